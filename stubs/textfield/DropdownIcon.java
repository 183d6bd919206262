// Stand-in for the material text field's dropdown end icon.
package textfield;

import android.widget.AutoCompleteTextView;

public final class DropdownIcon {
    public final AutoCompleteTextView field;

    public DropdownIcon(AutoCompleteTextView field) {
        this.field = field;
    }

    public void toggleDropdown() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
