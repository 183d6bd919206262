// Stand-in for the coroutine library's cancellable continuation: keeps the value it is resumed with.
package d8;

public class l_2 implements e_2 {
    public boolean resumed;
    public Object result;

    @Override
    public void l(Object result) {
        if (resumed) {
            throw new IllegalStateException("Already resumed");
        }
        this.result = result;
        this.resumed = true;
    }
}
