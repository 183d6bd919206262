/*
 * Runnable that shows a dialog on the main activity's fragment manager: kind 0 shows the billing
 * dialog with tag "bill_app_dialog", and any other kind shows TipsDialog with tag
 * "dialog_tips_notifications".
 */
package app.core;

import checks.Checks;

import com.antoshkin.mapalertua.MainActivity;

public final class DialogTask implements Runnable {
    public final MainActivity host;
    public final int kind;

    public DialogTask(MainActivity appActivity, int kind) {
        this.kind = kind;
        this.host = appActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MainActivity appActivity = this.host;
        switch (kind) {
            case 0:
                Checks.checkParameter(appActivity, "this$0");
                try {
                    new MainActivity.BillingDialog().showDialog(appActivity.fragmentManager, "bill_app_dialog");
                    return;
                } catch (Throwable th) {
                    // Failing to show the dialog is ignored
                    return;
                }
            default:
                Checks.checkParameter(appActivity, "this$0");
                // Unlike the billing branch, a failure to show the tips dialog is not caught and
                // reaches the caller.
                new TipsDialog().show(appActivity.fragmentManager, "dialog_tips_notifications");
                return;
        }
    }
}
