/*
 * One click listener serves four dialog types, chosen by the action number passed with the
 * fragment. Action 0 belongs to NotifyAppDialog and may open a link. Actions 1 and 2 dismiss
 * MainActivity's InfoDialog and MessageDialog. Any other value, such as the 3 that TipsDialog
 * passes, casts the fragment to TipsDialog and dismisses it.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.antoshkin.mapalertua.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DialogFragment fragment;

    public DialogClickListener(DialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // The fragment is cast according to the action, so pairing a number with a fragment of
        // another class throws ClassCastException.
        switch (this.action) {
            case 0: {
                NotifyAppDialog notifyDialog = (NotifyAppDialog) this.fragment;
                Intrinsics.checkNotNullParameter(notifyDialog, "this$0");
                String url = notifyDialog.url;
                // A non-empty url is opened and returns without dismissing. Only an empty url
                // reaches dismiss().
                if (!Intrinsics.areEqual(notifyDialog.url, "")) {
                    // Builds the same browsable VIEW intent as BaseActivity.openUrl, but starts it
                    // from the fragment.
                    Intent intent = (new Intent()).setAction("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.parse(url));
                    notifyDialog.startActivity(intent);
                    return;
                }

                notifyDialog.dismiss();
                break;
            }
            case 1: {
                DialogFragment infoDialog = (MainActivity.InfoDialog) this.fragment;
                Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                infoDialog.dismiss();
                break;
            }
            case 2: {
                DialogFragment messageDialog = (MainActivity.MessageDialog) this.fragment;
                Intrinsics.checkNotNullParameter(messageDialog, "this$0");
                messageDialog.dismiss();
                break;
            }
            default: {
                DialogFragment tipsDialog = (TipsDialog) this.fragment;
                Intrinsics.checkNotNullParameter(tipsDialog, "this$0");
                tipsDialog.dismiss();
            }
        }
    }
}
