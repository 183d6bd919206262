/*
 * Shows the about screen and hands clicks on its donate button to a ClickHandler made with this
 * activity and tag 0.
 */
package com.antoshkin.mapalertua;

import android.os.Bundle;

import app.core.BaseActivity;
import app.core.ClickHandler;

public final class AboutActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.donate).setOnClickListener(new ClickHandler(this, 0));
    }
}
