// Stand-in for the material text field's password-toggle end icon: checked while the text shows.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleIcon {
    public final EditText field;
    public final View icon;

    public PasswordToggleIcon(EditText field, View icon) {
        this.field = field;
        this.icon = icon;
    }

    public void refreshIcon() {
        icon.setActivated(!(field.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
