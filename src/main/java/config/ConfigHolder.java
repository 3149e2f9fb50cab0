/*
 * The static dispatcher is read once, when the class loads, and every instance shares it. Each
 * instance only carries the context it was given at construction.
 */
package config;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread coroutine dispatcher (the immediate one is its getImmediate()); an instance
 * carries the context a provider was built with.
 */
public final class ConfigHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    public final Object context;

    public ConfigHolder(Object context) {
        this.context = context;
    }
}
