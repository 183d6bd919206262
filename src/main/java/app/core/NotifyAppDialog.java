/*
 * Shows a one-button alert with a title, a body and an optional link, and keeps those three
 * strings across recreation through the saved-instance bundle. Values set before showing take
 * priority over saved ones. A recreated fragment starts with null fields and reads them back in
 * onCreateDialog. The button goes to DialogClickListener action 0.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.antoshkin.mapalertua.R;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyAppDialog extends DialogFragment {
    public String title;
    public String body;
    public String url;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("title", this.title);
        outState.putString("body", this.body);
        outState.putString("url", this.url);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Example: after recreation the title is null and the bundle is present, so the saved
        // title is used, or "" if none was saved. With no bundle the field stays null.
        this.title = this.title != null ? this.title : savedInstanceState != null ? savedInstanceState.getString("title", "") : null;
        this.body = this.body != null ? this.body : savedInstanceState != null ? savedInstanceState.getString("body", "") : null;
        this.url = this.url != null ? this.url : savedInstanceState != null ? savedInstanceState.getString("url", "") : null;
        FragmentActivity activity = getActivity();
        AlertDialog dialog = null;
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(body);
            builder.setPositiveButton(R.string.fnc_btn_ok, new DialogClickListener(this, 0));
            builder.setTitle(title);
            builder.setIcon(R.drawable.info_24);
            dialog = builder.create();
        }

        if (dialog == null) {
            throw new IllegalStateException("Activity cannot be null");
        } else {
            return dialog;
        }
    }

    /**
     * The no-argument constructor leaves the fields null. They are filled by the caller or
     * restored in onCreateDialog.
     */
    public NotifyAppDialog() {
    }

    public final void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        FragmentTransaction ft = manager.beginTransaction();
        // The transaction is committed with commitAllowingStateLoss, so showing the dialog after
        // the activity has saved its state does not throw. The tag is always "notify_app_dialog".
        ft.add(this, "notify_app_dialog");
        ft.commitAllowingStateLoss();
    }
}
