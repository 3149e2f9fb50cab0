package ads.ui;

/**
 * <h1>Listener for view-level actions</h1>
 *
 * <p>This interface provides two independent callbacks:
 * <ul>
 *     <li>{@link #onAction(String)} — a view action, described by a string.</li>
 *     <li>{@link #onClose()} — called when the view should be closed.</li>
 * </ul>
 */
public interface ViewActionListener {

    /**
     * Called when a view-related action has occurred.
     *
     * @param actionData Describes the action.
     */
    void onAction(String actionData);

    /**
     * Called when the view should be closed or dismissed.
     */
    void onClose();
}
