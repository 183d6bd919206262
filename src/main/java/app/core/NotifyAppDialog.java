package app.core;

import android.app.Dialog;
import android.os.Bundle;

import com.antoshkin.mapalertua.R;

public final class NotifyAppDialog extends c1.m_2 {
    public static final int $stable = 0;
    public String title;
    public String body;
    public String url;

    @Override
    public final void E(Bundle outState) {
        outState.putString("title", this.title);
        outState.putString("body", this.body);
        outState.putString("url", this.url);
        super.E(outState);
    }

    @Override
    public final Dialog a0(Bundle savedInstanceState) {
        // Values set by the caller take precedence. Otherwise they come from saved state, where a
        // missing key gives "". With no saved state they stay null.
        this.title = this.title != null ? this.title : savedInstanceState != null ? savedInstanceState.getString("title", "") : null;
        this.body = this.body != null ? this.body : savedInstanceState != null ? savedInstanceState.getString("body", "") : null;
        this.url = this.url != null ? this.url : savedInstanceState != null ? savedInstanceState.getString("url", "") : null;
        fragments.HostActivity activity = this.i();
        g.n_2 dialog = null;
        if (activity != null) {
            g.m_2 builder = new g.m_2(activity);
            ((g.i_2) builder.b).g = body;
            ((g.i_2) builder.b).h = ((g.i_2) builder.b).a.getText(R.string.fnc_btn_ok);
            ((g.i_2) builder.b).i = new DialogClickListener(this, 0);
            builder.e(title);
            ((g.i_2) builder.b).c = R.drawable.info_24;
            dialog = builder.d();
        }

        if (dialog == null) {
            throw new IllegalStateException("Activity cannot be null");
        } else {
            return dialog;
        }
    }

    /**
     * The no-argument constructor leaves the fields null. They are filled by the caller or
     * restored in a0.
     */
    public NotifyAppDialog() {
    }

    public final void b0(c1.k0_2 manager, String tag) {
        r6.e_2.l(manager, "manager");
        c1.a_2 ft = new c1.a_2(manager);
        ft.f(0, this, "notify_app_dialog", 1);
        ft.e(true);
    }
}
