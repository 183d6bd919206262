// Stand-in for the billing library's client. Its state a is 0 disconnected, 1 connecting, 2 connected,
// 3 closed; it binds only to a store's billing service, which this machine does not have.
package t2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class b_2 {
    public volatile int a;
    public final String b = "7.1.1";
    public h_2 d;
    public final Context e;
    public final o2.e_2 f = new o2.e_2();
    public volatile Object g;
    public r_2 h;
    public boolean l;
    public boolean productDetailsSupported;
    public ExecutorService t;

    public b_2(Context context, l_2 listener) {
        this.e = context.getApplicationContext();
        this.d = new h_2(listener);
    }

    public boolean a() {
        return a == 2 && g != null && h != null;
    }

    public Handler b() {
        return new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    /** The result for a call that did not finish in time. */
    public f_2 d() {
        return a == 0 || a == 3 ? s_2.j : new f_2(-3, "Timeout communicating with service.");
    }

    /** Runs the call on the client's executor; onTimeout runs if it is not done in time. Null if it could not start. */
    public Future f(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            if (t == null) {
                t = Executors.newSingleThreadExecutor();
            }
            Future future = t.submit(call);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
            return future;
        } catch (Exception ex) {
            com.google.android.gms.internal.play_billing.p_2.f("BillingClient", "Async task throws exception!", ex);
            return null;
        }
    }
}
