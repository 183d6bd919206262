// Stand-in for the material text field's clear-text end icon: shown while the field has text.
package textfield;

import android.view.View;
import android.widget.EditText;

public final class ClearTextIcon {
    public final EditText editText;
    public final View icon;

    public ClearTextIcon(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public void refreshIcon() {
        // Material also requires focus.
        icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
