/*
 * Suspendable step bound to a BillingManager. create stores the integer argument in $$result, and
 * invokeSuspend calls checkPurchases only when that value is 2. invoke builds a fresh copy for
 * each call and runs it, so one result never leaks into another.
 */
package app.core;

import base.UnitValue;
import continuation.Resumable;
import functions.BinaryFunction;
import helpers.Helpers;
import suspend.LambdaTask;

public final class ProductRefreshContinuation extends LambdaTask implements BinaryFunction {
    public int $$result;
    public final BillingManager this$0;

    public ProductRefreshContinuation(BillingManager billingManager, Resumable completion) {
        super(2, completion);
        this.this$0 = billingManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        ProductRefreshContinuation productRefreshContinuation = new ProductRefreshContinuation(this.this$0, completion);
        // For example, invoking with 2 stores 2 here, and the run that follows calls
        // checkPurchases; any other value returns without doing anything.
        productRefreshContinuation.$$result = ((Number) obj).intValue();
        return productRefreshContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductRefreshContinuation) create(((Number) obj).intValue(), (Resumable) obj2)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Helpers.throwOnFailure(obj);
        if (this.$$result == 2) {
            this.this$0.checkPurchases();
        }
        return UnitValue.VALUE;
    }
}
