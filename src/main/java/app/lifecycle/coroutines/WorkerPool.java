/*
 * Holds one shared value, created lazily by a ValueSupplier built with 15.
 */
package app.lifecycle.coroutines;

import lazy.LazyFactory;
import lazy.LazyValue;

import app.launch.ValueSupplier;

public abstract class WorkerPool {
    public static final LazyValue cache = LazyFactory.create(new ValueSupplier(15));
}
