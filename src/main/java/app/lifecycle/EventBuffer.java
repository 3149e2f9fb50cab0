/*
 * Holds one process-wide static LinkedList, pending, and no other members.
 */
package app.lifecycle;

import java.util.LinkedList;

public abstract class EventBuffer {

    public static final LinkedList pending = new LinkedList();
}
