// Stand-in for the consent service's update-success listener (kind 1): shows the consent form when one is
// required (the stand-in service has none, which it reports), then tells the listener.
package listeners;

import android.app.Activity;

import callbacks.Callback;

public final class FormListener implements Runnable {
    public final Activity activity;
    public final int kind;
    public final Callback listener;

    public FormListener(Activity activity, int kind, Callback listener) {
        this.activity = activity;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        boolean required = ((u4.x0_2) u4.c_2.c(activity).l.a_4()).status == u4.x0_2.REQUIRED;
        listener.onResult(required ? "No consent form available" : null, null);
    }
}
