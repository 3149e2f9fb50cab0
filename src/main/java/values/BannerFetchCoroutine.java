/*
 * Declares a keyframed value's items, a handler built from them, and a check for whether it is
 * constant.
 */
package values;

import java.util.List;

import handlers.ItemsHandler;

/** A value that animates across keyframes: its keyframes, the animation built from them, and whether it never changes. */
public interface BannerFetchCoroutine {
    List getItems();

    ItemsHandler createHandler();

    boolean isConstant();
}
