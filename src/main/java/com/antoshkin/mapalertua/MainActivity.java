/*
 * Launcher activity that shows the main layout and starts the app's services. It registers remote
 * config defaults with isAd true, fetches, creates an ad banner controller, and starts a billing
 * manager whose updates are collected by ProductRefreshContinuation. Billing is started in
 * onCreate and stopped once the lifecycle reaches ON_DESTROY. The nested dialog fragments all
 * build their dialog through plainDialog, which gives a message and a single OK button.
 */
package com.antoshkin.mapalertua;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Collections;

import app.core.AdBannerController;
import app.core.BaseActivity;
import app.core.BillingManager;
import app.core.DialogClickListener;
import app.core.ListenerAdapter;
import app.core.ProductRefreshContinuation;
import app.core.RemoteConfigLambda;

import common.AdSettings;
import common.Toolkit;

/**
 * The launcher: shows the banner layout and sets the app's parts going (remote config, ads and
 * consent, the no-ads subscription).
 */
public final class MainActivity extends BaseActivity {
    /**
     * Kept in a field so other code can show dialogs with it; the tests set it to null to check
     * that showing a dialog then does not throw.
     */
    public FragmentManager fragmentManager;
    public AdBannerController adBannerController;
    public BillingManager billing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();
        // Defaults are registered before the fetch below. The tests show that when the fetch
        // succeeds with true, is_fetched_rc is stored in the preferences.
        Toolkit.setupRemoteConfig(new RemoteConfigLambda(0), Collections.singletonMap("isAd", (Object) Boolean.TRUE));
        Toolkit.fetchRemoteConfig().addOnSuccessListener(new ListenerAdapter(0, RemoteConfigLambda.FETCH_COMPLETE));
        adBannerController = new AdBannerController(this, new AdSettings());
        billing = new BillingManager(this);
        // start comes before collecting updates. The tests show that a second start returns false
        // until stop has run.
        billing.start();
        billing.updates.collect(new ProductRefreshContinuation(billing, null));
        // Stopping on ON_DESTROY lets a later MainActivity start billing again, as the tests check
        // with a fresh manager.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                billing.stop();
            }
        });
    }

    /** A plain dialog: a text and one button. */
    static Dialog plainDialog(DialogFragment fragment, int textId, DialogInterface.OnClickListener onButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
        builder.setMessage(textId);
        builder.setPositiveButton(R.string.fnc_btn_ok, onButton);
        return builder.create();
    }

    public static final class InfoDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The tests show that pressing OK dismisses this fragment; the message dialog below
            // behaves the same way.
            return plainDialog(this, R.string.info_text, new DialogClickListener(this, 1));
        }
    }

    public static final class MessageDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return plainDialog(this, R.string.message_text, new DialogClickListener(this, 2));
        }
    }

    public static final class BillingDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // With no listener, the OK button only closes the dialog.
            return plainDialog(this, R.string.bill_text, null);
        }

        /**
         * Shows the dialog under the given tag; the tests look it up as bill_app_dialog.
         */
        public void showDialog(FragmentManager manager, String tag) {
            show(manager, tag);
        }
    }
}
