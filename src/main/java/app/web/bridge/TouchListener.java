/*
 * Receives each MotionEvent and returns a boolean result from onTouch.
 */
package app.web.bridge;

import android.view.MotionEvent;

public interface TouchListener {
    boolean onTouch(MotionEvent motionEvent);
}
