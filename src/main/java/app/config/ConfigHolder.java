package app.config;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher, as the compiled coroutine launches read it. */
public final class ConfigHolder {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private ConfigHolder() {
    }
}
