// Stand-in for the play-services task completion listener.
package b5;

public interface d_2 {
    void a(i_2 task);
}
