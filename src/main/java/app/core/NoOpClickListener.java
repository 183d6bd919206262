/*
 * Click listener that does nothing.
 */
package app.core;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
