/*
 * Holds one untyped ConcurrentHashMap; the reference is final, but its entries can still change.
 */
package app.serialize;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
