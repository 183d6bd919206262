// Stand-in for the play-services task completion source.
package tasks;

public final class TaskSource {
    public final b5.i_2 task = new b5.i_2();
}
