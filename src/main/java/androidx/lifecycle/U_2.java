package androidx.lifecycle;

/**
 * MediatorLiveData under its renamed name: a {@link MutableLiveData} that listens to other LiveData
 * while it has active observers. The sources are held by a {@link MediatorLiveData} that is kept
 * active exactly as long as this one.
 */
public class U_2<T> extends MutableLiveData<T> {
    private final MediatorLiveData<Object> sources = new MediatorLiveData<>();
    private final Observer<Object> keepActive = value -> { };

    public U_2() {
        super();
    }

    /** {@link MediatorLiveData#addSource}: calls {@code onChanged} when {@code source} changes. */
    public <S> void W3wU3(LiveData<S> source, Observer<? super S> onChanged) {
        sources.addSource(source, onChanged);
    }

    @Override
    protected void onActive() {
        sources.observeForever(keepActive);
    }

    @Override
    protected void onInactive() {
        sources.removeObserver(keepActive);
    }
}
