package com.senyuk.o2levelinatmospheresns;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.handlers.ActivityClickListener;
import app.ui.handlers.AltDialogClickListener;
import app.ui.handlers.AltPrefsClickListener;
import app.ui.handlers.BarDialogClickListener;
import app.ui.handlers.BarPrefClickListener;
import app.ui.handlers.BillingFlowLauncher;
import app.ui.handlers.BillingResultHandler;
import app.ui.handlers.DismissClickListener;
import app.ui.handlers.NoOpBillingListener;
import app.ui.handlers.O2DialogClickListener;
import app.ui.handlers.PrefsConfig;

import c.b.b.a.a.Ads;

import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Converts between altitude, air pressure and O2 level with one barometric formula. The static
 * option decides which of the three the input field holds.
 */
public final class MainActivity extends Activity {
    /**
     * Static, so it is shared by every instance and outlives a recreated activity. "alt" and "bar"
     * are checked by name, and any other value is treated as an O2 percentage.
     */
    public static String option = "alt";

    public c.a.a.a.b_2 billingClient;

    public SharedPreferences prefs;

    public EditText input;

    /**
     * Pressure is kept in pascals. NaN means there is nothing to show, and show() then prints an
     * empty result.
     */
    public double pressure = Double.NaN;

    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly. An inline lambda
     * could be collected and stop firing. It is unregistered in onDestroy.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener prefsListener = (sharedPreferences, key) -> show();

    /**
     * Sets the option before dismissing, so the dismiss listener from chooseInput recomputes with
     * the new option.
     */
    public static void onDialogOptionSelected(Dialog dialog, String option) {
        MainActivity.option = option;
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);
        // Both unit buttons' handlers share this one box holding a single editor.
        Ref.ObjectRef editorRef = new Ref.ObjectRef();
        editorRef.element = prefs.edit();
        findViewById(R.id.alt_unit).setOnClickListener(new AltPrefsClickListener(prefs, editorRef));
        findViewById(R.id.bar_unit).setOnClickListener(new BarPrefClickListener(prefs, editorRef));
        findViewById(R.id.choose).setOnClickListener(view -> chooseInput());
        input = findViewById(R.id.input);
        input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                compute();
            }
        });
        // Pressure is still NaN here, so this only fills the unit buttons and the label and leaves
        // the result empty.
        show();
        billingClient = new c.a.a.a.c_2(this, this::onPurchasesUpdated);
        PrefsConfig config = new PrefsConfig(this);
        // A subscribed user gets no subscribe button and the ads library is never started.
        if (config.prefs.getBoolean(config.subscribeKey, false)) {
            findViewById(R.id.subscribe).setVisibility(View.GONE);
        } else {
            findViewById(R.id.subscribe).setOnClickListener(new ActivityClickListener(this));
            Ads.initialize(NoOpBillingListener.INSTANCE);
        }
    }

    @Override
    protected void onDestroy() {
        prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
        billingClient.endConnection();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.settings_menu_title);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item opens the settings, because only one item is ever added.
        startActivity(new Intent(this, PreferenceActivity.class));
        return true;
    }

    public void chooseInput() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_input);
        dialog.findViewById(R.id.alt).setOnClickListener(new AltDialogClickListener(dialog));
        dialog.findViewById(R.id.bar).setOnClickListener(new BarDialogClickListener(dialog));
        dialog.findViewById(R.id.o2).setOnClickListener(new O2DialogClickListener(dialog));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DismissClickListener(dialog));
        // Runs on every dismissal, including cancel and back, so the result always follows the
        // current option.
        dialog.setOnDismissListener(d -> compute());
        dialog.show();
    }

    /**
     * Factor from the chosen altitude unit to metres. Any value other than "ft" counts as metres.
     */
    public double metres() {
        return prefs.getString("pref_alt_key", "m").equals("ft") ? 0.3048 : 1;
    }

    /**
     * Factor from the chosen pressure unit to pascals. An unknown unit, for example "torr", counts
     * as pascals (factor 1).
     */
    public double pascals() {
        String barUnit = prefs.getString("pref_bar_key", "pascal");
        return barUnit.equals("millibar") || barUnit.equals("hectopascal") ? 100
                : barUnit.equals("pci") ? 6894.757 : barUnit.equals("atm") ? 101325 : 1;
    }

    /**
     * For "alt", the input in metres gives 101325·(1 − 2.25577e-5·h)^5.25588, so 3000 m gives
     * about 70108.5 Pa. Above about 44331 m the base turns negative, pow gives NaN and the result
     * goes blank with no error. For O2 input, 20.95 % maps to 101325 Pa, so 14.5 gives 70129.47
     * Pa.
     */
    public void compute() {
        try {
            double value = Double.parseDouble(input.getText().toString());
            pressure = option.equals("alt") ? 101325 * Math.pow(1 - 2.25577e-5 * value * metres(), 5.25588)
                    : option.equals("bar") ? value * pascals() : value / 20.95 * 101325;
        } catch (NumberFormatException e) {
            // Empty input also lands here, since parseDouble rejects "".
            input.setError(getString(R.string.not_a_number));
            pressure = Double.NaN;
        }
        show();
    }

    public void show() {
        String altUnit = prefs.getString("pref_alt_key", "m");
        String barUnit = prefs.getString("pref_bar_key", "pascal");
        ((Button) findViewById(R.id.alt_unit)).setText(altUnit);
        ((Button) findViewById(R.id.bar_unit)).setText(barUnit);
        ((TextView) findViewById(R.id.label)).setText(option.equals("alt") ? R.string.alt : option.equals("bar") ? R.string.bar : R.string.o2);
        // Inverse of the formula in compute(): 101325 Pa gives 0 m. It is computed even when
        // pressure is NaN, but it is shown only when pressure is not NaN.
        double altitude = (1 - Math.pow(pressure / 101325, 1 / 5.25588)) / 2.25577e-5;
        ((TextView) findViewById(R.id.result)).setText(Double.isNaN(pressure) ? ""
                : getString(R.string.result, altitude / metres(), altUnit, pressure / pascals(), barUnit, 20.95 * pressure / 101325));
    }

    public void connectBilling() {
        billingClient.startConnection(() -> billingClient.querySkuDetails("subscription", "subs", new BillingFlowLauncher(this)::launchBillingFlow));
    }

    /**
     * Response code 0 is success. Only then is each entry, a purchase token string, acknowledged.
     * A null list is ignored.
     */
    public void onPurchasesUpdated(c.a.a.a.f billingResult, List purchases) {
        if (billingResult.a == 0 && purchases != null) {
            for (Object purchaseToken : purchases) {
                billingClient.acknowledgePurchase((String) purchaseToken, new BillingResultHandler(this)::handleBillingResult);
            }
        }
    }

    /**
     * onCreate reads this flag to hide the subscribe button and skip starting ads. apply() writes
     * to disk asynchronously.
     */
    public void setSubscribed(boolean subscribed) {
        PrefsConfig config = new PrefsConfig(this);
        config.prefs.edit().putBoolean(config.subscribeKey, subscribed).apply();
    }
}
