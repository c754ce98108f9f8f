/*
 * Routes clicks for four unrelated screens through one View.OnClickListener, where the action code
 * picks the branch and decides how the untyped host and extra are cast. Code 0 handles the Fire TV
 * cast icon, 1 the theme Apply button, 2 a language list row, and any other code dismisses an exit
 * dialog. Each branch reads the state it needs at click time, so one listener instance follows
 * changes made after it was created. A host or extra of the wrong type for the chosen action fails
 * with ClassCastException only when the view is clicked.
 */
package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdConfigNativeHelper;
import app.brands.DialogUtils;
import app.brands.PreferenceStore;
import app.ui.binding.FireRemoteBinding;
import binding.ThemesBinding;
import adapters.LanguageAdapter;
import kotlin.jvm.functions.Function2;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ThemesActivity;
import kotlin.jvm.internal.Intrinsics;
import theme.KeypadConfig;
import theme.LanguageItem;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0, 1 and 2 have their own handlers and every other value
     * falls through to the exit-dialog dismissal.
     */
    public final int action;
    /**
     * Receiver of the action, cast by branch: FireTvRemoteActivity for 0, ThemesActivity for 1,
     * LanguageAdapter.LanguageViewHolder for 2, an Activity otherwise.
     */
    public final Object host;
    /**
     * Companion object cast by branch: a screen binding for 0 and 1, the LanguageAdapter for 2,
     * the Dialog to dismiss otherwise.
     */
    public final Object extra;

    public ActionClickListener(Object host, int action, Object extra) {
        this.action = action;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object extra = this.extra;
        Object host = this.host;
        switch (action) {
            case 0: {
                FireTvRemoteActivity activity = (FireTvRemoteActivity) host;
                FireRemoteBinding binding = (FireRemoteBinding) extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                DialogUtils.logAnalyticsEvent(activity.getActivity(), "CastIcon_Click");
                // A click means retry only when the TV is disconnected and the connection-lost
                // panel is not visible; in that case it reconnects and stops. A connected TV, or a
                // visible lost panel, falls through to the disconnect dialog.
                if (!activity.getFireTvControl().isConnected()) {
                    View clConnectionLost = binding.clConnectionLost;
                    Intrinsics.checkNotNullExpressionValue(clConnectionLost, "clConnectionLost");
                    // 0 is View.VISIBLE, so this is true for INVISIBLE and GONE alike.
                    if (clConnectionLost.getVisibility() != 0) {
                        activity.reconnect();
                        return;
                    }
                }
                DialogUtils.logAnalyticsEvent(activity.getActivity(), "Dialogue_DisconnectTV_Click");
                activity.getDialogUtils().showDisconnectDialog(activity.getActivity(), "Your TV", new FireTvRemoteActivity.DisconnectCallback(activity));
                return;
            }
            case 1: {
                ThemesActivity activity = (ThemesActivity) host;
                ThemesBinding binding = (ThemesBinding) extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Activity activityRef = activity.getActivity();
                ArrayList themes = activity.getThemes();
                ViewPager2 viewPager = binding.viewPager;
                // The event name ends with changeThemeItemSelectedTextColor of the theme under the
                // pager's current page, so the themes list must be in the same order as the pager
                // pages.
                DialogUtils.logAnalyticsEvent(activityRef, "Theme_Apply_btn_click_" + ((KeypadConfig) themes.get(viewPager.getCurrentItem())).changeThemeItemSelectedTextColor);
                String themeName;
                // Both dark and light mode read the same field of the current theme, so the chosen
                // name is the same in either mode.
                if (activity.getPrefHelper().isDarkMode()) {
                    themeName = activity.getThemes().get(viewPager.getCurrentItem()).changeThemeItemSelectedTextColor;
                } else {
                    themeName = activity.getThemes().get(viewPager.getCurrentItem()).changeThemeItemSelectedTextColor;
                }
                // Only a theme different from the saved one is written and reported with result -1
                // (Activity.RESULT_OK); in both cases the interstitial is then requested with a
                // ThemeAppliedCallback for this activity.
                if (!Intrinsics.areEqual(activity.getPrefHelper().getSelectedTheme(), themeName)) {
                    PreferenceStore prefHelper = activity.getPrefHelper();
                    Intrinsics.checkNotNullParameter(themeName, "value");
                    // apply() persists the Selected_theme preference asynchronously; the result is
                    // set right after so the launching screen learns of the change.
                    prefHelper.getPrefs().edit().putString("Selected_theme", themeName).apply();
                    activity.setResult(-1);
                    activity.getInterstitialController().showInterstitial(activity.getActivity(), "THEME_SCREEN", AdConfigNativeHelper.applyThemeInterEnabled, new ThemeAppliedCallback(activity), "", AdConfigNativeHelper.newMainTabInterCounter, true);
                    return;
                } else {
                    activity.getInterstitialController().showInterstitial(activity.getActivity(), "THEME_SCREEN", AdConfigNativeHelper.applyThemeInterEnabled, new ThemeAppliedCallback(activity), "", AdConfigNativeHelper.newMainTabInterCounter, true);
                    return;
                }
            }
            case 2: {
                LanguageAdapter.LanguageViewHolder languageViewHolder = (LanguageAdapter.LanguageViewHolder) host;
                LanguageAdapter adapter = (LanguageAdapter) extra;
                Intrinsics.checkNotNullParameter(languageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer bound to
                // an item; such clicks are ignored.
                int position = languageViewHolder.getBindingAdapterPosition();
                if (position != -1) {
                    LanguageItem selectedLanguage = adapter.selectedLanguage;
                    java.util.List<LanguageItem> differ = adapter.getCurrentList();
                    // With an earlier selection, the selection is switched first and the old row
                    // is then refreshed so it redraws unselected; on the first selection there is
                    // no old row to refresh.
                    if (selectedLanguage != null) {
                        if (selectedLanguage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedLanguage");
                            throw null;
                        }
                        LanguageItem item = differ.get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
                        adapter.selectedLanguage = item;
                        // Refresh the previously selected row
                        adapter.notifyItemChanged(differ.indexOf(selectedLanguage));
                    } else {
                        LanguageItem item = differ.get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
                        adapter.selectedLanguage = item;
                    }
                    LanguageItem selectedItem = adapter.selectedLanguage;
                    if (selectedItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedLanguage");
                        throw null;
                    }
                    // Refreshes the newly selected row; indexOf uses equals and returns the first
                    // match, so equal duplicates would refresh only the first one.
                    adapter.notifyItemChanged(differ.indexOf(selectedItem));
                    // The callback receives the selected item and the clicked position; with no
                    // callback set, the selection and row refreshes still happen.
                    Function2<LanguageItem, Integer, kotlin.Unit> callback = adapter.getOnLanguageClick();
                    if (callback != null) {
                        LanguageItem selected = adapter.selectedLanguage;
                        if (selected == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedLanguage");
                            throw null;
                        }
                        callback.invoke(selected, position);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Activity activity = (Activity) host;
                Dialog dialog = (Dialog) extra;
                Intrinsics.checkNotNullParameter(activity, "$mContext");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The event is logged even when the dialog turns out not to need dismissing.
                DialogUtils.logAnalyticsEvent(activity, "Exit_Dialog_No");
                try {
                    // Dismisses only while the dialog is showing and the activity is neither
                    // finishing nor destroyed; any exception from these calls is swallowed, so a
                    // late click does nothing instead of crashing.
                    if (dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
        }
    }
}
