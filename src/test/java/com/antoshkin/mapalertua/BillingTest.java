/*
 * Robolectric tests of BillingManager in a host with no store. They cover start and stop, purchase
 * updates, the purchases recheck that sets or clears hide_adv, product details handling and the
 * purchases query. Each test clears the static started flag and builds a fresh manager, and
 * tearDown stops it so the next start is allowed.
 */
package com.antoshkin.mapalertua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.BillingManager;
import app.core.BillingQueryHelper;
import app.core.CheckPurchasesContinuation;
import app.core.ProductRefreshContinuation;
import base.UnitValue;
import callbacks.Callback;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private BillingManager billing;

    @Before
    public void setUp() {
        BillingManager.started = false;
        billing = new BillingManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        billing.stop();
    }

    static Purchase purchase(boolean acknowledged, int state) throws Exception {
        // Builds a Purchase from JSON. In these tests, state 1 hides ads once rechecked and state
        // 4 does not.
        return new Purchase("{\"acknowledged\":" + acknowledged + ",\"purchaseState\":" + state + ",\"purchaseToken\":\"token\"}");
    }

    static boolean adsHidden() {
        return AppShellTest.prefs().getBoolean("hide_adv", false);
    }

    @Test
    public void startWithoutStoreRaisesErrorAndRefusesUntilStopped() {
        // The first start returns true and later reports billingError; a second start is refused
        // until stop runs, after which a new manager may start.
        assertTrue(billing.start());
        AppShellTest.idle();
        assertEquals(Boolean.TRUE, billing.billingError.getValue());
        assertFalse(billing.start());
        billing.stop();
        assertEquals(3, billing.billingClient.a);
        BillingManager next = new BillingManager(RuntimeEnvironment.getApplication());
        assertTrue(next.start());
        next.stop();
    }

    @Test
    public void unacknowledgedPurchaseHidesAdsAndRaisesCounter() throws Exception {
        // Three purchases, one of them unacknowledged in state 1: ads are hidden, updates rises to
        // 1 and all three are kept.
        billing.d(t2.s_2.i, Arrays.asList(purchase(false, 1), purchase(false, 4), purchase(true, 1)));
        assertTrue(adsHidden());
        assertTrue(billing.adsHidden);
        assertEquals(1, billing.updates.getValue());
        assertEquals(3, billing.purchases.size());
        // A second update with code 1 and an empty list leaves the three kept purchases in place.
        billing.d(new t2.f_2(1, "cancelled"), new ArrayList());
        assertEquals(3, billing.purchases.size());
    }

    @Test
    public void checkPurchasesReappliesOrClearsHideAdv() throws Exception {
        AppShellTest.prefs().edit().putBoolean("hide_adv", true).commit();
        // With no purchases, the check clears a stored hide_adv; a single state-4 purchase clears
        // it too.
        billing.checkPurchases();
        assertFalse(adsHidden());
        billing.purchases = new ArrayList(Arrays.asList(purchase(true, 4)));
        billing.checkPurchases();
        assertFalse(adsHidden());
        billing.purchases = new ArrayList(Arrays.asList(purchase(true, 1)));
        // The continuation rechecks only on value 2. Value 1 leaves hide_adv false, and value 2
        // sets it from the state-1 purchase.
        new ProductRefreshContinuation(billing, null).invoke(1, null);
        assertFalse(adsHidden());
        new ProductRefreshContinuation(billing, null).invoke(2, null);
        assertTrue(adsHidden());
        AppShellTest.prefs().edit().putBoolean("hide_adv", false).commit();
        // The suspend step returns the unit value and sets hide_adv again from the kept purchase.
        assertEquals(UnitValue.VALUE, new CheckPurchasesContinuation(new Billy$CheckPurchasesTask(billing), null).invokeSuspend(UnitValue.VALUE));
        assertTrue(adsHidden());
    }

    @Test
    public void productDetailsKeptByIdAndErrorOnlyRaisesFlag() {
        // Details are kept by product id: the duplicate a keeps one entry, the order is a then b,
        // and updates becomes 1.
        billing.c(t2.s_2.i, new ArrayList(Arrays.asList(new t2.j_2("a"), new t2.j_2("b"), new t2.j_2("a"))));
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(billing.productDetails.keySet()));
        assertEquals(1, billing.updates.getValue());
        // Under the other result, the list is ignored, updates stays 1 and only billingError is
        // raised.
        billing.c(t2.s_2.c, new ArrayList(Arrays.asList(new t2.j_2("c"))));
        assertEquals(2, billing.productDetails.size());
        assertEquals(1, billing.updates.getValue());
        assertEquals(Boolean.TRUE, billing.billingError.getValue());
    }

    @Test
    public void purchasesAnswerIsKeptAndRecheckedAtTwo() throws Exception {
        // With the refresh collector attached, an answer under one result is not applied; under
        // the other it is stored and hide_adv is set through the recheck.
        billing.updates.collect(new ProductRefreshContinuation(billing, null));
        billing.c(t2.s_2.i, new ArrayList());
        List answer = Arrays.asList(purchase(true, 1));
        new Callback(billing, 2).onResult(t2.s_2.j, answer);
        assertFalse(adsHidden());
        new Callback(billing, 2).onResult(t2.s_2.i, answer);
        assertEquals(answer, billing.purchases);
        assertTrue(adsHidden());
    }

    @Test
    public void queryPurchasesPostsErrorOnFailureOrNotReady() {
        // Both query calls end with billingError true once the looper is idle.
        new BillingQueryHelper(billing).queryPurchases(t2.s_2.c);
        AppShellTest.idle();
        assertEquals(Boolean.TRUE, billing.billingError.getValue());
        // The flag is reset so the second call's error shows on its own.
        billing.mutableBillingError.setValue(Boolean.FALSE);
        new BillingQueryHelper(billing).queryPurchases(t2.s_2.i);
        AppShellTest.idle();
        assertEquals(Boolean.TRUE, billing.billingError.getValue());
        // The second call leaves no product details and updates at 0, so an error only raises the
        // flag.
        assertTrue(billing.productDetails.isEmpty());
        assertEquals(0, billing.updates.getValue());
    }
}
