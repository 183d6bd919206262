// Stand-in for the ad service's manager creator.
package adsclient;

import android.content.Context;

public final class ManagerCreator {
    public final ClientFactory factory;

    public ManagerCreator(ClientFactory factory, Context context) {
        this.factory = factory;
    }

    public Object create(Context context, boolean remote) {
        return new AdsManager();
    }
}
