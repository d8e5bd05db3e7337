package com.senyuk.o2levelinatmospheresns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;

import app.ui.handlers.BackStackTitleListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityTest {
    @Test
    public void settingsOpenTheUnitsAndBackRestoresTheTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // RoboMenu lets the options menu be built without a real window.
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        MenuItem item = menu.getItem(0);
        assertEquals("Settings", item.getTitle());
        main.onOptionsItemSelected(item);
        Intent started = shadowOf(main).getNextStartedActivity();
        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Settings", settings.getTitle());

        PreferenceFragment headers = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListView list = headers.getView().findViewById(android.R.id.list);
        // The first header opens the units page through onPreferenceStartFragment.
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Units", settings.getTitle());
        // The mirrored back stack now holds exactly the units page.
        assertEquals(1, settings.o().d.size());
        // With one entry on the stack, the listener keeps the page title.
        new BackStackTitleListener(settings).a();
        assertEquals("Units", settings.getTitle());

        PreferenceFragment units = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ((ListPreference) units.findPreference("pref_alt_key")).setValue("ft");
        ((ListPreference) units.findPreference("pref_bar_key")).setValue("atm");
        // The first back pops the units page, which brings back the headers title and empties the
        // mirror.
        settings.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Settings", settings.getTitle());
        assertEquals(0, settings.o().d.size());
        // With the stack empty, back finishes the activity.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        // MainActivity's preference listener updated its buttons while the settings page was open.
        assertEquals("ft", ((Button) main.findViewById(R.id.alt_unit)).getText().toString());
        assertEquals("atm", ((Button) main.findViewById(R.id.bar_unit)).getText().toString());
    }
}
