// Stand-in for the billing library's calls to the store's billing service, by kind: 1 acknowledge a purchase,
// 2 owned purchases of a type, 3 product details. The stand-in store owns nothing for this app (unpaid):
// the answers go to the listener on the client's handler.
package billing;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.core.BillingManager;
import callbacks.Callback;

public final class QueryCall implements Callable<Object> {
    public final t2.b_2 client;
    public final Object query;
    public final Object listener;
    public final int kind;

    public QueryCall(t2.b_2 client, Object query, Object listener, int kind) {
        this.client = client;
        this.query = query;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        client.b().post(() -> {
            switch (kind) {
                case 1:
                    o2.p_2.b(t2.s_2.i);
                    return;
                case 2:
                    ((Callback) listener).onResult(t2.s_2.i, com.google.android.gms.internal.play_billing.i_2.p);
                    return;
                default:
                    ((BillingManager) listener).c(t2.s_2.i, new ArrayList());
            }
        });
        return null;
    }
}
