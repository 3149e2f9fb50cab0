// Stand-in for an AppLovin SDK internal class (obfuscated name kept; the SDK is not rebuilt): the executor the
// measurement calls hand their results to; it runs each task at once on the calling thread.
package com.applovin.impl;

import java.util.concurrent.Executor;

public class wwWWv_2 implements Executor {
    public final int kind;

    public wwWWv_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
