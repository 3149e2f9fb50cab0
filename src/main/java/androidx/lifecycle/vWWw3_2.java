package androidx.lifecycle;

/** MutableLiveData under its renamed name: a {@link vUUwv_2} that anyone may set. */
public class vWWw3_2<T> extends vUUwv_2<T> {
    public vWWw3_2() {
        super();
    }

    public vWWw3_2(T value) {
        super(value);
    }
}
