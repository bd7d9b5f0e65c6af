/*
 * Dialog callback for profile editing: a positive press also hands over the four EditText fields,
 * so the listener reads their values itself.
 */
package com.rennovel.distributorapp.util

import android.content.DialogInterface
import android.widget.EditText

interface OnPopUpEditProfileClickedListener {

    fun onClickPositiveButton(dialog: DialogInterface, which: Int, edtUserNamePopUpEditProfile: EditText, edtUserIdPopUpEditProfile: EditText, edtUserEmailPopUpEditProfile: EditText, edtUserPhonePopUpEditProfile: EditText)

    fun onClickNegativeButton(dialog: DialogInterface, which: Int)
}
