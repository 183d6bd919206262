// Stand-in for the billing library's connection to the store's billing service.
package t2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.core.BillingQueryHelper;

public final class r_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public BillingQueryHelper c;
    public final b_2 client;

    public r_2(b_2 client, BillingQueryHelper listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Marks all features supported at once; the library first asks the service.
        client.g = service;
        client.l = true;
        client.productDetailsSupported = true;
        client.a = 2;
        synchronized (a) {
            if (!b && c != null) {
                c.queryPurchases(s_2.i);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = null;
        client.a = 0;
    }
}
