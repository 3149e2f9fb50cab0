// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): a thread factory builder
// (wWwvv: the name format, "%d" the thread number).
package com.google.ads.interactivemedia.v3.internal;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class zzuh {
    public String wWwvv;

    public ThreadFactory wWwvv() {
        final String format = wWwvv;
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable);
            if (format != null) {
                thread.setName(String.format(Locale.ROOT, format, count.getAndIncrement()));
            }
            return thread;
        };
    }
}
