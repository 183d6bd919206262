// Stand-in for the in-app update library's service client: there is no store's update service to bind,
// so its connection stays null.
package update;

import binding.BoundService;

public final class UpdateService {
    public static final UpdateLog log = new UpdateLog();

    public BoundService connection;
}
