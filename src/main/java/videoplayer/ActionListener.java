package videoplayer;

/**
 * One ad media item handed to an app video player; query is its URL.
 */
public final class ActionListener {

    public final String query;

    public ActionListener(String query) {
        this.query = query;
    }
}
