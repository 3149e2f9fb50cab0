/*
 * A process-wide map from service interface to implementation. It is held in a ConcurrentHashMap,
 * so registration and lookup may run on different threads.
 */
package org.tellevo.ads.common.module;

import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's services (config, device info, events, prebid) by interface. A service is there only
 * once something registers it; the lookups give null until then.
 */
public final class ModuleManager {
    private static final ModuleManager INSTANCE = new ModuleManager();

    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ModuleManager() {
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public <T> void registerService(Class<T> type, T service) {
        // A second registration for the same type replaces the first. A null service throws,
        // because ConcurrentHashMap takes no nulls.
        services.put(type, service);
    }

    @Nullable
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
