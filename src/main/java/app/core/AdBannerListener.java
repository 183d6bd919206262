/*
 * Retries a failed banner load once. On failure it increments retryCount, clears loading and calls
 * showBanner again. A successful load resets the count to 0.
 */
package app.core;

import ads.AdEvents;
import ads.LoadError;

public final class AdBannerListener extends AdEvents {
    public final AdBannerController host;

    public AdBannerListener(AdBannerController adBannerController) {
        this.host = adBannerController;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        int retries = this.host.retryCount;
        // For example, the first failure moves retryCount from 0 to 1 and reloads. A second
        // failure finds 1, so loading stays set and later showBanner calls return early.
        if (retries < 1) {
            this.host.retryCount = retries + 1;
            this.host.loading.set(false);
            this.host.showBanner();
        }
    }

    @Override
    public final void onLoaded() {
        this.host.retryCount = 0;
    }
}
