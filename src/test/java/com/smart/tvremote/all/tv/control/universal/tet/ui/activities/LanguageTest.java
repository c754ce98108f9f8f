/*
 * Tests the language picker on the first run and from Settings. pick is the shared step: a search
 * narrows the list to one row, which is tapped and confirmed with llContinue. The checks then read
 * the home screen's tv3 text, the stored localLanguage and the activity's resource locale. pick
 * needs LanguageActivityNew in front, and the checks after it read whatever activity the host
 * reports in front. One test confirms that choosing the current language leaves Settings in place
 * and restarts nothing.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's language, chosen on the first run and later from Settings. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final AppHost host = new AppHost();

    /**
     * tv3's text is the probe for the active language; for example, it reads Remote themes in
     * English and Thèmes de télécommande in French.
     */
    private String homeText() {
        return ((TextView) host.front(MainActivityNew.class).findViewById(R.id.tv3)).getText().toString();
    }

    /** Searches the list, picks the one row left, and confirms. */
    private void pick(String search) {
        LanguageActivityNew screen = host.front(LanguageActivityNew.class);
        RecyclerView list = screen.findViewById(R.id.rvLanguages);
        host.await(() -> list.getAdapter().getItemCount() > 1, 5000); // the list is read off the main thread
        screen.binding.etSearch.setText(search);
        host.await(() -> list.getAdapter().getItemCount() == 1, 5000); // the list differ works off the main thread too
        // With one row left, position 0 is the searched language.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.click(R.id.llContinue);
    }

    @Test
    public void firstRunFrenchTurnsHomeFrench() {
        host.launch();
        pick("fren");
        // Example: the search fren leaves only French, so home shows its French title and fr is
        // stored.
        assertEquals("Thèmes de télécommande", homeText());
        assertEquals("fr", host.app.getSharedPreferences("PREF_REMOTE", 0).getString("localLanguage", ""));
    }

    @Test
    public void frenchChosenInSettingsRestartsHomeInFrench() {
        Home.settings(host);
        host.click(R.id.cvLanguage);
        LanguageActivityNew screen = host.front(LanguageActivityNew.class);
        RecyclerView list = screen.findViewById(R.id.rvLanguages);
        host.await(() -> list.getAdapter().getItemCount() > 1, 5000);
        // Keeps the full count so the clear step can be checked against it.
        int all = list.getAdapter().getItemCount();
        // an empty search: typing, then the clear icon, gives the whole list back and hides the icon
        screen.binding.etSearch.setText("xyz");
        // xyz matches no language, so the list drops to zero rows.
        host.await(() -> list.getAdapter().getItemCount() == 0, 5000);
        host.click(R.id.imgclear);
        assertEquals("", screen.binding.etSearch.getText().toString());
        host.await(() -> list.getAdapter().getItemCount() == all, 5000);
        assertEquals(View.GONE, screen.findViewById(R.id.imgclear).getVisibility());

        // Searching the full name, French, must also leave a single row.
        pick("French");
        // Settings learnt of the change and started home anew, alone in the task
        assertEquals("MainActivityNew", host.fronts.get(host.fronts.size() - 1));
        assertEquals("Thèmes de télécommande", homeText());
        host.click(R.id.ivSettings);
        // The Settings row tvSelectedLanguage shows the name of the chosen language.
        assertEquals("French", ((TextView) host.front().findViewById(R.id.tvSelectedLanguage)).getText().toString());
    }

    @Test
    public void malayRomanianAndSwahiliSetTheirOwnLocaleAndArePreselectedNextTime() {
        Home.settings(host);
        // Each pair is a list name and the locale code expected after choosing it. The loop goes
        // through Settings each time, so each language is picked over the one chosen before it.
        for (String[] language : new String[][] {{"Malay", "ms"}, {"Romanian", "ro"}, {"Swahili", "sw"}}) {
            host.click(R.id.cvLanguage);
            pick(language[0]);
            assertEquals(language[1], host.front().getResources().getConfiguration().getLocales().get(0).getLanguage());
            host.click(R.id.ivSettings);
            host.click(R.id.cvLanguage);
            LanguageActivityNew screen = host.front(LanguageActivityNew.class);
            RecyclerView list = screen.findViewById(R.id.rvLanguages);
            host.await(() -> list.getAdapter().getItemCount() > 1, 5000);
            // On reopening, the previous choice is preselected.
            assertEquals(language[0], screen.selectedLanguageModel.getName());
            host.back();
        }
    }

    @Test
    public void confirmingTheSameLanguageChangesNothing() {
        Home.settings(host);
        host.click(R.id.cvLanguage);
        pick("English");
        // no result: Settings stays, nothing restarts
        host.front(SettingsActivity.class);
        // The last activity brought to front is still Settings, so nothing was restarted.
        assertEquals("SettingsActivity", host.fronts.get(host.fronts.size() - 1));
        assertEquals("en", host.app.getSharedPreferences("PREF_REMOTE", 0).getString("localLanguage", ""));
        host.back();
        // Home still shows its English text after backing out.
        assertEquals("Remote themes", homeText());
    }
}
