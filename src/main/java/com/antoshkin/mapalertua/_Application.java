/*
 * Keeps the running Application in a static field, which is set once onCreate runs.
 */
package com.antoshkin.mapalertua;

import android.app.Application;

public final class _Application extends Application {
    public static _Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
