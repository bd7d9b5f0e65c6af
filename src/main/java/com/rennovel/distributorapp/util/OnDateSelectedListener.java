/*
 * Callback that receives a chosen date as year, month and day strings.
 */
package com.rennovel.distributorapp.util;

public interface OnDateSelectedListener {
    void onDateSelected(String year, String month, String day);
}
