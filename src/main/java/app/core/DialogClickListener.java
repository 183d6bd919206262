package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.antoshkin.mapalertua.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final c1.m_2 fragment;

    public DialogClickListener(c1.m_2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // action selects the expected fragment type: 0 for NotifyAppDialog, 1 for InfoDialog, 2
        // for MessageDialog, and any other value for TipsDialog. Any other fragment type throws
        // ClassCastException.
        switch (this.action) {
            case 0: {
                NotifyAppDialog notifyDialog = (NotifyAppDialog) this.fragment;
                int stable = NotifyAppDialog.$stable;
                r6.e_2.l(notifyDialog, "this$0");
                String url = notifyDialog.url;
                // A non-empty url is opened through X and returns without calling Y. Only an empty
                // url reaches Y(false, false).
                if (!r6.e_2.a(notifyDialog.url, "")) {
                    Intent intent = (new Intent()).setAction("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.parse(url));
                    notifyDialog.X(intent);
                    return;
                }

                notifyDialog.Y(false, false);
                break;
            }
            case 1: {
                c1.m_2 infoDialog = (MainActivity.InfoDialog) this.fragment;
                int stable = MainActivity.InfoDialog.$stable;
                r6.e_2.l(infoDialog, "this$0");
                infoDialog.Y(false, false);
                break;
            }
            case 2: {
                c1.m_2 messageDialog = (MainActivity.MessageDialog) this.fragment;
                int stable = MainActivity.MessageDialog.$stable;
                r6.e_2.l(messageDialog, "this$0");
                messageDialog.Y(false, false);
                break;
            }
            default: {
                c1.m_2 tipsDialog = (TipsDialog) this.fragment;
                int stable = TipsDialog.$stable;
                r6.e_2.l(tipsDialog, "this$0");
                tipsDialog.Y(false, false);
            }
        }
    }
}
