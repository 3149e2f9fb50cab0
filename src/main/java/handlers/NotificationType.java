/*
 * Keeps kind beside the inherited keyframe list, which is stored as passed in.
 */
package handlers;

import java.util.List;

/** The animation of a value whose keyframes all hold the same value; [kind] tells the value's type. */
public final class NotificationType extends ItemsHandler {
    public final int kind;

    public NotificationType(List keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }
}
