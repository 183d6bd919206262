/*
 * Settings screen built from its layout. Its fragment inflates fragment_settings and gives the
 * alert and cancel buttons SettingsClickListener tags 0 and 1, which the tests show send
 * broadcasts with actions alert and cancel.
 */
package com.antoshkin.mapalertua;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.BaseActivity;
import app.core.SettingsClickListener;

public final class SettingsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    public static final class SettingsFragment extends Fragment {
        public SettingsFragment() {
            super(R.layout.fragment_settings);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            view.findViewById(R.id.alert).setOnClickListener(new SettingsClickListener(this, 0));
            view.findViewById(R.id.cancel).setOnClickListener(new SettingsClickListener(this, 1));
        }
    }
}
