/*
 * Smoke run that launches MainActivity under Robolectric and prints what it shows: the lifecycle
 * state, visible text, banner visibility, the billing error flag and each dialog fragment. It
 * asserts nothing, so it fails only if the launch throws.
 */
package com.antoshkin.mapalertua;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches MainActivity in its host (Robolectric) and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity resumed: " + activity.getLifecycle().getCurrentState());
        print(activity.getWindow().getDecorView());
        View banner = activity.findViewById(R.id.adView);
        System.out.println("banner visible: " + (banner.getVisibility() == View.VISIBLE));
        System.out.println("billing error flag: " + activity.billing.billingError.getValue());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                // A dialog fragment whose dialog is null or not showing is printed with a hidden
                // mark.
                System.out.println("dialog shown: " + fragment.getTag() + (dialog != null && dialog.isShowing() ? "" : " (hidden)"));
            }
        }
    }

    /**
     * Walks the view tree depth first and prints the text of each shown TextView; Buttons extend
     * TextView, so their labels are printed too.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
