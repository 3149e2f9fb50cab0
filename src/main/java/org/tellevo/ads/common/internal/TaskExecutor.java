package org.tellevo.ads.common.internal;

import java.util.concurrent.Executor;

/** A pool the SDK runs its background work on. */
public interface TaskExecutor extends Executor {
}
