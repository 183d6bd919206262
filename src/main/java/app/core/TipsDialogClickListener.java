package app.core;

import android.content.DialogInterface;
import android.content.Intent;

import checks.Checks;

import com.antoshkin.mapalertua.SettingsActivity;

import fragments.HostActivity;

public final class TipsDialogClickListener implements DialogInterface.OnClickListener {
    public final HostActivity activity;
    public final TipsDialog owner;

    public TipsDialogClickListener(TipsDialog tipsDialog, HostActivity hostActivity) {
        this.owner = tipsDialog;
        this.activity = hostActivity;
    }

    /**
     * Every button does the same thing and which is ignored: close the dialog, start settings,
     * then finish the host activity, in that order.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = TipsDialog.$stable;
        TipsDialog tipsDialog = this.owner;
        Checks.checkParameter(tipsDialog, "this$0");
        HostActivity hostActivity = this.activity;
        Checks.checkParameter(hostActivity, "$it");
        tipsDialog.Y(false, false);
        tipsDialog.X(new Intent(hostActivity, (Class<?>) SettingsActivity.class));
        hostActivity.finish();
    }
}
