// Stand-in for the in-app update library's tasks: kind 2 runs the inner task on the bound connection;
// kind 1 is the complete-update call, which has no store's update service to reach.
package update;

import errors.InstallError;
import tasks.TaskSource;

public final class UpdateTask implements Runnable {
    public final Object target;
    public final TaskSource source;
    public final TaskSource result;
    public final Object argument;
    public final int kind;

    public UpdateTask(Object target, TaskSource source, TaskSource result, Object argument, int kind) {
        this.target = target;
        this.source = source;
        this.result = result;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((Runnable) argument).run();
        } else {
            result.task.setException(new InstallError(-9, 1));
        }
    }
}
