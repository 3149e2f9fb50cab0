package androidx.lifecycle;

/**
 * LiveData under its renamed name, with its members under the names that the callers use;
 * each hands on to {@link LiveData}.
 */
public class vUUwv_2<T> extends LiveData<T> {
    public vUUwv_2() {
        super();
    }

    public vUUwv_2(T value) {
        super(value);
    }

    /** {@link LiveData#observe}. */
    public void wWwwU(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** {@link LiveData#getValue}. */
    public T vvwwU() {
        return getValue();
    }

    /** {@link LiveData#postValue}: sets the value from any thread. */
    public void vUUw3(T value) {
        postValue(value);
    }

    /** {@link LiveData#setValue}: sets the value on the main thread. */
    public void wv33w(T value) {
        setValue(value);
    }
}
