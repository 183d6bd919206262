/*
 * Shows a tip dialog with two buttons. The negative button, labelled tips_settings, is handled by
 * TipsDialogClickListener with the hosting activity. The positive button dismisses through
 * DialogClickListener action 3. Every dismissal, by a button or otherwise, increments the
 * showed_tips_notif counter and records the time in last_tips_notif.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.antoshkin.mapalertua.R;

import common.Services;

import kotlin.jvm.internal.Intrinsics;

public final class TipsDialog extends DialogFragment {
    /**
     * Services.preferences() is called when the fragment object is constructed, not when the
     * dialog is built.
     */
    public final SharedPreferences prefs = Services.preferences();

    @Override
    public final int getTheme() {
        return R.style.RoundedCornersDialog;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = null;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setNegativeButton(R.string.tips_settings, new TipsDialogClickListener(this, activity));
            builder.setPositiveButton(R.string.tips_ok, new DialogClickListener(this, 3));
            builder.setMessage(R.string.tips_notification_text);
            builder.setTitle(getString(R.string.tips_did_u_know));
            dialog = builder.create();
        }
        // dialog is still null only when getActivity() returned null, so that case throws instead of
        // returning null.
        if (dialog == null) {
            throw new IllegalStateException("Activity cannot be null");
        }
        return dialog;
    }

    public final void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        FragmentTransaction ft = manager.beginTransaction();
        // The tag is fixed, and the transaction is committed with state loss allowed, as in
        // NotifyAppDialog.
        ft.add(this, "dialog_tips_notifications");
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        SharedPreferences share_p = this.prefs;
        // The counter is read, incremented and written back: with 2 stored it writes 3. A missing
        // key counts as 0, so the first dismissal writes 1. Both values are saved in one apply().
        share_p.edit().putInt("showed_tips_notif", share_p.getInt("showed_tips_notif", 0) + 1).putLong("last_tips_notif", System.currentTimeMillis()).apply();
        super.onDismiss(dialog);
    }
}
