/*
 * Lets a dialog's owner handle positive and negative button presses separately.
 */
package com.rennovel.distributorapp.util

import android.content.DialogInterface

interface OnPopUpClickedListener {

    fun onClickPositiveButton(dialog: DialogInterface, which: Int)

    fun onClickNegativeButton(dialog: DialogInterface, which: Int)
}
