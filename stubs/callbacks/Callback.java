// Stand-in for compiler-made listener lambdas, the kind picks the body: 1 is the consent-gathering-complete
// listener of an AdBannerController (b), 2 the purchases answer for a BillingManager (b), 3 the consent
// request failure, handed on to the complete listener (b).
package callbacks;

import java.util.ArrayList;
import java.util.List;

import app.core.BillingManager;
import app.core.ConsentCallback;

public final class Callback {
    public final Object b;
    public final int kind;

    public Callback(Object target, int kind) {
        this.b = target;
        this.kind = kind;
    }

    public void onResult(Object result, Object list) {
        switch (kind) {
            case 1:
                new ConsentCallback(this).onComplete();
                return;
            case 2:
                if (((t2.f_2) result).b == 0) {
                    BillingManager billing = (BillingManager) b;
                    billing.purchases = new ArrayList((List) list);
                    billing.updateCount.d(((Number) billing.updateCount.getValue()).intValue() + 1);
                }
                return;
            default:
                ((Callback) b).onResult(result, null);
        }
    }
}
