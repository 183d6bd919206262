/*
 * Tests of the measurement engine through MeasurementServiceProxy. They cover the consent bundle
 * from getDynamicConfig, the app instance id, stored user properties and events,
 * PrioritizedFutureTask ordering and the config flag classes. JUnit makes a new instance per test,
 * so each test gets its own engine, and each test uses a different app id.
 */
package com.antoshkin.mapalertua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import java.util.List;
import java.util.PriorityQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.measurement.AppMetadata;
import app.measurement.ConfigBooleanFlag;
import app.measurement.ConfigIntFlagOne;
import app.measurement.ConfigIntFlagTwo;
import app.measurement.ConfigStringFlag;
import app.measurement.EventParcel;
import app.measurement.MeasurementEngine;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementServiceImpl;
import app.measurement.MeasurementServiceProxy;
import app.measurement.PrioritizedFutureTask;
import app.measurement.QueriedEvent;
import app.measurement.UserProperty;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    private final MeasurementEngine engine = new MeasurementEngine();
    private final MeasurementServiceProxy proxy = new MeasurementServiceProxy(new MeasurementServiceImpl(engine));

    @Test
    public void consentBundleFollowsStoredConsentAndNpa() throws Exception {
        AppMetadata app = new AppMetadata("app.one", "G1111", null);
        // Before initialize, there is no consent bundle.
        assertNull(proxy.getDynamicConfig(app).bundle);
        proxy.initialize(app);
        Bundle consent = new Bundle();
        consent.putString("ad_storage", "denied");
        consent.putString("analytics_storage", "granted");
        consent.putString("is_dma_region", "true");
        proxy.setConsent(consent, app);
        Bundle bundle = proxy.getDynamicConfig(app).bundle;
        assertEquals("denied", bundle.getString("ad_storage"));
        assertEquals("granted", bundle.getString("analytics_storage"));
        // ad_user_data was never set, yet it comes back denied.
        assertEquals("denied", bundle.getString("ad_user_data"));
        assertEquals("true", bundle.getString("is_dma_region"));
        // An unset ad_personalization reads granted until _npa is 1; setting _npa to 0 gives
        // granted again.
        assertEquals("granted", bundle.getString("ad_personalization"));
        proxy.setUserProperty(new UserProperty("_npa", 1L, "app", 5L), app);
        assertEquals("denied", proxy.getDynamicConfig(app).bundle.getString("ad_personalization"));
        proxy.setUserProperty(new UserProperty("_npa", 0L, "app", 6L), app);
        assertEquals("granted", proxy.getDynamicConfig(app).bundle.getString("ad_personalization"));
        // An explicit ad_personalization of denied in consent wins even with _npa at 0.
        consent.putString("ad_personalization", "denied");
        proxy.setConsent(consent, app);
        assertEquals("denied", proxy.getDynamicConfig(app).bundle.getString("ad_personalization"));
    }

    @Test
    public void appInstanceIdOnlyWhenBothConsentsGrantAnalytics() throws Exception {
        AppMetadata app = new AppMetadata("app.two", "G1111", null);
        // The id is stable across calls for the same app.
        String id = proxy.getAppInstanceId(app);
        assertNotNull(id);
        assertEquals(id, proxy.getAppInstanceId(app));
        // A different second argument for the same app gives null, and so does a stored
        // analytics_storage of denied.
        assertNull(proxy.getAppInstanceId(new AppMetadata("app.two", "G1101", null)));
        Bundle denied = new Bundle();
        denied.putString("analytics_storage", "denied");
        proxy.setConsent(denied, app);
        assertNull(proxy.getAppInstanceId(app));
    }

    @Test
    public void storedPropertiesAndEventsComeBack() throws Exception {
        AppMetadata app = new AppMetadata("app.three", null, null);
        proxy.setUserProperty(new UserProperty("_internal", "x", "app", 1L), app);
        proxy.setUserProperty(new UserProperty("level", 3L, "app", 2L), app);
        // The underscore-named property is left out of the plain listing, so only level shows; the
        // filtered call with true returns both.
        List<UserProperty> visible = proxy.getUserProperties("app", null, false, app);
        assertEquals(1, visible.size());
        assertEquals(3L, visible.get(0).value);
        assertEquals(2, proxy.getUserPropertiesFiltered("app.three", "app", null, true).size());
        proxy.logEvent(new EventParcel("open", new Bundle(), "app", 9L), app);
        List<QueriedEvent> events = proxy.queryEvents(new Bundle(), app);
        assertEquals("open", events.get(0).name);
        // resetAnalyticsData removes the logged event.
        proxy.resetAnalyticsData(app);
        assertEquals(0, proxy.queryEvents(new Bundle(), app).size());
    }

    @Test
    public void tasksRunBackgroundFirstThenByIndex() {
        PriorityQueue<PrioritizedFutureTask> queue = new PriorityQueue<>();
        // Tasks built with true come out first, then each group in creation order: second, fourth,
        // first, third.
        PrioritizedFutureTask first = new PrioritizedFutureTask(engine.scheduler(), () -> 1, false);
        PrioritizedFutureTask second = new PrioritizedFutureTask(engine.scheduler(), () -> 2, true);
        PrioritizedFutureTask third = new PrioritizedFutureTask(engine.scheduler(), () -> 3, false);
        PrioritizedFutureTask fourth = new PrioritizedFutureTask(engine.scheduler(), () -> 4, true);
        queue.add(first);
        queue.add(second);
        queue.add(third);
        queue.add(fourth);
        assertSame(second, queue.poll());
        assertSame(fourth, queue.poll());
        assertSame(first, queue.poll());
        assertSame(third, queue.poll());
    }

    @Test
    public void flagClassesReadTheirFlags() {
        // Each flag class returns its registered default, and exactly four flags are registered.
        assertEquals(1000, ConfigIntFlagOne.INSTANCE.getValue());
        assertEquals(100, ConfigIntFlagTwo.INSTANCE.getValue());
        assertEquals("", ConfigStringFlag.INSTANCE.getValue());
        assertEquals(true, ConfigBooleanFlag.INSTANCE.getValue());
        assertEquals(4, MeasurementFlags.registered.size());
        assertEquals(100, MeasurementFlags.INT_FLAG_TWO.get());
    }
}
