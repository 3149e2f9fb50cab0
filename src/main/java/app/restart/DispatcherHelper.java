package app.restart;

/** The companion of {@link Dispatchers} (the list of open activities); callers only hold it. */
public final class DispatcherHelper {
}
