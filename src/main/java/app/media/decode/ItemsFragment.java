/*
 * providers is a concurrent key set, so threads can add to it without locking; values is volatile
 * and null until assigned.
 */
package app.media.decode;

import components.TranslatorOptions;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set of values from providers. Until [values] is filled, new providers are kept in
 * [providers]; afterwards their values go straight into [values].
 */
public final class ItemsFragment {
    public final Set<TranslatorOptions> providers = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> values = null;
}
