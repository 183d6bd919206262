/*
 * Robolectric tests of the ad banner controller and the remote config listeners, run through real
 * MainActivity launches. They check that the banner shows after consent and is absent when
 * hide_adv is set. They also check that a failed load retries once and a filled load resets the
 * retry count, and that pause, resume and a hide_adv change reach the banner. Further tests check
 * that a consent error still ends in a load attempt, and that the fetch and task listeners do
 * their part.
 */
package com.antoshkin.mapalertua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.AdBannerController;
import app.core.ConsentListener;
import app.core.ListenerAdapter;
import app.core.RemoteConfigLambda;
import callbacks.Callback;
import common.Toolkit;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {
    @Test
    public void bannerShownAfterConsentUnlessAdsHidden() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Consent has been gathered by the end of setup, so the banner view is visible.
        assertTrue(activity.adBannerController.adManager.consentInformation.a());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // With hide_adv stored before launch, no banner object is made and the view is GONE.
        AppShellTest.prefs().edit().putBoolean("hide_adv", true).commit();
        MainActivity hidden = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(hidden.adBannerController.adBanner);
        assertEquals(View.GONE, hidden.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void failedLoadRetriesOnceAndSuccessRearms() {
        AdBannerController controller = Robolectric.buildActivity(MainActivity.class).setup().get().adBannerController;
        AdView banner = controller.adBanner;
        // Two loads with retryCount 1 means the first load failed and its single retry was used.
        assertEquals(2, banner.loads);
        assertEquals(1, controller.retryCount);
        banner.fill = true;
        // loading is reset before each manual showBanner call so a new load can begin.
        controller.loading.set(false);
        controller.showBanner();
        assertEquals(0, controller.retryCount);
        banner.fill = false;
        controller.loading.set(false);
        controller.showBanner();
        // The count is 2 earlier loads, plus 1 filled load, plus a failed load and its retry,
        // which makes 5.
        assertEquals(5, banner.loads);
    }

    @Test
    public void lifecycleReachesBannerAndHideAdvChangeRecreates() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AdView banner = controller.get().adBannerController.adBanner;
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        assertFalse(banner.destroyed);
        AppShellTest.prefs().edit().putBoolean("hide_adv", true).commit();
        // Resuming after hide_adv turns true tears the banner down; idle runs the posted work
        // before destroyed is checked.
        controller.pause().resume();
        AppShellTest.idle();
        assertTrue(banner.destroyed);
        MainActivity bare = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppShellTest.prefs().edit().putBoolean("hide_adv", false).commit();
        // With isAd false and hide_adv false, a resume must not destroy the activity. The finally
        // block puts isAd back to true.
        Toolkit.setupRemoteConfig(new RemoteConfigLambda(0), Collections.singletonMap("isAd", false));
        Toolkit.fetchRemoteConfig();
        try {
            bare.adBannerController.onStateChanged(bare, Lifecycle.Event.ON_RESUME);
            AppShellTest.idle();
            assertFalse(bare.isDestroyed());
        } finally {
            Toolkit.setupRemoteConfig(new RemoteConfigLambda(0), Collections.singletonMap("isAd", true));
            Toolkit.fetchRemoteConfig();
        }
    }

    @Test
    public void consentFailureEndsInTheCompleteListener() {
        AdBannerController controller = Robolectric.buildActivity(MainActivity.class).setup().get().adBannerController;
        controller.loading.set(false);
        // A nested Callback chain reports an error. While consent is not required, a load still
        // runs and the count goes from 2 to 3; after switching to REQUIRED, the count stays at 3.
        new Callback(new Callback(controller, 1), 3).onResult("error", null);
        assertEquals(3, controller.adBanner.loads);
        controller.adManager.consentInformation.status = u4.x0_2.REQUIRED;
        controller.loading.set(false);
        new Callback(new Callback(controller, 1), 3).onResult("error", null);
        assertEquals(3, controller.adBanner.loads);
        // Restores the status so later code sees consent as not required.
        controller.adManager.consentInformation.status = u4.x0_2.NOT_REQUIRED;
    }

    @Test
    public void fetchSuccessSetsFetchedFlagAndTasksResumeContinuations() {
        // A fetch result of false leaves is_fetched_rc unset; true stores it as true.
        new ListenerAdapter(0, RemoteConfigLambda.FETCH_COMPLETE).d(Boolean.FALSE);
        assertFalse(AppShellTest.prefs().contains("is_fetched_rc"));
        new ListenerAdapter(0, RemoteConfigLambda.FETCH_COMPLETE).d(Boolean.TRUE);
        assertTrue(AppShellTest.prefs().getBoolean("is_fetched_rc", false));
        d8.l_2 continuation = new d8.l_2();
        b5.i_2 task = new b5.i_2();
        // ConsentListener resumes its continuation only when the task completes, not when it is
        // attached.
        task.addOnCompleteListener(new ConsentListener(continuation));
        assertFalse(continuation.resumed);
        task.setResult(null);
        assertTrue(continuation.resumed);
    }
}
