/*
 * Declares no members of its own; it only extends ContinuationBase.
 */
package app.callback;

import continuation.ContinuationBase;

public interface Listener extends ContinuationBase {
}
