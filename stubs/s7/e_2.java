// Stand-in for the support library's receiver registration on API 33+, which needs an export flag.
package s7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class e_2 {
    private e_2() {
    }

    public static void m(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
