/*
 * Adds nothing to ItemsHandler; the keyframe list is passed up as is.
 */
package handlers;

import java.util.List;

/** The animation of a value that changes between its keyframes. */
public final class InterstitialAdHandler extends ItemsHandler {
    public InterstitialAdHandler(List keyframes) {
        super(keyframes);
    }
}
