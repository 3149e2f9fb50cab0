/*
 * Holds the keyframe list exactly as given, without a type argument.
 */
package handlers;

import java.util.List;

/** Animates a value across its keyframes. */
public abstract class ItemsHandler {
    public final List keyframes;

    protected ItemsHandler(List keyframes) {
        this.keyframes = keyframes;
    }
}
