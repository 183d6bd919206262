package app.core;

public final class ConsentCallback {
    public final s0.d_2 listener;

    public ConsentCallback(s0.d_2 consentListener) {
        this.listener = consentListener;
    }

    /**
     * Loads ads only when consentInformation.a() is true. dv.b must be an AdBannerController, or
     * the cast throws.
     */
    public final void onComplete() {
        s0.d_2 dv = this.listener;
        r6.e_2.l(dv, "$onConsentGatheringCompleteListener");
        AdBannerController adBannerController = (AdBannerController) dv.b;
        r6.e_2.l(adBannerController, "this$0");
        if (adBannerController.consentManager.consentInformation.a()) {
            adBannerController.loadAds();
        }
    }
}
