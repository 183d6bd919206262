// Stand-in for the app's acknowledge-purchase listener lambda.
package o2;

import android.util.Log;

public final class p_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    public static void b(t2.f_2 billingResult) {
        Log.i("BillingClient", "onAcknowledgePurchaseResponse: " + billingResult.b + " " + billingResult.c);
    }
}
