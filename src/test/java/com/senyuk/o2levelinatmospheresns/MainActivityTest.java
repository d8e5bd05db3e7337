package com.senyuk.o2levelinatmospheresns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling runs the dismiss listener, so compute() has used the new option before the dialog
     * check.
     */
    void choose(int option) {
        activity.findViewById(R.id.choose).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * setText fires afterTextChanged, which calls compute() synchronously, so the result is ready
     * on return.
     */
    String enter(String value) {
        activity.input.setText(value);
        return text(R.id.result);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void choosesWhatIsEnteredAndComputes() {
        choose(R.id.alt);
        assertEquals("Altitude", text(R.id.label));
        // 3000 m gives 101325·0.93233^5.25588 ≈ 70108.52 Pa, and 20.95·70108.52/101325 ≈ 14.50 %.
        assertEquals("Altitude: 3000.0 m\nPressure: 70108.5204 pascal\nO2 level: 14.50 %", enter("3000"));
        choose(R.id.bar);
        assertEquals("Altitude: 0.0 m\nPressure: 101325.0000 pascal\nO2 level: 20.95 %", enter("101325"));
        choose(R.id.o2);
        // 14.5 % gives 70129.47 Pa, which maps back to 2997.6 m, not 3000, because 14.5 is itself
        // a rounded O2 level.
        assertEquals("Altitude: 2997.6 m\nPressure: 70129.4749 pascal\nO2 level: 14.50 %", enter("14.5"));
        // Cancel keeps the last option, O2.
        choose(R.id.cancel);
        assertEquals("O2 level", text(R.id.label));
        // Empty input clears the result and sets an error on the field.
        assertEquals("", enter(""));
        assertNotNull(activity.input.getError());
        assertEquals("", enter("abc"));
    }

    @Test
    public void altitudeUnitTogglesBothWays() {
        choose(R.id.alt);
        enter("3000");
        // Toggling changes only how the stored pressure is shown: 3000 m / 0.3048 = 9842.5 ft.
        activity.findViewById(R.id.alt_unit).performClick();
        assertEquals("ft", text(R.id.alt_unit));
        assertEquals("Altitude: 9842.5 ft", text(R.id.result).split("\n")[0]);
        // New input is now read as feet.
        assertEquals("Altitude: 3000.0 ft", enter("3000").split("\n")[0]);
        activity.findViewById(R.id.alt_unit).performClick();
        assertEquals("m", activity.prefs.getString("pref_alt_key", null));
        // 3000 ft × 0.3048 = 914.4 m.
        assertEquals("Altitude: 914.4 m", text(R.id.result).split("\n")[0]);
    }

    @Test
    public void pressureUnitCyclesAndLeavesAnUnknownUnit() {
        choose(R.id.bar);
        enter("101325");
        // Each click moves to the next unit after the current one, starting from the default
        // pascal.
        String[] cycle = {"millibar", "hectopascal", "pci", "atm", "pascal"};
        String[] shown = {"1013.2500", "1013.2500", "14.6959", "1.0000", "101325.0000"};
        for (int i = 0; i < cycle.length; i++) {
            activity.findViewById(R.id.bar_unit).performClick();
            assertEquals(cycle[i], text(R.id.bar_unit));
            assertEquals("Pressure: " + shown[i] + " " + cycle[i], text(R.id.result).split("\n")[1]);
        }
        // A unit outside the cycle is left unchanged by the click.
        activity.prefs.edit().putString("pref_bar_key", "torr").commit();
        activity.findViewById(R.id.bar_unit).performClick();
        assertEquals("torr", text(R.id.bar_unit));
    }
}
