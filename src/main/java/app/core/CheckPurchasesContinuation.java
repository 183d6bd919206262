/*
 * Holds the state of one suspended run of Billy$CheckPurchasesTask: the value it was resumed with,
 * a label and a BillingManager reference. invokeSuspend stores the resumed value and re-enters the
 * task's execute with this object.
 */
package app.core;

import com.antoshkin.mapalertua.Billy$CheckPurchasesTask;

import continuation.Resumable;
import suspend.StepTask;

public final class CheckPurchasesContinuation extends StepTask {
    public Object result;
    public int label;
    public BillingManager manager;
    public final Billy$CheckPurchasesTask task;

    public CheckPurchasesContinuation(Billy$CheckPurchasesTask checkPurchasesTask, Resumable completion) {
        super(completion);
        this.task = checkPurchasesTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering, so execute sees that flag on each resume.
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
