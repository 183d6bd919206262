/*
 * Runs one of four jobs when call() is invoked, picked by kind, with source and arg cast to the
 * types that job expects. Kind 0 reads every row of a news query into News objects. Kind 1 builds
 * a Bundle of consent states for an app. Kind 2 loads stored measurement data for an app id. Any
 * other kind returns the app instance id, but only when analytics storage consent is granted. For
 * kind 0 the SqlQuery in arg is released in finalize() rather than in call(), so it stays held
 * until the task object is finalized.
 */
package app.data;

import android.database.Cursor;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.p8_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import common.CursorHelper;

import app.entity.News;

import persistence.Database;
import persistence.SqlQuery;

import app.measurement.AppConfigStore;
import app.measurement.AppMetadata;
import app.measurement.BundleParcel;
import app.measurement.ConsentSettings;
import app.measurement.ConsentType;
import app.measurement.DmaConsent;
import app.measurement.MeasurementEngine;
import app.measurement.MeasurementServiceImpl;
import app.measurement.MeasurementStore;
import app.measurement.MeasurementUtils;
import app.measurement.UserPropertyRecord;

/**
 * Callable that runs one of several database or measurement tasks, chosen by kind.
 */
public final class BackgroundTask implements Callable {

    /**
     * Selects the branch in both call() and finalize(); 0, 1 and 2 have their own cases, and every
     * other value runs the app instance id branch.
     */
    public final int kind;
    /**
     * Must be a NewsDao for kind 0, a MeasurementServiceImpl for kinds 1 and 2, and a
     * MeasurementEngine otherwise; a non-null value of another type throws ClassCastException in
     * call().
     */
    public final Object source;
    /**
     * A SqlQuery for kind 0, an app id String for kind 2, and AppMetadata for every other kind.
     */
    public final Object arg;

    public BackgroundTask(Object source, int kind, Object arg) {
        this.kind = kind;
        this.source = source;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object arg = this.arg;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Runs the query against the DAO's store field, which must hold a Database.
                Cursor cursor = querying.QueryHelper.query((Database) ((NewsDao) source).store, (SqlQuery) arg);
                try {
                    // Each column index is resolved by name once, before the loop, so every row is
                    // then read by position.
                    int idColumn = CursorHelper.columnIndexOrThrow(cursor, "id");
                    int titleColumn = CursorHelper.columnIndexOrThrow(cursor, "title");
                    int subtitleColumn = CursorHelper.columnIndexOrThrow(cursor, "subtitle");
                    int contentColumn = CursorHelper.columnIndexOrThrow(cursor, "content");
                    int dateColumn = CursorHelper.columnIndexOrThrow(cursor, "date");
                    int categoryColumn = CursorHelper.columnIndexOrThrow(cursor, "category");
                    int linkColumn = CursorHelper.columnIndexOrThrow(cursor, "link");
                    int imgColumn = CursorHelper.columnIndexOrThrow(cursor, "img");
                    int guidColumn = CursorHelper.columnIndexOrThrow(cursor, "guid");
                    int readColumn = CursorHelper.columnIndexOrThrow(cursor, "read");
                    int typeColumn = CursorHelper.columnIndexOrThrow(cursor, "type");
                    int extraColumn = CursorHelper.columnIndexOrThrow(cursor, "extra");
                    // Sized from getCount() so the list does not need to grow; an empty result
                    // gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id, category, img and extra turn SQL NULL into null; date, read and type
                        // are always read as int.
                        arrayList.add(
                                new News((!cursor.isNull(idColumn)) ? cursor.getInt(idColumn) : null,
                                        cursor.getString(titleColumn), cursor.getString(subtitleColumn), cursor.getString(contentColumn),
                                        cursor.getInt(dateColumn), cursor.isNull(categoryColumn) ? null : cursor.getString(categoryColumn), cursor.getString(linkColumn),
                                        cursor.isNull(imgColumn) ? null : cursor.getString(imgColumn), cursor.getString(guidColumn), cursor.getInt(readColumn),
                                        cursor.getInt(typeColumn), cursor.isNull(extraColumn) ? null : cursor.getString(extraColumn)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor both on return and when mapping a row throws.
                    cursor.close();
                }
            case 1:
                MeasurementServiceImpl service = (MeasurementServiceImpl) source;
                service.engine.verifyReady();
                final AppMetadata metadata = (AppMetadata) arg;
                String appId = metadata.appId;
                final MeasurementEngine engine = service.engine;
                // The consent lookup below must run on the engine's worker thread, and this
                // assertion checks that.
                engine.scheduler().assertOnWorkerThread();
                engine.verifyInitialized();
                p8_2.a();
                AppConfigStore configStore = engine.configStore;
                MeasurementEngine.ensureInitialized(configStore);
                Bundle bundle = null;
                // With no config for the app, bundle stays null and the result is a BundleParcel
                // that wraps null.
                if (configStore.getConfig(appId) != null) {
                    Bundle consentBundle = new Bundle();
                    ConsentSettings consent = engine.getConsent(appId);
                    String adPersonalization = "denied";
                    Bundle stateBundle = new Bundle();
                    Iterator stateIterator = consent.states.entrySet().iterator();
                    while (stateIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) stateIterator.next();
                        Boolean granted = (Boolean) entry.getValue();
                        // Entries with a null value are left out, so the bundle holds only consent
                        // types that have been decided, each as "granted" or "denied".
                        if (granted != null) {
                            stateBundle.putString(((ConsentType) entry.getKey()).key, granted.booleanValue() ? "granted" : "denied");
                        }
                    }
                    consentBundle.putAll(stateBundle);
                    // Derives DMA consent from the stored DMA value for the app and from the
                    // consent read just above.
                    DmaConsent dmaConsent = engine.buildDmaConsent(appId, engine.getDmaConsent(appId), consent, new functions.IndexedFunction(19));
                    Bundle dmaBundle = new Bundle();
                    Iterator dmaIterator = dmaConsent.states.entrySet().iterator();
                    while (dmaIterator.hasNext()) {
                        Map.Entry dmaEntry = (Map.Entry) dmaIterator.next();
                        Boolean dmaGranted = (Boolean) dmaEntry.getValue();
                        if (dmaGranted != null) {
                            dmaBundle.putString(((ConsentType) dmaEntry.getKey()).key, dmaGranted.booleanValue() ? "granted" : "denied");
                        }
                    }
                    String displayString = dmaConsent.displayString;
                    Boolean dmaRegion = dmaConsent.isDmaRegion;
                    // is_dma_region and cps_display_str are added only when set; is_dma_region is
                    // stored as the text "true" or "false".
                    if (dmaRegion != null) {
                        dmaBundle.putString("is_dma_region", dmaRegion.toString());
                    }
                    if (displayString != null) {
                        dmaBundle.putString("cps_display_str", displayString);
                    }
                    // dmaBundle is merged after stateBundle, so a key present in both takes the
                    // DMA value.
                    consentBundle.putAll(dmaBundle);
                    MeasurementUtils utils = engine.utils;
                    MeasurementEngine.ensureInitialized(utils);
                    // ad_personalization starts as "denied" and stays that way whenever utils
                    // blocks ad personalization for the app.
                    if (!utils.isAdPersonalizationBlocked(appId)) {
                        MeasurementStore store = engine.store;
                        MeasurementEngine.ensureInitialized(store);
                        UserPropertyRecord npaProperty = store.getUserProperty(appId, "_npa");
                        if (npaProperty != null) {
                            // A stored _npa equal to 1L keeps "denied"; any other value, such as
                            // 0L, grants it.
                            if (!npaProperty.value.equals(1L)) {
                                adPersonalization = "granted";
                            }
                        } else if (configStore.isGrantedByDefault(appId, ConsentType.AD_PERSONALIZATION)) {
                            adPersonalization = "granted";
                        }
                    }
                    // Written after both merges, so it replaces any ad_personalization key that
                    // either map put in.
                    consentBundle.putString("ad_personalization", adPersonalization);
                    bundle = consentBundle;
                }
                return new BundleParcel(bundle);
            case 2:
                MeasurementServiceImpl service2 = (MeasurementServiceImpl) source;
                service2.engine.verifyReady();
                MeasurementStore store2 = service2.engine.store;
                MeasurementEngine.ensureInitialized(store2);
                // arg is the app id; the store must be initialized first, and ensureInitialized
                // checks that.
                return store2.loadForApp((String) arg);
            default:
                MeasurementEngine engine2 = (MeasurementEngine) source;
                AppMetadata metadata2 = (AppMetadata) arg;
                String appId2 = metadata2.appId;
                // Rejects an empty app id before any consent is read.
                checks.Checks.checkNotEmpty(appId2);
                ConsentSettings consent2 = engine2.getConsent(appId2);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                String instanceId;
                // Both the engine's stored consent and the consent parsed from the metadata's
                // consentString must grant ANALYTICS_STORAGE. If either one denies it, the method
                // logs a debug line and returns null.
                if (consent2.isGranted(analyticsStorage) && ConsentSettings.parse(100, metadata2.consentString).isGranted(analyticsStorage)) {
                    instanceId = engine2.getAppInfo(metadata2).getAppInstanceId();
                } else {
                    engine2.log().debug.log("Analytics storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kind 0 releases the SqlQuery given as arg and returns without calling super.finalize();
        // every other kind only calls super.finalize().
        switch (this.kind) {
            case 0:
                ((SqlQuery) this.arg).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

}
