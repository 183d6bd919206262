/*
 * Click listener for the settings fragment that sends an action to the fragment's activity: kind 0
 * sends "alert" and any other kind sends "cancel". When the fragment has no activity, the click
 * does nothing.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import checks.Checks;

import com.antoshkin.mapalertua.SettingsActivity;

import common.Toolkit;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity.SettingsFragment owner;
    public final int kind;

    public SettingsClickListener(SettingsActivity.SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment page = this.owner;
        switch (kind) {
            case 0:
                Checks.checkParameter(page, "this$0");
                FragmentActivity alertActivity = page.getActivity();
                if (alertActivity != null) {
                    Toolkit.sendAction(alertActivity, "alert");
                    break;
                }
                break;

            default:
                Checks.checkParameter(page, "this$0");
                FragmentActivity cancelActivity = page.getActivity();
                if (cancelActivity != null) {
                    Toolkit.sendAction(cancelActivity, "cancel");
                    break;
                }
                break;
        }
    }
}
