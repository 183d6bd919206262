// Stand-in for the play-services task success listener.
package b5;

public interface f_2 {
    void d(Object result);
}
