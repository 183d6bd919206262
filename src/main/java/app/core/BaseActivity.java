/*
 * Common base for the app's activities. Before creation it applies a saved language to each
 * activity's context. A launch intent with a "go-url" extra is handed to a browsable viewer and
 * the activity closes. While the activity is in the foreground, incoming broadcasts are shown as
 * dialogs. The receiver is created in onCreate, registered in onResume, unregistered in onPause
 * and dropped in onDestroy, so registration follows the visible part of the lifecycle.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Null before onCreate and after onDestroy; onResume and onPause check it so they do nothing
     * in those windows.
     */
    public NotificationReceiver notificationReceiver;

    public BaseActivity() {
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new g.o_2(this));
        addOnContextAvailableListener(new g.p_2(this));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        String lang = newBase.getSharedPreferences(h1.z_2.a(newBase), Context.MODE_PRIVATE).getString("lang", "uk");
        Intrinsics.checkNotNull(lang);
        Locale locale = new Locale(lang);
        // Locale.setDefault changes the default for the whole process, not just this activity.
        Locale.setDefault(locale);
        Configuration config = newBase.getResources().getConfiguration();
        config.setLocale(locale);
        // Layout direction is taken from the same locale as the strings.
        config.setLayoutDirection(locale);
        Context localContext = newBase.createConfigurationContext(config);
        Intrinsics.checkNotNullExpressionValue(localContext, "createConfigurationContext(...)");
        super.attachBaseContext(localContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        this.notificationReceiver = new NotificationReceiver(fm);
        Intent intent = getIntent();
        // With a "go-url" extra the URL is handed to a browsable VIEW intent and the activity
        // finishes. finish() does not stop execution, so a subclass's onCreate still runs after
        // super returns.
        if (intent.hasExtra("go-url")) {
            String url = intent.getStringExtra("go-url");
            startActivity(new Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.parse(url)));
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.notificationReceiver = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.notificationReceiver != null) {
            unregisterReceiver(this.notificationReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.notificationReceiver != null) {
            // On API 33 (TIRAMISU) and above registration goes through a helper call instead of
            // registerReceiver directly. Both paths listen for the same action string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                s7.e_2.m(this, this.notificationReceiver, new IntentFilter("[mapalertua].action.FNC"));
            } else {
                this.registerReceiver(this.notificationReceiver, new IntentFilter("[mapalertua].action.FNC"));
            }
        }
    }

    /**
     * Builds the same browsable VIEW intent as the go-url path but keeps the activity open.
     * startActivity throws ActivityNotFoundException if nothing handles the URI.
     */
    public final void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }
}
