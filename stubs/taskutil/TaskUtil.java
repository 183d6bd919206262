// Stand-in for the play-services task helpers.
package taskutil;

public final class TaskUtil {
    private TaskUtil() {
    }

    public static b5.i_2 forException(Exception error) {
        b5.i_2 task = new b5.i_2();
        task.setException(error);
        return task;
    }
}
