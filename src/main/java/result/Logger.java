package result;

/** The companion of a coroutine step's result (kotlin.Result's): read before a result is made or looked at. */
public final class Logger {
}
