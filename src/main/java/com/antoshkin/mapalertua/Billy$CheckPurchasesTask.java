/*
 * Runs the purchases check as one suspend step: execute records the manager on the continuation,
 * calls checkPurchases and returns the unit value.
 */
package com.antoshkin.mapalertua;

import app.core.BillingManager;
import app.core.CheckPurchasesContinuation;

import base.UnitValue;
import helpers.Helpers;

/**
 * The purchases check as a suspend step: it ends in BillingManager.checkPurchases().
 */
public final class Billy$CheckPurchasesTask {
    public final BillingManager manager;

    public Billy$CheckPurchasesTask(BillingManager manager) {
        this.manager = manager;
    }

    public Object execute(CheckPurchasesContinuation continuation) {
        // Rethrows any failure held in the continuation's result before any work is done.
        Helpers.throwOnFailure(continuation.result);
        continuation.manager = manager;
        manager.checkPurchases();
        return UnitValue.VALUE;
    }
}
