/*
 * Turns each broadcast it receives into a NotifyAppDialog shown on the fragment manager given at
 * construction, which BaseActivity supplies. Title and body are copied as received and may be
 * null. A missing "go-url" extra becomes an empty string, which the dialog's button treats as a
 * plain dismiss.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationReceiver extends BroadcastReceiver {
    public final FragmentManager fragmentManager;

    public NotificationReceiver(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String title = intent.getStringExtra("title");
        String body = intent.getStringExtra("body");
        String url;
        if (intent.hasExtra("go-url")) {
            url = intent.getStringExtra("go-url");
            Intrinsics.checkNotNull(url);
        } else {
            url = "";
        }
        NotifyAppDialog dialog = new NotifyAppDialog();
        dialog.body = body;
        dialog.title = title;
        dialog.url = url;
        dialog.show(this.fragmentManager, "notify_app_dialog");
    }
}
