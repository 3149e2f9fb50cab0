/*
 * Holds one shared value, created lazily by a ValueSupplier built with 14.
 */
package app.lifecycle.coroutines;

import lazy.LazyFactory;
import lazy.LazyValue;

import app.launch.ValueSupplier;

public abstract class IntPool {
    public static final LazyValue cache = LazyFactory.create(new ValueSupplier(14));
}
