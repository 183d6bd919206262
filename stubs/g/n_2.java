// Stand-in for the support library's alert dialog; it is a framework android.app.AlertDialog.
package g;

import android.app.AlertDialog;
import android.content.Context;

public final class n_2 extends AlertDialog {
    public n_2(Context context) {
        super(context);
    }
}
