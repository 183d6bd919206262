/*
 * Shows a banner ad in an activity once ad consent allows it, and keeps the banner in step with
 * the activity lifecycle. The constructor gets or creates the shared ConsentManager, registers the
 * controller as a lifecycle observer and calls initAds. initAds queues a consent request and calls
 * showBanner when the consent information already allows ads. showBanner checks the remote "isAd"
 * flag, the hide_adv preference and the loading flag, then loads the banner. AdBannerListener
 * reads and writes retryCount and loading to retry one failed load.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.AdRequest;

import adsclient.AdsManager;
import adsclient.AdsRuntime;
import adsclient.ClientFactory;
import adsclient.ClientRegistry;
import adsclient.ManagerCreator;

import adslog.AdLog;

import builders.RequestBuilder;

import callbacks.Callback;

import checks.Checks;

import com.antoshkin.mapalertua.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import common.AdSettings;
import common.Services;
import common.Toolkit;

import consent.DeviceIds;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.FormListener;

import params.RequestParams;

import platform.ConsentClient;
import platform.Env;

import work.ConsentRequestTask;

public final class AdBannerController implements LifecycleEventObserver {

	public final ComponentActivity activity;
	public final AdSettings prefs;
	public final ConsentManager adManager;
	/**
	 * Set by showBanner before a load starts, so later calls return early; AdBannerListener clears
	 * it only to retry after a failed load.
	 */
	public final AtomicBoolean loading = new AtomicBoolean(false);

	/**
	 * Stays null until showBanner binds the layout's AdView, so each lifecycle branch checks it
	 * before use.
	 */
	public AdView adBanner;

	/**
	 * Number of failed loads since the last success; AdBannerListener retries only while it is
	 * below 1.
	 */
	public int retryCount;

	public AdBannerController(ComponentActivity activity, AdSettings prefs) {
		Checks.checkParameter(activity, "activity");
		this.activity = activity;
		this.prefs = prefs;
		// Double-checked creation: the instance is read without the lock, then read again under
		// the Companion lock, so concurrent constructors create at most one ConsentManager.
		f2.b0_2 lock = ConsentManager.Companion;
		ConsentManager manager = ConsentManager.instance;
		if (manager == null) {
			synchronized (lock) {
				manager = ConsentManager.instance;
				if (manager == null) {
					manager = new ConsentManager(activity);
					ConsentManager.instance = manager;
				}
			}
		}
		this.adManager = manager;
		// After this call the activity lifecycle drives onStateChanged, which resumes, pauses or
		// destroys the banner.
		activity.getLifecycle().addObserver(this);
		initAds();
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		switch (event) {
			case ON_RESUME:
				// When the hide_adv setting (or, for a missing banner, the remote ad flag) no longer
				// matches whether a banner exists, the activity is recreated so the new instance
				// starts from the current setting.
				if (adManager.consentInformation.a()) {
					if (adBanner != null) {
						if (Services.preferences().getBoolean("hide_adv", false)) {
							activity.recreate();
						}
					}
					if (adBanner == null) {
						if (Toolkit.remoteFlag("isAd").asBoolean() && !Services.preferences().getBoolean("hide_adv", false)) {
							activity.recreate();
						}
					}
					if (adBanner != null) {
						adBanner.resume();
					}
				}
				break;
			case ON_DESTROY:
				if (adBanner != null) {
					adBanner.destroy();
				}
				break;
			// Pause falls through to default, which only breaks.
			case ON_PAUSE:
				if (adBanner != null) {
					adBanner.pause();
				}
			default:
				break;
		}
	}

	/**
	 * Builds consent request parameters with no under-age tag, debug settings or app id, and sends
	 * the request through a FormListener that reports to onConsent.
	 */
	public final void initAds() {
		ConsentManager manager = adManager;
		Callback onConsent = new Callback(this, 1);
		Checks.checkParameter(activity, "activity");
		ArrayList<String> testDevices = new ArrayList<>();
		Context applicationContext = activity.getApplicationContext();
		testDevices.add("TEST_DEVICE_ID_PLACEHOLDER");
		if (!Env.isEmulator()) {
			testDevices.contains(DeviceIds.hashedId(applicationContext));
		}
		RequestParams params = new RequestParams();
		params.underAgeTag = false;
		params.debugSettings = null;
		params.appId = null;
		u4.x0_2 consent = manager.consentInformation;
		FormListener formListener = new FormListener(activity, 1, onConsent);
		Callback onFailure = new Callback(onConsent, 3);
		// The requested flag is set under the consent object's own lock before the request task is
		// queued.
		synchronized (consent.lock) {
			consent.requested = true;
		}
		ConsentClient client = consent.client;
		ConsentRequestTask requestTask = new ConsentRequestTask(client, activity, params, formListener, onFailure);
		((Executor) client.executor).execute(requestTask);
		if (adManager.consentInformation.a()) {
			showBanner();
		}
	}

	/**
	 * Returns at once when the remote flag is off or hide_adv is true. getAndSet lets only the
	 * first caller through until loading is cleared again.
	 */
	public final void showBanner() {
		if (!Toolkit.remoteFlag("isAd").asBoolean() || Services.preferences().getBoolean("hide_adv", false)) {
			return;
		}
		if (loading.getAndSet(true)) {
			return;
		}
		// Disable mediation adapter initialization before the SDK starts
		AdsRuntime runtime = AdsRuntime.get();
		// The runtime manager is created only once, under the runtime lock. A RemoteException is
		// logged and the banner still loads.
		synchronized (runtime.lock) {
			if (runtime.manager == null) {
				ClientFactory factory = ClientRegistry.instance.factory;
				runtime.manager = (AdsManager) new ManagerCreator(factory, activity).create(activity, false);
			}
			try {
				runtime.manager.disableMediationInit();
			} catch (RemoteException e) {
				AdLog.error("Unable to disable mediation adapter initialization.");
			}
		}
		MobileAds.a(activity);
		View adView = activity.findViewById(R.id.adView);
		// The layout must contain a view with id adView; it is then cast to AdView.
		Checks.checkValue(adView, "findViewById(...)");
		adBanner = (AdView) adView;
		adBanner.setVisibility(View.VISIBLE);
		// The listener retries a failed load and resets retryCount when a load succeeds.
		adBanner.setAdListener(new AdBannerListener(this));
		RequestBuilder requestBuilder = new RequestBuilder(1);
		AdRequest adRequest = new AdRequest(requestBuilder);
		adBanner.loadAd(adRequest);
	}
}
