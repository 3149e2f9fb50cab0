package com.google.ads.interactivemedia.v3.internal;

import com.google.ads.interactivemedia.v3.impl.data.zzbp;
import com.google.ads.interactivemedia.v3.impl.data.zzbq;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Stand-in for an IMA SDK internal loader (obfuscated name kept; the SDK is not rebuilt): it has no ms parameter
 * to give (null) and logs no errors. */
public class zzfw {
    public final Pool vvwvv = new Pool();
    public final ErrorLog vvwwW = new ErrorLog();

    /** The ms parameter: the SDK is not rebuilt, so there is none. */
    public String wWwvv() {
        return null;
    }

    public static class Pool {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public <T> Future<T> vUUvU(Callable<T> task) {
            return executor.submit(task);
        }
    }

    public static class ErrorLog {
        public void wWwwU(zzbp component, zzbq operation, Exception error) {
        }
    }
}
