package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.R;

/** The way home of a returning free user (StartTest shows the first run): splash, the premium offer closed. */
final class Home {
    static MainActivityNew reach(AppHost host) {
        // With a language already saved, the first-run language screen is skipped. commit writes
        // it before the launch reads it.
        host.app.getSharedPreferences("PREF_REMOTE", 0).edit().putString("selectedLanguage", "English").commit();
        host.launch();
        // rlExit closes the premium offer that follows the splash.
        host.click(R.id.rlExit);
        return host.front(MainActivityNew.class);
    }

    /** Home, then Settings. */
    static SettingsActivity settings(AppHost host) {
        reach(host);
        host.click(R.id.ivSettings);
        return host.front(SettingsActivity.class);
    }
}
