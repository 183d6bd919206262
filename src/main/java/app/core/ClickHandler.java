/*
 * Single click listener that switches on kind and casts target to the matching type. The kinds
 * open a fixed web page from the about screen, finish a pending in-app update, scroll a list to
 * the top, clear a text field, toggle a dropdown, or show and hide a password. The caller must
 * pair each kind with the right target type, or the cast throws ClassCastException.
 */
package app.core;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BoundService;
import checks.Checks;

import com.antoshkin.mapalertua.AboutActivity;

import errors.InstallError;
import tasks.TaskSource;
import taskutil.TaskUtil;
import textfield.ClearTextIcon;
import textfield.DropdownIcon;
import textfield.PasswordToggleIcon;
import update.UpdateManager;
import update.UpdateService;
import update.UpdateTask;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) obj;
                Checks.checkParameter(aboutActivity, "this$0");
                // The URL is passed as a fixed literal with its query string already encoded.
                aboutActivity.openUrl("https://www.paypal.com/donate/?business=PAYPAL_ID_PLACEHOLDER&no_recurring=0&item_name=\u041f\u0456\u0434\u0442\u0440\u0438\u043c\u043a\u0430+\u0440\u043e\u0437\u0440\u043e\u0431\u043d\u0438\u043a\u0430+\u0442\u0430+\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u043e\u0457+\u0430\u0440\u043c\u0456\u0457&currency_code=USD");
                return;
            case 1:
                UpdatePrompt pendingUpdateHolder = (UpdatePrompt) obj;
                Checks.checkParameter(pendingUpdateHolder, "this$0");
                UpdateManager updateManager = pendingUpdateHolder.updateManager;
                String packageName = updateManager.context.getPackageName();
                UpdateService updateService = updateManager.service;
                BoundService connection = updateService.connection;
                // Without a bound service connection the update cannot be completed: the error is
                // logged with code -9 and a failed task is built from an InstallError.
                if (connection == null) {
                    UpdateService.log.error("onError(%d)", -9);
                    TaskUtil.forException(new InstallError(-9, 1));
                } else {
                    UpdateService.log.info("completeUpdate(%s)", packageName);
                    TaskSource taskSource = new TaskSource();
                    // The outer task is posted to the connection's handler, wrapping the inner
                    // task that completes the update for this package name. Both share one
                    // TaskSource.
                    connection.handler().post(new UpdateTask(connection, taskSource, taskSource, new UpdateTask(updateService, taskSource, taskSource, packageName, 1), 2));
                }
                return;
            case 2:
                RecyclerView recyclerView = (RecyclerView) obj;
                recyclerView.scrollToPosition(0);
                return;
            case 3:
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) obj;
                picker.b0();
                throw null;
            case 4:
                ClearTextIcon clearTextIcon = (ClearTextIcon) obj;
                EditText editText = clearTextIcon.editText;
                // A field that is not attached leaves the click with no effect. Otherwise the text
                // is cleared and the icon is refreshed to match.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextIcon.refreshIcon();
                    return;
                }
                return;
            case 5:
                ((DropdownIcon) obj).toggleDropdown();
                return;
            default:
                PasswordToggleIcon passwordToggle = (PasswordToggleIcon) obj;
                TextView textView = passwordToggle.field;
                if (textView != null) {
                    // getSelectionEnd gives -1 when there is no cursor. The value is saved because
                    // changing the transformation method can move the cursor.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.field;
                    // Masked text becomes plain; any other state, including no transformation,
                    // becomes masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.field.setTransformationMethod(null);
                    }
                    // Only a valid position (0 or more) is restored. For example, a cursor at 5
                    // stays at 5 after the toggle.
                    if (selectionEnd >= 0) {
                        passwordToggle.field.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshIcon();
                    return;
                }
                return;
        }
    }
}
