// Stand-in for the billing library's event logger.
package o2;

import android.util.Log;

public final class e_2 {
    public void j(Object event) {
        Log.w("BillingLogger", String.valueOf(event));
    }

    public void k(Object event) {
        Log.i("BillingLogger", String.valueOf(event));
    }
}
