// Stand-in for the billing library's timeout answers, by kind: 15 acknowledge, 17 purchases, 18 product details.
package shared;

import java.util.ArrayList;

import app.core.BillingManager;
import callbacks.Callback;

public final class TaskRunnable implements Runnable {
    public final t2.b_2 client;
    public final Object listener;
    public final int kind;

    public TaskRunnable(t2.b_2 client, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        t2.f_2 timeout = client.d();
        switch (kind) {
            case 15:
                o2.p_2.b(timeout);
                return;
            case 17:
                ((Callback) listener).onResult(timeout, com.google.android.gms.internal.play_billing.i_2.p);
                return;
            default:
                ((BillingManager) listener).c(timeout, new ArrayList());
        }
    }
}
