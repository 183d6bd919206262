/*
 * Robolectric tests of the app shell. They cover the locale from the lang preference, the go-url
 * extra, the notice broadcast dialog, the tips dialog, the billing and plain dialogs, and the
 * settings broadcasts. The static helpers idle, click and prefs are shared with the other test
 * classes. idle drains the main looper so posted work runs, click presses a dialog button and then
 * drains, and prefs opens the default preferences file that the hide_adv and lang checks rely on.
 */
package com.antoshkin.mapalertua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.DialogTask;
import app.core.TipsDialog;
import common.Services;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    /**
     * Runs every message posted to the main looper, so dismissals, fragment transactions and
     * posted UI work finish before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(DialogFragment fragment, int button) {
        ((AlertDialog) fragment.getDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * Uses the same file name and private mode 0 that PreferenceManager uses for the default
     * preferences.
     */
    static SharedPreferences prefs() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    @Test
    public void startsInStoredLanguageAndSetsPartsGoing() {
        // Resets the static started flag so this test's launches can start billing even if an
        // earlier manager left it set.
        app.core.BillingManager.started = false;
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        // With no lang preference, the launch switches the default locale to uk; storing en then
        // switches both the default and the activity configuration.
        assertEquals("uk", Locale.getDefault().getLanguage());
        prefs().edit().putString("lang", "en").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertTrue(Services.preferences().getBoolean("is_fetched_rc", false));
        // billingError is true because no store answers in the test host.
        assertEquals(Boolean.TRUE, activity.billing.billingError.getValue());
    }

    @Test
    public void goUrlOpensTheLinkAndFinishes() {
        // The go-url extra makes the activity start a browsable VIEW intent for the link and then
        // finish.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class).putExtra("go-url", "https://example.org/a");
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://example.org/a", started.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticeBroadcastShowsDialogOnlyWhileResumed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The notice is broadcast and the activity is then recreated; the dialog is still found
        // under notify_app_dialog with its title and body.
        controller.get().sendBroadcast(new Intent("[mapalertua].action.FNC").putExtra("title", "Title").putExtra("body", "Body").putExtra("go-url", "https://example.org/n"));
        idle();
        controller.recreate();
        MainActivity activity = controller.get();
        DialogFragment notice = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("notify_app_dialog");
        assertEquals("Body", ((TextView) notice.getDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("Title", ((app.core.NotifyAppDialog) notice).title);
        // Pressing positive on a notice that has a go-url opens that link.
        click(notice, DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://example.org/n", shadowOf(activity).getNextStartedActivity().getDataString());

        // A notice without go-url: pressing positive only dismisses it and starts nothing.
        activity.sendBroadcast(new Intent("[mapalertua].action.FNC").putExtra("body", "Closes"));
        idle();
        DialogFragment plain = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("notify_app_dialog");
        click(plain, DialogInterface.BUTTON_POSITIVE);
        assertFalse(plain.isAdded());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // While paused, a broadcast adds no dialog.
        controller.pause();
        activity.sendBroadcast(new Intent("[mapalertua].action.FNC").putExtra("body", "Late"));
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("notify_app_dialog"));
    }

    @Test
    public void tipsDialogOpensSettingsOrClosesAndCountsDismissals() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        // DialogTask with tag 1 shows the tips dialog. Pressing positive dismisses it, raises
        // showed_tips_notif to 1 and stores a nonzero last_tips_notif time.
        new DialogTask(activity, 1).run();
        idle();
        click((TipsDialog) fm.findFragmentByTag("dialog_tips_notifications"), DialogInterface.BUTTON_POSITIVE);
        assertNull(fm.findFragmentByTag("dialog_tips_notifications"));
        assertEquals(1, prefs().getInt("showed_tips_notif", 0));
        assertTrue(prefs().getLong("last_tips_notif", 0) > 0);
        assertFalse(activity.isFinishing());

        new DialogTask(activity, 1).run();
        idle();
        // Pressing negative opens SettingsActivity and finishes MainActivity. The count reaches 2,
        // so both buttons count as a dismissal.
        click((TipsDialog) fm.findFragmentByTag("dialog_tips_notifications"), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(2, prefs().getInt("showed_tips_notif", 0));
    }

    @Test
    public void billingDialogShownAndFailureIgnored() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // DialogTask with tag 0 shows the billing dialog under bill_app_dialog.
        new DialogTask(activity, 0).run();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("bill_app_dialog"));
        // With no fragment manager, the second run must not throw; the test passes just by
        // returning.
        activity.fragmentManager = null;
        new DialogTask(activity, 0).run();
    }

    @Test
    public void infoAndMessageDialogsCloseWithTheirButton() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each plain dialog is shown under the same tag and must be gone after OK, so each one
        // dismisses itself.
        for (DialogFragment dialog : new DialogFragment[] {new MainActivity.InfoDialog(), new MainActivity.MessageDialog()}) {
            dialog.show(activity.getSupportFragmentManager(), "plain");
            idle();
            click(dialog, DialogInterface.BUTTON_POSITIVE);
            assertFalse(dialog.isAdded());
        }
    }

    @Test
    public void settingsButtonsSendAlertAndCancel() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.alert).performClick();
        activity.findViewById(R.id.cancel).performClick();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last two broadcasts are alert and then cancel, in click order.
        assertEquals("alert", sent.get(sent.size() - 2).getAction());
        assertEquals("cancel", sent.get(sent.size() - 1).getAction());
    }
}
