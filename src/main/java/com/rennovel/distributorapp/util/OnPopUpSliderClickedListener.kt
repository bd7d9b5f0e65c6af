/*
 * Passes the clicked image's products string together with its dialog.
 */
package com.rennovel.distributorapp.util

import androidx.appcompat.app.AlertDialog

interface OnPopUpSliderClickedListener {

    fun onClickImage(products: String, mAlertDialog: AlertDialog)
}
