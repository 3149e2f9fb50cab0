/*
 * Supplies a raw Set of keys through its single method, getKeys.
 */
package app.serialize;

import java.util.Set;

public interface KeySetProvider {
    Set getKeys();
}
