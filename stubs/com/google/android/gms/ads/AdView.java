// Stand-in for the ad service's banner view: a plain view; with no ad network a load fails ("no fill")
// unless a test sets fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ads.AdEvents;
import ads.AdRequest;
import ads.LoadError;

public final class AdView extends View {
    public boolean fill;
    public boolean paused;
    public boolean destroyed;
    public int loads;
    private AdEvents listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdEvents listener) {
        this.listener = listener;
    }

    /**
     * This answers at once, inside the call, while the real AdView answers asynchronously.
     */
    public void loadAd(AdRequest request) {
        loads++;
        if (listener == null) {
            return;
        }
        if (fill) {
            listener.onLoaded();
        } else {
            listener.onLoadFailed(new LoadError(3, "No fill."));
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
