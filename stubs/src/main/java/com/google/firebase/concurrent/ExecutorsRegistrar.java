package com.google.firebase.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase's shared executors (Firebase is not rebuilt): background, lite and
 * blocking executors, each made on first use.
 */
public class ExecutorsRegistrar {
    public static final Lazy wWwvv = new Lazy(0);
    public static final Lazy vvwwW = new Lazy(1);
    public static final Lazy vvwvv = new Lazy(2);

    /** An executor made on first use. */
    public static final class Lazy {
        private final int kind;
        private Executor executor;

        Lazy(int kind) {
            this.kind = kind;
        }

        public synchronized Executor get() {
            if (executor == null) {
                int cores = Runtime.getRuntime().availableProcessors();
                executor = kind == 2 ? Executors.newCachedThreadPool() : Executors.newFixedThreadPool(Math.max(2, kind == 0 ? cores : cores / 2));
            }
            return executor;
        }
    }
}
