// Stand-in for the support library's alert-dialog parameters.
package g;

import android.content.Context;
import android.content.DialogInterface;

public final class i_2 {
    public final Context a;
    public int c;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;

    public i_2(Context context) {
        this.a = context;
    }
}
