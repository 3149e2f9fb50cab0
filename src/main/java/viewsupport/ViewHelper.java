/*
 * One process-wide weak map: an entry goes away once nothing else strongly holds its key.
 */
package viewsupport;

import java.util.WeakHashMap;

/** Per-view state kept while a view lives. */
public final class ViewHelper {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewHelper() {
    }
}
