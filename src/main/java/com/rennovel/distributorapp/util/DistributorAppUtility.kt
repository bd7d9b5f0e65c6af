/*
 * Collects stateless UI and device helpers in one singleton object. The popup methods each inflate
 * a layout, show it through AlertDialog.Builder, fill its views from the arguments and route
 * button taps to a caller-supplied listener that receives the dialog. showProgressBar and
 * hideProgressBar must be called in pairs, because the first blocks touch on the activity window
 * and only the second restores it. The remaining methods read device state (network reachability,
 * location and mock-location settings, running services, battery optimization) or the current
 * time, and the object keeps no state between calls.
 */
package com.rennovel.distributorapp.util

import android.app.Activity
import android.app.ActivityManager
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.facebook.drawee.view.SimpleDraweeView
import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.network.model.bankDetailsResponse.Data
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.ImageSliderAdapter

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar

object DistributorAppUtility {

    /**
     * Shows only the first entry of data, so the list must hold at least one element. The QR image
     * URI is imageurl with that entry's image field appended as plain text. Both close controls
     * report to the listener with code 1 and never dismiss the dialog themselves, so with a null
     * listener they do nothing.
     */
    fun showPopUpBankDetailAlert(context: Context, data: List<Data>, imageurl:String, onPopUpEditProfileClickedListener: OnPopUpEditProfileClickedListener?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_bank_details, null)
        // show() creates and displays the dialog in one step, and this instance is what every
        // listener call receives so the caller can dismiss it.
        var dialog = AlertDialog.Builder(context).setView(dialogView)
            .show()
        val imgQrPopUpBankDetail=dialogView.findViewById<SimpleDraweeView>(R.id.imgQrPopUpBankDetail)
        val edtAccountNamePopUpBankDetail=dialogView.findViewById<EditText>(R.id.edtAccountNamePopUpBankDetail)
        val edtAccountNumberPopUpBankDetail=dialogView.findViewById<EditText>(R.id.edtAccountNumberPopUpBankDetail)
        val edtIfscCodePopUpBankDetail=dialogView.findViewById<EditText>(R.id.edtIfscCodePopUpBankDetail)
        val edtBankNamePopUpBankDetail=dialogView.findViewById<EditText>(R.id.edtBankNamePopUpBankDetail)
        imgQrPopUpBankDetail.setImageURI(Uri.parse(imageurl+data.get(0).image))
        edtAccountNamePopUpBankDetail.setText(data.get(0).accountname)
        edtAccountNumberPopUpBankDetail.setText(data.get(0).accountnumber)
        edtIfscCodePopUpBankDetail.setText(data.get(0).iFSCCODE)
        edtBankNamePopUpBankDetail.setText(data.get(0).bankname)

        val btnUpdate = dialogView.findViewById<Button>(R.id.btnUpdatePopUpBankDetail)
        val btnClose = dialogView.findViewById<Button>(R.id.btnClosePopUpBankDetail)
        val imgClose = dialogView.findViewById<ImageView>(R.id.imgClosePopUpBankDetail)

        btnUpdate.setOnClickListener {
            }


        btnClose.setOnClickListener {
            onPopUpEditProfileClickedListener?.onClickNegativeButton(dialog, 1)
        }

        imgClose.setOnClickListener {
            onPopUpEditProfileClickedListener?.onClickNegativeButton(dialog, 1)
        }

    }

    /**
     * Prefills four fields from the arguments. On Update it passes the EditText views themselves
     * rather than their text, so the listener reads whatever the user has typed by tap time.
     * Update reports code 0 and the two close controls report code 1. None of them dismisses,
     * which leaves closing to the listener.
     */
    fun      showPopUpEditProfileAlert(context: Context, username: String,userAddress:String,userEmail:String,userPhoneNumber:String, onPopUpEditProfileClickedListener: OnPopUpEditProfileClickedListener?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_edit_profile, null)
        var dialog = AlertDialog.Builder(context).setView(dialogView)
            .show()
        val edtUserNamePopUpEditProfile=dialogView.findViewById<EditText>(R.id.edtUserNamePopUpEditProfile)
        edtUserNamePopUpEditProfile.setText(username)
        val edtUserAddressPopUpEditProfile=dialogView.findViewById<EditText>(R.id.edtUserAddressPopUpEditProfile)
        edtUserAddressPopUpEditProfile.setText(userAddress)
        val edtUserEmailPopUpEditProfile=dialogView.findViewById<EditText>(R.id.edtUserEmailPopUpEditProfile)
        edtUserEmailPopUpEditProfile.setText(userEmail)
        val edtUserPhonePopUpEditProfile=dialogView.findViewById<EditText>(R.id.edtUserPhonePopUpEditProfile)
        edtUserPhonePopUpEditProfile.setText(userPhoneNumber)
        val btnUpdate = dialogView.findViewById<Button>(R.id.btnUpdatePopUpEditProfile)
        val btnClose = dialogView.findViewById<Button>(R.id.btnClosePopUpEditProfile)
        val imgClose = dialogView.findViewById<ImageView>(R.id.imgClosePopUpEditProfile)

        btnUpdate.setOnClickListener {
            if (onPopUpEditProfileClickedListener != null) {
                onPopUpEditProfileClickedListener.onClickPositiveButton(dialog, 0, edtUserNamePopUpEditProfile, edtUserAddressPopUpEditProfile, edtUserEmailPopUpEditProfile, edtUserPhonePopUpEditProfile)
            }

        }

        btnClose.setOnClickListener {
            onPopUpEditProfileClickedListener?.onClickNegativeButton(dialog, 1)
        }

        imgClose.setOnClickListener {
            onPopUpEditProfileClickedListener?.onClickNegativeButton(dialog, 1)
        }

    }

    /**
     * Touches outside the dialog do not close it, so the user is expected to pick a button.
     * Without a listener either button just dismisses. With one, both buttons report code 0, and
     * the listener tells them apart only by which method is called and decides whether to dismiss.
     */
    fun showPopUpCancelOk(context: Context, popUpTitle: String, message: String, positiveBtnTitle: String, negativeBtnTitle: String, onPopUpClickedListener: OnPopUpClickedListener?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_generic_ok_cancel, null)
        var dialog = AlertDialog.Builder(context).setView(dialogView)
            .show()
        dialog.setCanceledOnTouchOutside(false)
        val tvTitlePopUpGenericOkCancel = dialogView.findViewById<TextView>(R.id.tvTitlePopUpGenericOkCancel)
        tvTitlePopUpGenericOkCancel.setText(popUpTitle)
        val tvMessagePopUpGenericOkCancel = dialogView.findViewById<TextView>(R.id.tvMessagePopUpGenericOkCancel)
        tvMessagePopUpGenericOkCancel.setText(message)
        val btnOkPopUpGenericOkCancel = dialogView.findViewById<Button>(R.id.btnOkPopUpGenericOkCancel)
        btnOkPopUpGenericOkCancel.setText(positiveBtnTitle)
        val btnCancelPopUpGenericOkCancel = dialogView.findViewById<Button>(R.id.btnCancelPopUpGenericOkCancel)
        btnCancelPopUpGenericOkCancel.setText(negativeBtnTitle)

        val btnOkPopUpOkCancel = dialogView.findViewById<Button>(R.id.btnOkPopUpGenericOkCancel)

            btnOkPopUpOkCancel.setOnClickListener {
                if (onPopUpClickedListener == null)
                    dialog.dismiss()
                else
                    onPopUpClickedListener.onClickPositiveButton(dialog, 0)
            }

            val btnCancelPopUpOkCancel = dialogView.findViewById<Button>(R.id.btnCancelPopUpGenericOkCancel)
            btnCancelPopUpOkCancel.setOnClickListener {
                if (onPopUpClickedListener == null)
                    dialog.dismiss()
                else
                    onPopUpClickedListener.onClickNegativeButton(dialog, 0)
            }

    }

    /**
     * Single-button variant of showPopUpCancelOk; showNoInternet relies on its null-listener path,
     * where OK simply dismisses.
     */
    fun showPopUp(context: Context, popUpTitle: String, message: String, positiveBtnTitle: String, onPopUpClickedListener: OnPopUpClickedListener?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_generic, null)
        var dialog = AlertDialog.Builder(context).setView(dialogView)
            .show()
        dialog.setCanceledOnTouchOutside(false)
        val tvTitlePopUpGeneric = dialogView.findViewById<TextView>(R.id.tvTitlePopUpGeneric)
        tvTitlePopUpGeneric.setText(popUpTitle)
        val tvMessagePopUpGeneric = dialogView.findViewById<TextView>(R.id.tvMessagePopUpGeneric)
        tvMessagePopUpGeneric.setText(message)
        val btnOkPopUpGeneric = dialogView.findViewById<Button>(R.id.btnOkPopUpGeneric)
        btnOkPopUpGeneric.setText(positiveBtnTitle)

        val btnOkPopUpOkCancel = dialogView.findViewById<Button>(R.id.btnOkPopUpGeneric)
        btnOkPopUpOkCancel.setOnClickListener {
            if (onPopUpClickedListener == null)
                dialog.dismiss()
            else
                onPopUpClickedListener.onClickPositiveButton(dialog, 0)
        }

    }
    /**
     * Shows a pager of images inside a dialog, and the adapter is handed the dialog before it is
     * attached to the ViewPager.
     */
    fun showPopUpSlider(context: Context, popUpTitle: String, imageSliderAdapter: ImageSliderAdapter, positiveBtnTitle: String, onPopUpClickedListener: OnPopUpClickedListener?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_slider, null)
        var dialog = AlertDialog.Builder(context).setView(dialogView)
            .show()
        dialog.setCanceledOnTouchOutside(false)
        val tvTitlePopUpGeneric = dialogView.findViewById<TextView>(R.id.tvTitlePopUpSlider)
        tvTitlePopUpGeneric.setText(popUpTitle)
        // Two or more items show the swipe hint; one or none hides it.
        if(imageSliderAdapter.data.size>1) {
            val tvSwipePopUpSlider = dialogView.findViewById<LinearLayout>(R.id.tvSwipePopUpSlider)
            tvSwipePopUpSlider.visibility=View.VISIBLE
        }else{
            val tvSwipePopUpSlider = dialogView.findViewById<LinearLayout>(R.id.tvSwipePopUpSlider)
            tvSwipePopUpSlider.visibility=View.GONE
        }
        imageSliderAdapter.setDialog(dialog)
        val popUpSliderViewPager = dialogView.findViewById<ViewPager>(R.id.viewPagerPopUpSlider)
        popUpSliderViewPager.setAdapter(imageSliderAdapter)
        val btnOkPopUpGeneric = dialogView.findViewById<Button>(R.id.btnOkPopUpSlider)
        btnOkPopUpGeneric.setText(positiveBtnTitle)
        // As in showPopUp: with no listener OK only dismisses, otherwise the listener handles it.
        btnOkPopUpGeneric.setOnClickListener {
            if (onPopUpClickedListener == null)
                dialog.dismiss()
            else
                onPopUpClickedListener.onClickPositiveButton(dialog, 0)
        }
        val imgClosePopUpSlider = dialogView.findViewById<ImageView>(R.id.imgClosePopUpSlider)
        // Unlike OK, the close image ignores the listener and always dismisses.
        imgClosePopUpSlider.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * matches() requires the whole string to fit the platform email pattern, so leading or
     * trailing spaces make it fail.
     */
    fun isValidMail(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches while the bar is visible. It stays
     * set until hideProgressBar clears it, even if the progress bar is hidden some other way.
     */
    fun showProgressBar(activity: Activity, progressBar: ProgressBar) {
        progressBar.visibility = View.VISIBLE
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun hideProgressBar(activity: Activity, progressBar: ProgressBar) {
        progressBar.visibility = View.GONE
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Patterns.PHONE checks shape only: digits with spaces, dashes or dots, plus an optional
     * leading plus group and an optional parenthesised group. It does not check a real number or a
     * fixed length.
     */
    fun isValidMobile(phone: String): Boolean {
        return Patterns.PHONE.matcher(phone).matches()
    }

    /**
     * Reachability is judged by completing a TCP connect within 1500 ms, not by any HTTP request.
     * The work runs on the io scheduler, the result arrives on the main thread, and nothing
     * happens until the Single is subscribed. Any IOException, including a timeout or a refused
     * connection, yields false rather than an error. A port property that is not a valid integer
     * falls back to the default port.
     */
    fun hasInternetConnection(): Single<Boolean>
    {
        return Single.fromCallable {
            try {
                val timeOut=1500
                // Connect to Google DNS to check for connection, unless the system properties
                // "distributor.connectivityHost" and "distributor.connectivityPort" name another host
                val socket = Socket()
                val socketAddress = InetSocketAddress(System.getProperty("distributor.connectivityHost", "8.8.8.8"),
                    Integer.getInteger("distributor.connectivityPort", 53))
                socket.connect(socketAddress, timeOut)
                socket.close()
                true
            } catch (e: IOException) {
                false
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads the legacy comma-separated list of enabled location providers and reports whether it
     * contains gps, matched case-sensitively.
     */
    fun checkGpsStatus(context: Context): Boolean {

        val provider =
            android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
        return provider.contains("gps", ignoreCase = false)
    }

    /**
     * The setting stores 0 when mock locations are disabled, so any other stored value counts as
     * on.
     */
    fun isMockSettingsON(context: Context): Boolean {
        return !android.provider.Settings.Secure.getString(
            context.contentResolver,
            android.provider.Settings.Secure.ALLOW_MOCK_LOCATION
        )
            .equals("0")
    }

    /**
     * Scans every installed package and counts those, other than this app, that request
     * ACCESS_MOCK_LOCATION; a single match is enough to return true. A package that cannot be
     * looked up is logged and skipped, so the scan continues.
     */
    fun areThereMockPermissionApps(context: Context): Boolean {
        var count = 0
        val pm = context.packageManager
        val packages = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        for (applicationInfo in packages) {
            try {
                val packageInfo = pm.getPackageInfo(
                    applicationInfo.packageName,
                    PackageManager.GET_PERMISSIONS
                )
                // Get Permissions
                val requestedPermissions = packageInfo.requestedPermissions
                if (requestedPermissions != null) {
                    for (i in requestedPermissions.indices) {
                        // Comparing against context.packageName ensures this app never counts
                        // itself.
                        if (requestedPermissions[i] == "android.permission.ACCESS_MOCK_LOCATION" && applicationInfo.packageName != context.packageName)
                        {
                            count++
                        }
                    }
                }
            } catch (exception: PackageManager.NameNotFoundException) {
                exception.printStackTrace()
                Log.e("Got exception ", exception.message)
            }
        }
        return if (count > 0) true else false
    }


    /**
     * color is a color resource id resolved through ContextCompat, not a packed ARGB value. The
     * system only paints statusBarColor when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set. Below
     * Lollipop the call does nothing.
     */
    fun changeStatusBarColor(context: Context, window: Window, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(context, color)
        }
    }

    /**
     * Also takes a color resource id. A null toolbar raises NullPointerException at once instead
     * of being ignored.
     */
    fun changeToolBarColor(context: Context, toolbar: Toolbar?, color: Int) {
        if (toolbar == null) {
            throw NullPointerException()
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * Uses the app name as the title and passes no listener, so OK only dismisses.
     */
    fun showNoInternet(context: Context)
    {
        val title = context.getString(R.string.app_name)
        val message = context.getString(R.string.no_internet)
        val positiveBtnTitle = context.getString(R.string.ok)
        showPopUp(context, title, message, positiveBtnTitle, null)
    }

    @JvmStatic
    fun isMyServiceRunning(serviceClass: Class<*>,context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName() == service.service.getClassName()) {
                return true
            }
        }
        return false
    }
    /**
     * True means the app is still subject to battery optimization, that is, not on the ignore
     * list. Before Android M that list does not exist, so false is returned.
     */
    fun checkBatteryOptimized(context: Context): Boolean {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName: String = context.packageName
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            !pm.isIgnoringBatteryOptimizations(packageName)
        } else {
            false
        }
    }

    /**
     * Maps the device's local hour (0 to 23) to a greeting; for example, hour 14 falls in 13..16
     * and gives Good Afternoon. Hours 0 through 5 match no branch, so the initial value is
     * returned unchanged.
     */
    fun getDayStatus(): String {

        var status = ""

        val currentTime = Calendar.getInstance()
        val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)

        if ((6..11).contains(currentHour))/*06:00 to 11:59 appears Good morning*/ {
            status = "Good Morning"

        }else if (currentHour == 12) {/*12:00 to 12:59 appears Good noon*/

            status = "Good noon"

        }else if ((13..16).contains(currentHour))/*13:00 to 16:59 appears Good afternoon*/ {
            status = "Good Afternoon"

        }else if ((17..21).contains(currentHour))/*17:00 to 21:59 appears Good evening*/
        {
            status = "Good Evening"

        }else if ((22..23).contains(currentHour))/*22:00 to 23:59 appears Good night*/
        {
            status = "Good Night"

        }

        return status
    }

    /**
     * A null context throws NullPointerException before any dialog is built. The picker opens on
     * today's date. On confirmation it reports day, month and year as unpadded decimal strings.
     */
    fun showDatePickerDialog(context: Context?,onDateSelectedListener:OnDateSelectedListener?)
    {

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // These are reassigned inside the lambda and only carry values into the listener call.
        var selectedDayOfMonth:Int=0
        var selectedMonthOfYear:Int=0
        var selectedYear:Int=0

        if (context == null) {
            throw NullPointerException()
        }

        val onDateSetListener = DatePickerDialog.OnDateSetListener { view, year1, month1, dayOfMonth ->
            selectedDayOfMonth = dayOfMonth
            // DatePickerDialog months are zero-based like Calendar.MONTH, so picking 5 March gives
            // month1 = 2, and the listener receives 5, 3 and the year.
            selectedMonthOfYear = month1 + 1
            selectedYear = year1
            onDateSelectedListener?.onDateSelected(String.format("%s", selectedDayOfMonth), String.format("%s", selectedMonthOfYear), String.format("%s", selectedYear))

        }


        val datePickerDialog = DatePickerDialog(context, onDateSetListener,
            year, month, day)
        datePickerDialog.show()
    }

    /**
     * Loads R.anim.marquee and starts it on the view immediately; the motion and any repetition
     * are defined in that resource.
     */
    fun setMarqueeText(context: Context,view:View)
    {
        val animation = AnimationUtils.loadAnimation(context, R.anim.marquee)
        view.startAnimation(animation)

    }




}
