/*
 * Builds and shows the app's TV-related dialogs: a no-internet prompt, delete and disconnect
 * confirmations, IR-not-supported and point-remote notices, a power-off confirmation, PIN and
 * accept-on-TV pairing prompts, a premium notice, and a connected banner. Most custom dialogs
 * follow the same path: inflate a binding, size the window to a fraction of the screen width,
 * clear the window background, tint the rounded layout background and texts from
 * themeSettings.isDarkMode(), show, then wire buttons that dismiss and call the caller's lambda.
 * Dialogs that other code must close later are kept in properties; dismissDialogs and
 * hideProgressDialog close them and clear the references. Device saving runs in new IO coroutines.
 * Before that work starts, AdConfigNativeHelper.ads is searched for an entry with the same
 * address, and the result sets an already-exists flag that is handed to the save job.
 */
package app.brands

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.text.InputType
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.ui.UiHelpers
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.databinding.DialogDeleteBinding
import com.smart.tvremote.all.tv.control.universal.tet.databinding.DialogDisconnectTvBinding
import com.smart.tvremote.all.tv.control.universal.tet.databinding.DialogInternetConnectionBinding
import com.smart.tvremote.all.tv.control.universal.tet.databinding.DialogIrNotSupportedBinding
import com.smart.tvremote.all.tv.control.universal.tet.databinding.DialogPointRemoteBinding
import com.smart.tvremote.all.tv.control.universal.tet.databinding.DialogPowerOffBinding
import app.ads.AdConfigNativeHelper
import app.devices2.DeviceDao
import app.ui.binding.ConnectedDialogBinding
import firetv.FireTvDeviceModel
import logging.AppLogger
import android.app.Activity
import theme.ConnType
import theme.DeviceInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the theme preferences read by every themed dialog. Every show method takes its own
 * activity or context parameter, which shadows the activity property inside that method, so the
 * dialogs are built on the caller's screen rather than on the constructor's value.
 */
class TvDialogs(
    val activity: KeyboardHelper,
    val deviceStore: DeviceDao,
    val themeSettings: PreferenceStore,
) {

    @JvmField var internetDialog: AlertDialog? = null
    /**
     * Set only by showConnectedDialog after the dialog is shown, so dismissDialogs can close the
     * connected banner from elsewhere.
     */
    var connectedDialog: Dialog? = null
    /**
     * Assigned before the disconnect dialog is shown. Neither dismissDialogs nor
     * hideProgressDialog touches it.
     */
    var disconnectDialog: Dialog? = null
    /** The pairing (PIN) or confirm-on-TV dialog shown while a Connect SDK device connects. */
    var progressDialog: Dialog? = null

    /**
     * Closes only the connected and internet dialogs, and nulls each reference so a later call
     * does not act on a stale dialog. disconnectDialog and progressDialog are left as they are.
     */
    fun dismissDialogs() {
        UiHelpers.dismiss(connectedDialog)
        connectedDialog = null

        UiHelpers.dismiss(internetDialog)
        internetDialog = null
    }

    /**
     * The dialog is kept in internetDialog so the Connect Now button, or any caller of
     * dismissDialogs, can close it. Showing it again replaces the reference without closing a
     * dialog that is already open.
     */
    fun showInternetDialog(activity: Activity) {
        val alertDialog = AlertDialog.Builder(activity)
        // Inflated with a null parent and attachToRoot false, so the view has no parent until the
        // dialog adopts it through setView.
        val inflate = activity.layoutInflater.inflate(R.layout.dialog_internet_connection, null, false)
        val dialogInternetConnectionBinding = DialogInternetConnectionBinding.bind(inflate)

        internetDialog = alertDialog.create()
        internetDialog?.let {
            it.setView(dialogInternetConnectionBinding.root)
            it.setCancelable(true)

            // The dialog is 87% of the screen width, truncated to whole pixels. For example, 1080
            // px × 0.87 = 939.6, which becomes 939.
            val width = (activity.resources.displayMetrics.widthPixels * 0.87).toInt()
            val window = it.window
            if (window != null) {
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                // A transparent window background lets only the layout's own rounded drawable
                // show, instead of the default dialog frame.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            it.show()

            // The root background must be a GradientDrawable, or the cast throws. SRC_ATOP paints
            // the colour only where the shape already has pixels, so the rounded outline is kept
            // while the fill changes. The theme is applied after show() and takes effect on the
            // visible views.
            if (themeSettings.isDarkMode()) {
                val rootLayout = dialogInternetConnectionBinding.root
                (rootLayout.background as GradientDrawable).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity, R.color.main_card_bg_dark), PorterDuff.Mode.SRC_ATOP
                    )
                )
                dialogInternetConnectionBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(activity, R.color.white),
                )
            } else {
                val rootLayout = dialogInternetConnectionBinding.root
                (rootLayout.background as GradientDrawable).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_ATOP
                    )
                )
                dialogInternetConnectionBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(activity, R.color.black),
                )
            }

            // Inside with(activity), startActivity and overridePendingTransition resolve to the
            // Activity. dismissDialogs is not an Activity member, so it resolves to this
            // TvDialogs, which closes both this dialog and any connected dialog.
            dialogInternetConnectionBinding.connectNowBtn.setOnClickListener {
                with(activity) {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    dismissDialogs()
                }
            }
        }
    }

    /**
     * Builds a plain Dialog that is not kept in any property, so only its own buttons or the user
     * can close it.
     */
    fun showDeleteDialog(activity: Activity, deviceName: String, rc_ok_click: () -> Unit) {
        val alertDialog = Dialog(activity)
        val inflate = activity.layoutInflater.inflate(R.layout.dialog_delete, null, false)
        val bind = DialogDeleteBinding.bind(inflate)

        alertDialog.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(bind.root)
            val width = (activity.resources.displayMetrics.widthPixels * 0.87).toInt()
            val window = it.window
            if (window != null) {
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            // If the name is blank after trimming, for example "  ", the string resource is used
            // unformatted. Otherwise the name is formatted into it. Any exception from the lookup
            // or formatting is swallowed, leaving the layout's default description.
            try {
                val descText =
                    if (deviceName.trim().isEmpty()) {
                        activity.getString(R.string.delete_desc)
                    } else {
                        String.format(activity.getString(R.string.delete_desc), deviceName)
                    }
                bind.tvDescription.text = descText
            } catch (_: Exception) {
            }
            // Delete uses dark_bg_color for its dark background, while the other dialogs use
            // main_card_bg_dark. This cast is not inside a try, so a non-GradientDrawable
            // background throws out of this method.
            if (themeSettings.isDarkMode()) {
                val rootLayout = bind.root
                (rootLayout.background as GradientDrawable).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity, R.color.dark_bg_color), PorterDuff.Mode.SRC_ATOP
                    )
                )
                bind.tvDescription.setTextColor(ContextCompat.getColor(activity, R.color.white))
                bind.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.white))
            } else {
                val rootLayout = bind.root
                (rootLayout.background as GradientDrawable).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_ATOP
                    )
                )
                bind.tvDescription.setTextColor(ContextCompat.getColor(activity, R.color.black))
                bind.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black))
            }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.show()
            bind.tvCancel.setOnClickListener {
                alertDialog.dismiss()
            }
            // The caller's action runs before the dialog is dismissed, so the dialog is still on
            // screen while the callback runs.
            bind.tvDelete.setOnClickListener {
                rc_ok_click.invoke()
                alertDialog.dismiss()
            }
        }
    }

    /**
     * Binding.inflate is used without a parent, and the dialog is stored in disconnectDialog
     * before it is shown.
     */
    fun showDisconnectDialog(activity: Activity, deviceName: String, disconnect_callback: () -> Unit) {
        val alertDialog = Dialog(activity)
        val dialogDisconnectTvBinding = DialogDisconnectTvBinding.inflate(activity.layoutInflater)

        disconnectDialog = alertDialog
        alertDialog.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(dialogDisconnectTvBinding.root)
            // This dialog uses 84% of the screen width. For example, 1080 × 0.84 = 907.2, which
            // becomes 907 px.
            val width = (activity.resources.displayMetrics.widthPixels * 0.84).toInt()
            val window = it.window
            if (window != null) {
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.show()

            if (themeSettings.isDarkMode()) {
                val rootLayout = dialogDisconnectTvBinding.root
                (rootLayout.background as GradientDrawable).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity, R.color.main_card_bg_dark), PorterDuff.Mode.SRC_ATOP
                    )
                )
                dialogDisconnectTvBinding.tvNameConnected.setTextColor(
                    ContextCompat.getColor(activity, R.color.white)
                )
                dialogDisconnectTvBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(activity, R.color.white)
                )
                dialogDisconnectTvBinding.tvCancel.setTextColor(
                    ContextCompat.getColor(activity, R.color.navy_blue_color)
                )
            } else {
                val rootLayout = dialogDisconnectTvBinding.root
                (rootLayout.background as GradientDrawable).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity, R.color.light_bg_color), PorterDuff.Mode.SRC_ATOP
                    )
                )
                dialogDisconnectTvBinding.tvNameConnected.setTextColor(
                    ContextCompat.getColor(activity, R.color.black)
                )
                dialogDisconnectTvBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(activity, R.color.black)
                )

                dialogDisconnectTvBinding.tvCancel.setTextColor(
                    ContextCompat.getColor(activity, R.color.lang_selected_clr)
                )
            }

            // Produces "<resource text> <deviceName>?". An empty name leaves just a space before
            // the question mark.
            val dialogText =
                "${activity.getString(R.string.do_you_really_want_to_disconnect_from)} $deviceName?"
            dialogDisconnectTvBinding.tvNameConnected.text = dialogText
            dialogDisconnectTvBinding.tvCancel.setOnClickListener {
                alertDialog.dismiss()
            }
            // Unlike delete, the dialog is dismissed first and the disconnect callback runs
            // afterward.
            dialogDisconnectTvBinding.tvDisconnect.setOnClickListener {
                alertDialog.dismiss()
                disconnect_callback.invoke()
            }
        }
    }

    /**
     * Cancelable, so back or an outside tap closes it without running the callback. Only the
     * go-to-smart button calls back.
     */
    fun showIrNotSupportedDialog(activity: Activity, callback: () -> Unit) {
        val alertDialog = Dialog(activity)
        val inflate =
            activity.layoutInflater.inflate(R.layout.dialog_ir_not_supported, null, false)
        val dialogIrNotSupportedBinding = DialogIrNotSupportedBinding.bind(inflate)

        alertDialog.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(dialogIrNotSupportedBinding.root)
            it.setCancelable(true)

            val width = (activity.resources.displayMetrics.widthPixels * 0.87).toInt()
            val window = it.window
            if (window != null) {
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            if (themeSettings.isDarkMode()) {
                dialogIrNotSupportedBinding.tvIrdes.setTextColor(
                    ContextCompat.getColor(activity, R.color.white)
                )
                dialogIrNotSupportedBinding.tvOk.setTextColor(
                    ContextCompat.getColor(activity, R.color.cancel_color)
                )
                dialogIrNotSupportedBinding.tvGoToSmart.setTextColor(
                    ContextCompat.getColor(activity, R.color.navy_blue_color)
                )
                val rootLayout = dialogIrNotSupportedBinding.root
                (rootLayout.background as GradientDrawable).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity, R.color.main_card_bg_dark),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
            } else {
                dialogIrNotSupportedBinding.tvIrdes.setTextColor(
                    ContextCompat.getColor(activity, R.color.black)
                )
                dialogIrNotSupportedBinding.tvOk.setTextColor(
                    ContextCompat.getColor(activity, R.color.black)
                )
                dialogIrNotSupportedBinding.tvGoToSmart.setTextColor(
                    ContextCompat.getColor(activity, R.color.lang_selected_clr)
                )
                val rootLayout = dialogIrNotSupportedBinding.root
                (rootLayout.background as GradientDrawable).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity, R.color.white),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
            }

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.show()
            dialogIrNotSupportedBinding.tvGoToSmart.setOnClickListener {
                callback()
                alertDialog.dismiss()
            }
            dialogIrNotSupportedBinding.tvOk.setOnClickListener {
                alertDialog.dismiss()
            }
        }
    }

    /**
     * Shows the confirmation only while DialogUtils.isTinted is false. Once the flag is set, later
     * calls skip the dialog and run the power-off callback at once.
     */
    fun showPowerOffDialog(activity: Activity, callback: () -> Unit) {
        // This Dialog is created even when the early return below uses the callback without
        // showing it.
        val alertDialog = Dialog(activity)
        if (DialogUtils.isTinted) {
            callback()
            return
        }
        val inflate =
            activity.layoutInflater.inflate(R.layout.dialog_power_off, null, false)
        val dialogPowerOffBinding = DialogPowerOffBinding.bind(inflate)

        alertDialog.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(dialogPowerOffBinding.root)
            // Not cancelable, so the dialog closes only through Cancel or Power Off.
            it.setCancelable(false)

            val width = (activity.resources.displayMetrics.widthPixels * 0.87).toInt()
            val window = it.window
            if (window != null) {
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.show()

            if (themeSettings.isDarkMode()) {
                dialogPowerOffBinding.tvNameConnected.setTextColor(
                    ContextCompat.getColor(activity, R.color.white)
                )
                val rootLayout = dialogPowerOffBinding.root
                (rootLayout.background as GradientDrawable).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity, R.color.main_card_bg_dark),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
            } else {
                dialogPowerOffBinding.tvNameConnected.setTextColor(
                    ContextCompat.getColor(activity, R.color.black)
                )
                val rootLayout = dialogPowerOffBinding.root
                (rootLayout.background as GradientDrawable).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity, R.color.white),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
            }

            // The flag is set as soon as the dialog has been shown. Cancelling still leaves it
            // set, so the next call powers off without asking.
            DialogUtils.isTinted = true
            dialogPowerOffBinding.tvCancel.setOnClickListener {
                alertDialog.dismiss()
            }
            dialogPowerOffBinding.tvPowerOff.setOnClickListener {
                callback()
                alertDialog.dismiss()
            }
        }
    }

    /**
     * Cancelable. Its single OK button hands control to RemoteDialogClickListener instead of
     * dismissing the dialog here.
     */
    fun showPointRemoteDialog(activity: Activity) {
        val alertDialog = Dialog(activity)
        val inflate =
            activity.layoutInflater.inflate(R.layout.dialog_point_remote, null, false)
        val dialogPointRemoteBinding = DialogPointRemoteBinding.bind(inflate)

        alertDialog.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(dialogPointRemoteBinding.root)
            it.setCancelable(true)

            val width = (activity.resources.displayMetrics.widthPixels * 0.87).toInt()
            val window = it.window
            if (window != null) {
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            }

            if (themeSettings.isDarkMode()) {
                dialogPointRemoteBinding.tvIrdes.setTextColor(
                    ContextCompat.getColor(activity, R.color.white)
                )
                dialogPointRemoteBinding.tvOk.setTextColor(
                    ContextCompat.getColor(activity, R.color.navy_blue_color)
                )
                val rootLayout = dialogPointRemoteBinding.root
                (rootLayout.background as GradientDrawable).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity, R.color.main_card_bg_dark),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
            } else {
                dialogPointRemoteBinding.tvIrdes.setTextColor(
                    ContextCompat.getColor(activity, R.color.black)
                )
                dialogPointRemoteBinding.tvOk.setTextColor(
                    ContextCompat.getColor(activity, R.color.lang_selected_clr)
                )
                val rootLayout = dialogPointRemoteBinding.root
                (rootLayout.background as GradientDrawable).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity, R.color.white),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
            }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.show()

            dialogPointRemoteBinding.tvOk.setOnClickListener {
                // Passes this instance, the constant 1 and this dialog to the listener, then
                // forwards the clicked view to its onClick. Any dismissal is left to that
                // listener.
                adapters.RemoteDialogClickListener(this@TvDialogs, 1, alertDialog).onClick(it)
            }
        }
    }

    /** Tells a user who already bought premium that there is nothing more to buy. */
    /** The TV asks for the PIN it shows: OK hands it on, Cancel gives up the pairing. */
    fun showPairingConnectDialog(activity: Activity, onPin: (String) -> Unit, onCancel: () -> Unit) {
        // A number-only field. Its text is passed to onPin unchanged when OK is tapped, so an
        // empty string is possible.
        val input = EditText(activity)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.setHint(R.string.ftd_enter_tv_pin)
        // Not cancelable, so back cannot skip the step. The builder's buttons close the dialog
        // after their callbacks run. Assigning progressDialog replaces any earlier dialog
        // reference without dismissing that dialog.
        progressDialog = AlertDialog.Builder(activity)
            .setTitle(R.string.ftd_pair_with_tv)
            .setView(input)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPin(input.text.toString()) }
            .setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
            .show()
    }

    /** The TV asks its user to accept the connection; Cancel drops the device. */
    fun showConfirmConnectionDialog(activity: Activity, onCancel: () -> Unit) {
        // Has only a Cancel button. Otherwise it stays up until hideProgressDialog closes it, for
        // example once the TV accepts the connection.
        progressDialog = AlertDialog.Builder(activity)
            .setMessage(R.string.ftd_accept_on_tv)
            .setCancelable(false)
            .setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
            .show()
    }

    /**
     * Closes whichever pairing dialog was shown last and clears the reference.
     */
    fun hideProgressDialog() {
        UiHelpers.dismiss(progressDialog)
        progressDialog = null
    }

    /**
     * A one-off alert that is not stored. OK has a null listener, so tapping it only dismisses the
     * dialog.
     */
    fun showPremiumDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(R.string.premium_already)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        /**
         * A null deviceModel does nothing. The duplicate check against AdConfigNativeHelper.ads
         * runs only when tvId is -1, its default. The check compares each entry's ipAdress with
         * the device id, and a match sets the shared BooleanRef to true. The ref itself, not a
         * copy of its value, goes to saveTv on an IO coroutine. A null name or id becomes "". Any
         * exception while setting up is swallowed.
         */
        @JvmStatic
        fun showSaveTvDialog(tvDialogs: TvDialogs, deviceModel: DeviceInfo?, mConnType: ConnType = ConnType.IR, tvId: Int = -1) {
            deviceModel?.let {
                try {
                    val getSeries = it.id
                    val adAlreadyExists = Ref.BooleanRef()
                    if (tvId == -1) {
                        // Inside find, it refers to each ads entry, not to deviceModel. getSeries
                        // already holds deviceModel.id, so both conditions test the same value.
                        val checkSavedIrDevice = AdConfigNativeHelper.ads.find { it.ipAdress == getSeries && it.ipAdress == deviceModel.id }
                        if (checkSavedIrDevice != null) {
                            adAlreadyExists.element = true
                            AppLogger.log("TAGshowSaveTvDialog: already saved id=$tvId")
                        }
                    }
                    val name = it.name ?: ""
                    val series = getSeries ?: ""
                    // The scope is created for this call and not kept, so nothing in this class
                    // cancels the job.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = { saveTv(adAlreadyExists, tvId, mConnType, deviceModel, name, series, tvDialogs) }
                    )
                } catch (_: Exception) {
                }
            }
        }

        /**
         * For Fire TV devices, an entry counts as already saved when its ipAdress equals the
         * model's deviceIp. The save always uses -1 as the id, with the model's name and IP.
         */
        @JvmStatic
        fun showSaveTvDialog(tvDialogs: TvDialogs, deviceModel: FireTvDeviceModel?) {
            deviceModel?.let { model ->
                try {
                    val adAlreadyExists = Ref.BooleanRef()
                    val checkSavedDevice = AdConfigNativeHelper.ads.find { it.ipAdress == model.deviceIp }
                    if (checkSavedDevice != null) {
                        adAlreadyExists.element = true
                        AppLogger.log("TAGshowSaveTvDialog: already saved id=-1")
                    }
                    val fireTvName = model.name
                    val deviceIp = model.deviceIp
                    CoroutineScope(Dispatchers.IO).launch(
                        block = { saveFireTv(
                            adAlreadyExists,
                            -1,
                            fireTvName,
                            deviceIp,
                            tvDialogs
                        ) }
                    )
                } catch (_: Exception) {

                }
            }
        }

        /**
         * Starts ShowSaveIrDialogJob on an IO coroutine with the given name, -1 and a null last
         * argument. Exceptions thrown while launching are swallowed.
         */
        @JvmStatic
        fun saveTvName(tvDialogs: TvDialogs, tvName: String) {
            try {
                CoroutineScope(Dispatchers.IO).launch(
                    block = { ShowSaveIrDialogJob(tvName, tvDialogs, -1, null).run() }
                )
            } catch (_: Exception) {

            }
        }

    }

        /**
         * Accepts any Context, not only an Activity. The duplicate flag is computed first, as in
         * showSaveTvDialog. The dialog is then themed, shown and stored in connectedDialog, and a
         * SaveTvNewDialogJob is started with the flag's current value, the binding and the
         * callback. Every exception, including a failed background cast, is swallowed, so the
         * dialog may not appear.
         */
        fun showConnectedDialog(activity: Context, deviceModel: DeviceInfo, callback: () -> Unit) {
            val tvDialogs = this
            try {
                val adAlreadyExists = Ref.BooleanRef()
                val getSeries = deviceModel.id
                // The same address test as in showSaveTvDialog, but without a tvId condition,
                // since the id passed on is always -1.
                val checkSavedIrDevice = AdConfigNativeHelper.ads.find { it.ipAdress == getSeries && it.ipAdress == deviceModel.id }
                if (checkSavedIrDevice != null) {
                    adAlreadyExists.element = true
                    AppLogger.log("TAGshowSaveTvDialog: already saved id=-1")
                }
                val alertDialog = Dialog(activity)
                val dialogConnectedBinding = ConnectedDialogBinding.inflate(LayoutInflater.from(activity))
                alertDialog.let {
                    it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    it.setContentView(dialogConnectedBinding.root)
                    // 84% of the screen width, truncated, as in the disconnect dialog.
                    val width = (activity.resources.displayMetrics.widthPixels * 0.84).toInt()
                    val window = it.window
                    if (window != null) {
                        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }

                    val isDark = tvDialogs.themeSettings.isDarkMode()
                    if (isDark) {
                        // Themes rootLayout from the binding rather than root, so that view's
                        // background must be a GradientDrawable.
                        val rootLayout = dialogConnectedBinding.rootLayout
                        (rootLayout.background as GradientDrawable).setColorFilter(
                            PorterDuffColorFilter(
                                ContextCompat.getColor(activity, R.color.main_card_bg_dark), PorterDuff.Mode.SRC_ATOP
                            )
                        )
                        dialogConnectedBinding.tvNameConnected.setTextColor(ContextCompat.getColor(activity, R.color.white))
                        dialogConnectedBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    } else {
                        val rootLayout = dialogConnectedBinding.rootLayout
                        (rootLayout.background as GradientDrawable).setColorFilter(
                            PorterDuffColorFilter(
                                ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_ATOP
                            )
                        )
                        dialogConnectedBinding.tvNameConnected.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        dialogConnectedBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    }
                    it.show()
                    // Stored only after show(). If anything above throws, connectedDialog keeps
                    // its earlier value.
                    tvDialogs.connectedDialog = it

                    val name = deviceModel.name ?: ""
                    val series = getSeries ?: ""

                    // For example, a device named "Living Room" gives "Living Room <connected
                    // text>". A null name leaves a leading space.
                    val dialogText = "$name ${activity.getString(R.string.successfully_connected)}"
                    dialogConnectedBinding.tvNameConnected.text = dialogText
                    // The job receives the Boolean value, not the ref, plus the binding and
                    // callback. It runs on an IO thread in a scope that is not kept.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = { SaveTvNewDialogJob(
                            adAlreadyExists.element,
                            -1,
                            deviceModel,
                            name,
                            series,
                            tvDialogs,
                            dialogConnectedBinding,
                            callback
                        ).run() }
                    )
                }
            } catch (_: Exception) {
            }
        }

        // Reads the activity state without acting on it.
        fun checkActivityState(activity: Activity) {
            if (!activity.isFinishing) {
                activity.isDestroyed
            }
        }
}
