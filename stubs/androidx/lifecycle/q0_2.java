// Stand-in for the lifecycle library's MutableLiveData under its short name; hands on to androidx MutableLiveData.
package androidx.lifecycle;

public class q0_2 extends MutableLiveData<Object> {
    public q0_2(Object value) {
        super(value);
    }

    public void g(Object value) {
        setValue(value);
    }

    public void post(Object value) {
        postValue(value);
    }
}
