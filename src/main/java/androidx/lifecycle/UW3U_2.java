package androidx.lifecycle;

import android.app.Application;

/**
 * AndroidViewModelFactory whose create(Class) is written by subclasses under the name
 * {@code vvwwW}.
 */
public abstract class UW3U_2 extends ViewModelProvider.AndroidViewModelFactory {
    public UW3U_2(Application application) {
        super(application);
    }

    public abstract <T extends ViewModel> T vvwwW(Class<T> modelClass);

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return vvwwW(modelClass);
    }
}
