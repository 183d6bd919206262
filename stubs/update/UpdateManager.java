// Stand-in for the in-app update library's manager; a plain stand-in, there is no store.
package update;

import android.content.Context;

public final class UpdateManager {
    public final Context context;
    public final UpdateService service = new UpdateService();

    public UpdateManager(Context context) {
        this.context = context;
    }
}
