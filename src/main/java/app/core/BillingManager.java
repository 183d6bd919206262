/*
 * Tracks the ad-removal subscription. It connects a billing client and takes product details and
 * purchase updates through c and d. A qualifying purchase is recorded in shared preferences under
 * "hide_adv". start() opens the connection while the static started flag is clear and passes
 * failures or an existing connection to a BillingQueryHelper; stop() tears it down and clears the
 * flag. Each successful details response and each newly handled purchase increments updateCount,
 * which observers read through updates. billingError reports a failed product query.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;

import common.Services;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BillingManager implements t2.l_2, t2.k_2 {
    /**
     * Static, so it is shared by every instance: after one start(), any instance's start() returns
     * false until stop() resets it.
     */
    public static boolean started;
    public static final List PRODUCT_IDS = CollectionsKt.listOf("sub_off_adv");
    /**
     * Keyed by product id; c() replaces it as a whole rather than editing entries.
     */
    public LinkedHashMap productDetails = new LinkedHashMap();
    /**
     * Holds the last non-empty purchase list delivered to d(); checkPurchases walks it.
     */
    public List purchases;
    public final t2.b_2 billingClient;
    /**
     * Only set to true in this class, alongside the "hide_adv" preference.
     */
    public boolean adsHidden;
    public final v8.r_2 updateCount;
    public final v8.o_2 updates;
    /**
     * Both fields refer to the same LiveData object; billingError is the one handed to observers.
     */
    public final MutableLiveData<Boolean> mutableBillingError;
    public final MutableLiveData<Boolean> billingError;

    public BillingManager(Context context) {
        // updateCount starts at 0 and updates wraps it for observers.
        Object initialCount = 0;
        v8.r_2 counter = new v8.r_2(initialCount == null ? w8.v_2.a : initialCount);
        this.updateCount = counter;
        this.updates = new v8.o_2(counter);
        MutableLiveData<Boolean> errorData = new MutableLiveData<>(Boolean.FALSE);
        this.mutableBillingError = errorData;
        this.billingError = errorData;
        this.purchases = new ArrayList();
        this.billingClient = new t2.b_2(context, this);
    }

    /**
     * Acts only on a purchase that is not acknowledged and whose purchaseState is not 4. It hides
     * ads at once, increments updateCount, then sends an acknowledge request with the purchase
     * token. A missing "acknowledged" key counts as true, so such a purchase is skipped. A null
     * purchase does nothing.
     */
    public final void handlePurchase(Purchase purchase) {
        if (purchase != null) {
            JSONObject jsonObject = purchase.c;
            // Example: acknowledged=false with purchaseState=1 gives 1 != 4, so the ternary yields
            // 1 and the branch runs. purchaseState=4 yields 2 and the purchase is left alone.
            if (!jsonObject.optBoolean("acknowledged", true) && (jsonObject.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                Services.preferences().edit().putBoolean("hide_adv", true).apply();
                this.adsHidden = true;
                v8.r_2 counter = this.updateCount;
                counter.d(((Number) counter.getValue()).intValue() + 1);
                // Prefers "token" and falls back to "purchaseToken". With both keys absent,
                // org.json's optString gives an empty string, which the isEmpty check below
                // reports as an invalid token.
                String token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                t2.a_2 param = new t2.a_2(1);
                param.b = token;
                o2.p_2 listener = new o2.p_2(1);
                t2.b_2 client = this.billingClient;
                // The request is only sent over a connected client. Every other branch logs a
                // result code and passes that result on instead of sending.
                if (client.a()) {
                    if (TextUtils.isEmpty(param.b)) {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid purchase token.");
                        client.f.j(m4.a_2.K(26, 3, t2.s_2.g));
                        o2.p_2.b(t2.s_2.g);
                    } else {
                        if (client.l) {
                            // Runs the request with a 30000 ms (30 s) limit. A null return is
                            // treated as failure and reported with the result of client.d().
                            Object future = client.f(new billing.QueryCall(client, param, listener, 1), 30000L, new shared.TaskRunnable(client, listener, 15), client.b());
                            if (future == null) {
                                t2.f_2 timeoutResult = client.d();
                                client.f.j(m4.a_2.K(25, 3, timeoutResult));
                                o2.p_2.b(timeoutResult);
                            }
                        } else {
                            client.f.j(m4.a_2.K(27, 3, t2.s_2.b));
                            o2.p_2.b(t2.s_2.b);
                        }
                    }
                } else {
                    t2.f_2 disconnected = t2.s_2.j;
                    client.f.j(m4.a_2.K(2, 3, disconnected));
                    o2.p_2.b(disconnected);
                }
            }
        }
    }

    /**
     * Re-evaluates the stored purchases. Each one goes through handlePurchase in case it still
     * needs acknowledging. One that is acknowledged with a state other than 4 also sets hide_adv.
     * An empty list writes hide_adv=false but leaves adsHidden unchanged; a non-empty list never
     * writes false, so an earlier true stays.
     */
    public final void checkPurchases() {
        if (!this.purchases.isEmpty()) {
            Iterator it = this.purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                handlePurchase(purchase);
                if (purchase.c.optBoolean("acknowledged", true)) {
                    JSONObject json = purchase.c;
                    if ((json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                        Services.preferences().edit().putBoolean("hide_adv", true).apply();
                        this.adsHidden = true;
                    }
                }
            }
        } else {
            Services.preferences().edit().putBoolean("hide_adv", false).apply();
        }
    }

    /**
     * Product-details callback. A non-zero response code sets billingError to true and logs. Code
     * 0 rebuilds productDetails keyed by each entry's product id and increments updateCount. With
     * duplicate ids the later entry replaces the earlier one.
     */
    public final void c(t2.f_2 billingResult, ArrayList productDetailsList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.b;
        String debugMessage = billingResult.c;
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        if (responseCode != 0) {
            this.mutableBillingError.setValue(Boolean.TRUE);
            Log.i("BillingClient", "onProductDetailsResponse: " + responseCode + " " + debugMessage);
        } else {
            Map els = MapsKt.emptyMap();
            // An empty list keeps the initial empty map, which is still copied and
            // counted as an update.
            if (productDetailsList.isEmpty()) {
                Log.e("BillingClient", "onProductDetailsResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
            } else {
                // Capacity comes from the list size with a floor of 16. For example, one product
                // gives mapCapacity(1)=2, which is raised to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(productDetailsList, 10));
                els = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object details : productDetailsList) {
                    String productId = ((t2.j_2) details).c;
                    Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                    els.put(productId, details);
                }
            }
            // The copy means the field holds a LinkedHashMap even when els is still the empty map.
            this.productDetails = new LinkedHashMap(els);
            v8.r_2 counter = this.updateCount;
            counter.d(((Number) counter.getValue()).intValue() + 1);
        }
    }

    /**
     * Purchase-update callback. Only response code 0 with a non-empty list replaces purchases and
     * handles each entry. Code 1 logs a cancellation. Other failures and empty or null lists leave
     * purchases as they were.
     */
    public final void d(t2.f_2 billingResult, List purchaseList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.b != 0 || purchaseList == null || purchaseList.isEmpty()) {
            if (billingResult.b == 1) {
                Log.e("BillingClient", "User has cancelled");
            }
        } else {
            this.purchases = new ArrayList(purchaseList);
            Iterator it = purchaseList.iterator();
            while (it.hasNext()) {
                handlePurchase((Purchase) it.next());
            }
        }
    }

    /**
     * Returns false if already started; otherwise true, whether or not binding succeeds. It clears
     * billingError first. If the client is already connected, purchases are queried right away
     * without binding again.
     */
    public final boolean start() {
        if (started) {
            return false;
        }
        started = true;
        this.mutableBillingError.setValue(Boolean.FALSE);
        t2.b_2 client = this.billingClient;
        BillingQueryHelper listener = new BillingQueryHelper(this);
        if (client.a()) {
            com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.f.k(m4.a_2.L(6));
            listener.queryPurchases(t2.s_2.i);
        } else {
            t2.f_2 blockingFlag;
            // When client.a is 1 or 3, binding is skipped and a fixed result goes straight to
            // queryPurchases. Any other value sets it to 1 and tries to bind.
            if (client.a == 1) {
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                client.f.j(m4.a_2.K(37, 6, t2.s_2.d));
                blockingFlag = t2.s_2.d;
            } else if (client.a == 3) {
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                client.f.j(m4.a_2.K(38, 6, t2.s_2.j));
                blockingFlag = t2.s_2.j;
            } else {
                client.a = 1;
                com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Starting in-app billing setup.");
                client.h = new t2.r_2(client, listener);
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                List<ResolveInfo> intentServices = client.e.getPackageManager().queryIntentServices(serviceIntent, 0);
                // 41 stands for no service matching the intent. Later checks overwrite it: 1 for a
                // match without serviceInfo, 40 for a wrong package or missing class name, and 39
                // when bindService returns false.
                int errorCode = 41;
                boolean valid = false;
                if (intentServices != null && !intentServices.isEmpty()) {
                    ResolveInfo resolveInfo = intentServices.get(0);
                    if (resolveInfo.serviceInfo != null) {
                        String packageName = resolveInfo.serviceInfo.packageName;
                        String className = resolveInfo.serviceInfo.name;
                        // The match must come from the com.android.vending package and name a
                        // class, or no bind is attempted.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName serviceComponentName = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(serviceIntent);
                            bindIntent.setComponent(serviceComponentName);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            if (client.e.bindService(bindIntent, client.h, Context.BIND_AUTO_CREATE)) {
                                com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Service was bonded successfully.");
                                valid = true;
                            } else {
                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Connection to Billing service is blocked.");
                                errorCode = 39;
                            }
                        } else {
                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    } else {
                        errorCode = 1;
                    }
                }
                // A successful bind returns without calling queryPurchases; only the failure paths
                // reach the call below.
                if (valid) {
                    return true;
                }
                // client.a goes back to 0 here, but started stays true, so another start() returns
                // false until stop() is called.
                client.a = 0;
                com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Billing service unavailable on device.");
                client.f.j(m4.a_2.K(errorCode, 6, t2.s_2.c));
                blockingFlag = t2.s_2.c;
            }
            listener.queryPurchases(blockingFlag);
        }
        return true;
    }

    /**
     * Ends the connection in a fixed order: shut down client.d, update the connection under its
     * lock, unbind if bound, clear g, then stop the executor. Any exception is logged. The finally
     * block still sets client.a to 3, so a later start() on this instance takes the 3 branch.
     * Clearing started lets start() run again.
     */
    public final void stop() {
        Log.i("BillingClient", "Terminating connection");
        t2.b_2 client = this.billingClient;
        client.f.k(m4.a_2.L(12));
        try {
            if (client.d != null) {
                client.d.z();
            }
            if (client.h != null) {
                t2.r_2 connection = client.h;
                synchronized (connection.a) {
                    connection.c = null;
                    connection.b = true;
                }
            }
            // Unbinds only when both h and g are set. Dropping h afterwards makes a second stop()
            // skip this step.
            if (client.h != null && client.g != null) {
                com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Unbinding from service.");
                client.e.unbindService(client.h);
                client.h = null;
            }
            client.g = null;
            ExecutorService executor = client.t;
            if (executor != null) {
                // shutdownNow interrupts running tasks. The field is cleared so the executor is
                // not shut down twice.
                executor.shutdownNow();
                client.t = null;
            }
        } catch (Exception ex) {
            com.google.android.gms.internal.play_billing.p_2.f("BillingClient", "There was an exception while ending connection!", ex);
        } finally {
            client.a = 3;
        }
        started = false;
    }
}
