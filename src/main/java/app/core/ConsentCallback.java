/*
 * Runs when consent gathering completes: it reads the AdBannerController stored in the wrapped
 * callback and shows its banner only if consentInformation.a() returns true.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCallback {
    public final callbacks.Callback listener;

    public ConsentCallback(callbacks.Callback consentListener) {
        this.listener = consentListener;
    }

    public final void onComplete() {
        callbacks.Callback dv = this.listener;
        Intrinsics.checkNotNullParameter(dv, "$onConsentGatheringCompleteListener");
        AdBannerController adBannerController = (AdBannerController) dv.b;
        Intrinsics.checkNotNullParameter(adBannerController, "this$0");
        if (adBannerController.adManager.consentInformation.a()) {
            adBannerController.showBanner();
        }
    }
}
