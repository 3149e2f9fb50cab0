package w3UUW;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher of kotlinx.coroutines under a renamed field. */
public final class wWUvW_2 {
    private wWUvW_2() {
    }

    /** {@code Dispatchers.Main}. */
    public static final MainCoroutineDispatcher wWwvv = Dispatchers.getMain();
}
