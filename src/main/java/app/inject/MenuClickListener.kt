/*
 * Handles menu-style clicks on several screens: an integer action id chosen at construction picks
 * a branch, and the stored target is cast to that branch's screen type, failing with a
 * ClassCastException on a mismatch. Branches open dialogs and settings, reset and restart device
 * discovery, build a themed popup of issue choices, send a menu key over a shell client, or start
 * or finish activities. Ids outside 0 to 9 dismiss the target as a Dialog.
 */
package app.inject

import android.app.Dialog
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.connectsdk.discovery.DiscoveryManager
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.LanguageActivityNew
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RokuRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.TutorialActivity
import firetv.FireTvDialogFragment
import adb.FireTvClient
import adb.ShellCommand
import app.devices.DevicesDialogFragment
import garralia.SettingsScreen
import app.brands.ViewUtils.blackText
import app.brands.DialogUtils.logAnalyticsEvent
import app.brands.DialogUtils.logException
import app.brands.DialogUtils.showMessage
import app.brands.ViewUtils.whiteText
import app.update.CastSession

import java.lang.reflect.Field
import java.lang.reflect.Method

import app.view.IssueMenuClickListener
import androidx.appcompat.widget.PopupMenu

class MenuClickListener(
    val target: View.OnCreateContextMenuListener,
    val actionId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> with(target as MainActivityNew) {
                logAnalyticsEvent(activity, "New_Main_Remote_Themes_click")
                showDialog(MainActivityNew.ThemesAction(this))
            }

            1 -> with(target as FireTvDialogFragment) {
                // Submitting a copy of the cleared list empties the adapter before the current
                // connection is dropped.
                devices.clear()
                devicesAdapter.submitList(devices.toList())

                // The shared CastSession device is disconnected and cleared, so later code sees no
                // connected device.
                try {
                    CastSession.connectedDevice?.disconnect()
                    CastSession.connectedDevice = null
                } catch (e: Exception) {
                    // The message is shown and the branch abandoned only if printing the trace
                    // itself throws; a normal disconnect failure continues to the rescan below.
                    try {
                        e.printStackTrace()
                    } catch (exp: Exception) {
                        showMessage(requireActivity(), exp.message.toString())
                        return
                    }
                }
                try {
                    val deviceAdapter = devicesAdapter
                    // A value of -1 means nothing is selected. The previously selected row is
                    // marked changed and the selection then reset, so its rebind sees no
                    // selection.
                    val position = deviceAdapter.selectedPosition
                    if (position != -1) {
                        deviceAdapter.notifyItemChanged(position)
                        deviceAdapter.selectedPosition = -1
                    }
                    // The placeholder layout replaces the list while the search runs.
                    binding.devicesRecycler.visibility = View.GONE
                    binding.cldevices.visibility = View.VISIBLE
                    devices.clear()
                    devicesAdapter.submitList(emptyList())
                    // A startDiscovery failure is logged and printed but does not stop the
                    // discovery manager restart that follows.
                    try {
                        startDiscovery()
                    } catch (e: Exception) {
                        logException(
                            Exception("DevicesActivity startSearch() : Exception on starting search\n" + e.message),
                        )
                        e.printStackTrace()
                    }
                    // getInstanceOrMake creates the discovery manager if none exists, so the
                    // restart does not depend on earlier initialisation.
                    DiscoveryManager.getInstanceOrMake(context).restartDiscovery()
                } catch (e: Exception) {
                    showMessage(requireActivity(), e.message.toString())
                }
            }

            2 -> with(target as DevicesDialogFragment) {
                logAnalyticsEvent(requireActivity(), "SelectTV_Activity_Cross_Click")
                dismiss()
            }

            3 -> with(target as SettingsScreen) { startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK)) }
            4 -> with(target as FeedbackRemoteActivity) {
                with(binding) {
                    // Anchor the popup menu to the card
                    val popupMenu = PopupMenu(
                        activity,
                        constraintlayout,
                        Gravity.CENTER,
                        0, if (prefHelper.isDarkMode()) R.style.popupMenuStyle else R.style.popupMenuStyleLight,
                    )

                    // Force the menu to show item icons
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // setForceShowIcon is public API from Android Q (API 29); older versions
                        // go through reflection below.
                        popupMenu.setForceShowIcon(true)
                    } else {
                        // Before Q, the private mPopup helper is found by name and its
                        // setForceShowIcon is invoked. Any failure is swallowed, and the menu then
                        // shows without forced icons.
                        try {
                            val fields: Array<Field> = PopupMenu::class.java.declaredFields
                            for (field: Field in fields) {
                                if ("mPopup" == field.name) {
                                    field.isAccessible = true
                                    val menuPopupHelper: Any = field.get(popupMenu)
                                    val classPopupHelper: Class<*> = Class.forName(menuPopupHelper.javaClass.name)
                                    val setForceIcons: Method =
                                        classPopupHelper.getMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                                    setForceIcons.invoke(menuPopupHelper, true)
                                    // Only the first field named mPopup is used.
                                    break
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    popupMenu.menuInflater.inflate(R.menu.issues_menu, popupMenu.menu)
                    // Each item title is rewrapped with whiteText or blackText so that its colour
                    // matches the current theme.
                    for (i in 0 until popupMenu.menu.size()) {
                        val title = popupMenu.menu.getItem(i).title
                        if (prefHelper.isDarkMode()) {
                            popupMenu.menu.getItem(i).title = whiteText(title.toString())
                        } else {
                            popupMenu.menu.getItem(i).title = blackText(title.toString())
                        }
                    }
                    // Set the menu click listener
                    popupMenu.setOnMenuItemClickListener(IssueMenuClickListener(this, target as FeedbackRemoteActivity))
                    // Shown unless already showing; without an anchor show() throws.
                    popupMenu.show()
                }
            }

            5 -> with(target as FireTvRemoteActivity) {
                logAnalyticsEvent(activity, "Remote_Inner_Menu_click")
                val control = fireTvControl
                val shellClient: FireTvClient? = control.client
                // The menu key is sent only through a connected client. Otherwise the device list
                // opens and a toast reports that no device is connected.
                if (shellClient != null && shellClient.isConnected) {
                    try {
                        val shellTask = ShellCommand(shellClient, "input keyevent KEYCODE_MENU\n")
                        // The shell command runs on a new thread, so it stays off the UI thread.
                        Thread(shellTask).start()
                    } catch (e: Exception) {
                    }
                } else {
                    openDeviceList()
                    Toast.makeText(control.context, "No Fire TV Device Connected", Toast.LENGTH_LONG).show()
                }
            }

            6 -> with(target as LanguageActivityNew) {
                // Tapping re-runs the activity's view initialisation.
                initViews()
            }

            7 -> with(target as RokuRemoteActivity) {
                logAnalyticsEvent(activity, "Remote_Inner_Feedback_click")
                startActivity(
                    Intent(activity, FeedbackRemoteActivity::class.java),
                )
            }

            8 -> {
                with(target as SettingsActivity) {
                    logAnalyticsEvent(activity, "Setting_Visit_Store")
                    // The store's developer page is opened through the activity's own openUrl
                    // helper.
                    openUrl("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                }
            }

            9 -> {
                with(target as TutorialActivity) {
                    // The tutorial closes and returns to the screen below it.
                    finish()
                }
            }

            else -> (target as Dialog).dismiss()
        }
    }
}
