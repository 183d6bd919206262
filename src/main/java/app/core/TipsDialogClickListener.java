/*
 * Dialog button listener for TipsDialog. Any button closes the dialog, opens SettingsActivity and
 * then finishes the host activity. The new screen is started before the host finishes.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;

import checks.Checks;

import com.antoshkin.mapalertua.SettingsActivity;

import androidx.fragment.app.FragmentActivity;

public final class TipsDialogClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;
    public final TipsDialog owner;

    public TipsDialogClickListener(TipsDialog tipsDialog, FragmentActivity hostActivity) {
        this.owner = tipsDialog;
        this.activity = hostActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TipsDialog tipsDialog = this.owner;
        Checks.checkParameter(tipsDialog, "this$0");
        FragmentActivity hostActivity = this.activity;
        Checks.checkParameter(hostActivity, "$it");
        tipsDialog.dismiss();
        tipsDialog.startActivity(new Intent(hostActivity, (Class<?>) SettingsActivity.class));
        hostActivity.finish();
    }
}
