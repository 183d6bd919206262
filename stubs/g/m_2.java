// Stand-in for the support library's alert-dialog builder; builds a framework android.app.AlertDialog.
package g;

import android.content.Context;
import android.content.DialogInterface;

public final class m_2 {
    public final i_2 b;

    public m_2(Context context) {
        this.b = new i_2(context);
    }

    public final m_2 e(CharSequence title) {
        b.e = title;
        return this;
    }

    public final n_2 d() {
        n_2 dialog = new n_2(b.a);
        dialog.setTitle(b.e);
        dialog.setMessage(b.g);
        if (b.c != 0) {
            dialog.setIcon(b.c);
        }
        if (b.h != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, b.h, b.i);
        }
        if (b.j != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, b.j, b.k);
        }
        return dialog;
    }
}
