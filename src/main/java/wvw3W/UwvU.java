package wvw3W;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers of kotlinx.coroutines under renamed fields. */
public final class UwvU {
    private UwvU() {
    }

    /** {@code Dispatchers.IO}: blocking file and network work. */
    public static final CoroutineDispatcher vvwvv = Dispatchers.getIO();

    /** {@code Dispatchers.Default}: CPU work. */
    public static final CoroutineDispatcher wWwvv = Dispatchers.getDefault();
}
