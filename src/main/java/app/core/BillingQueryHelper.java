/*
 * Handles the billing setup result. On an OK response (code 0) it queries the user's subscriptions
 * and then asks for product details for every id in BillingManager.PRODUCT_IDS. Both queries go
 * through the billing client held by BillingManager. Any query that cannot be scheduled still
 * calls its callback at once, with a result taken from the client. Any other setup code posts true
 * to mutableBillingError and logs the debug message.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import billing.Product;
import billing.ProductQuery;
import billing.QueryCall;

import callbacks.Callback;

import checks.Checks;

import helpers.ProductParams;

import queries.ParamsBuilder;

import shared.TaskRunnable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class BillingQueryHelper {
	public final BillingManager billing;

	public BillingQueryHelper(BillingManager billing) {
		this.billing = billing;
	}

	public final void queryPurchases(t2.f_2 billingResult) {
		Checks.checkParameter(billingResult, "billingResult");
		if (billingResult.b == 0) {
			Log.d("BillingClient", "Billing response OK");
			List<String> advSkusList = BillingManager.PRODUCT_IDS;

			// Query subscriptions
			t2.b_2 billingClient = billing.billingClient;
			// Not being ready posts the error flag but does not stop the method; the branches
			// below then report a not-ready result to the callback.
			if (!billingClient.a()) {
				billing.mutableBillingError.postValue(Boolean.TRUE);
				Log.e("BillingClient", "queryPurchases: BillingClient is not ready");
			}
			Log.i("BillingClient", "queryPurchasesAsync");
			Callback purchasesCallback = new Callback(billing, 2);
			t2.f_2 queryResult;
			if (!billingClient.a()) {
				queryResult = t2.s_2.j;
				billingClient.f.j(m4.a_2.K(2, 9, queryResult));
				purchasesCallback.onResult(queryResult, com.google.android.gms.internal.play_billing.i_2.p);
			} else if (TextUtils.isEmpty("subs")) {
				com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid product type.");
				queryResult = t2.s_2.g;
				billingClient.f.j(m4.a_2.K(50, 9, queryResult));
				purchasesCallback.onResult(queryResult, com.google.android.gms.internal.play_billing.i_2.p);
			} else if (billingClient.f(new QueryCall(billingClient, "subs", purchasesCallback, 2), 30000L, new TaskRunnable(billingClient, purchasesCallback, 17), billingClient.b()) == null) {
				queryResult = billingClient.d();
				billingClient.f.j(m4.a_2.K(25, 9, queryResult));
				purchasesCallback.onResult(queryResult, com.google.android.gms.internal.play_billing.i_2.p);
			}

			// Query subs details
			ParamsBuilder paramsBuilder = new ParamsBuilder();
			ArrayList<Product> products = new ArrayList<>();
			// Every id gets type "subs". A null id throws IllegalArgumentException before any
			// query is sent.
			for (String productId : advSkusList) {
				ProductParams productParams = new ProductParams();
				productParams.productId = productId;
				productParams.productType = "subs";
				if (productParams.productId == null) {
					throw new IllegalArgumentException("Product id must be provided.");
				}
				products.add(new Product(productParams));
			}
			// An empty PRODUCT_IDS list ends here with IllegalArgumentException.
			if (products.isEmpty()) {
				throw new IllegalArgumentException("Product list cannot be empty.");
			}
			// "play_pass_subs" is left out of the type set, so it can be mixed with one other
			// type. With every product typed "subs" the set has size 1 and passes.
			HashSet<String> seenProductTypes = new HashSet<>();
			for (Product product : products) {
				if (!"play_pass_subs".equals(product.type)) {
					seenProductTypes.add(product.type);
				}
			}
			if (seenProductTypes.size() > 1) {
				throw new IllegalArgumentException("All products should be of the same product type.");
			}
			paramsBuilder.products = com.google.android.gms.internal.play_billing.e_2.q(products);
			Log.i("BillingClient", "queryProductDetailsAsync");
			ProductQuery productQuery = new ProductQuery(paramsBuilder);
			t2.b_2 billingClient2 = billing.billingClient;
			// If the client is not ready, the manager's c gets the not-ready result and an empty
			// list, and the method returns.
			if (!billingClient2.a()) {
				billingClient2.f.j(m4.a_2.K(2, 7, t2.s_2.j));
				ArrayList<Object> productDetails = new ArrayList<>();
				billing.c(t2.s_2.j, productDetails);
				return;
			}
			// When product details are unsupported or the query cannot be scheduled, c still runs
			// with an empty list, so callers always get a reply.
			if (!billingClient2.productDetailsSupported) {
				com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Querying product details is not supported.");
				billingClient2.f.j(m4.a_2.K(20, 7, t2.s_2.b));
				ArrayList<Object> productDetails = new ArrayList<>();
				billing.c(t2.s_2.b, productDetails);
			} else if (billingClient2.f(new QueryCall(billingClient2, productQuery, billing, 3), 30000L, new TaskRunnable(billingClient2, billing, 18), billingClient2.b()) == null) {
				t2.f_2 billingResult2 = billingClient2.d();
				billingClient2.f.j(m4.a_2.K(25, 7, billingResult2));
				ArrayList<Object> productDetails = new ArrayList<>();
				billing.c(billingResult2, productDetails);
			}
		} else {
			billing.mutableBillingError.postValue(Boolean.TRUE);
			Log.e("BillingClient", billingResult.c);
		}
	}
}
