package com.senyuk.o2levelinatmospheresns;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import app.ui.handlers.BackStackTitleListener;

import b.j.b.c0;

/**
 * Settings screen. The header list opens the fragment named by each preference, and page changes
 * go through the c0 back stack.
 */
public final class PreferenceActivity extends Activity implements PreferenceFragment.OnPreferenceStartFragmentCallback {
    public c0 fragments;

    public c0 o() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments = new c0(getFragmentManager());
        fragments.addOnBackStackChangedListener(new BackStackTitleListener(this));
        // Only on first creation. After recreation the restored fragment is already in place, so
        // adding another would duplicate it.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new HeadersFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back pops a settings page first. The activity finishes only when the back stack is
        // empty.
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragment caller, Preference pref) {
        setTitle(pref.getTitle());
        // Added to the back stack under the preference key, so back returns to the headers.
        o().replace(android.R.id.content, Fragment.instantiate(this, pref.getFragment()), pref.getKey());
        return true;
    }

    public static class HeadersFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_headers);
        }
    }

    public static class UnitsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_units);
        }
    }
}
