package app.dispatch;

/**
 * Receives clicks forwarded by {@link DebouncedClickListener}, at most once per 500 ms.
 */
public interface DebouncedClickCallback {

    /**
     * Called by a listener of kind 0.
     */
    void onRapidClick();

    /**
     * Called by a listener of any other kind.
     */
    void onClickDebounced();
}
