// Stand-in for ML Kit's native translation job (renamed internals): there is no native model to run.
package jobs;

import java.util.concurrent.Callable;

import model.ModelHandle;

public final class JniCall implements Callable<String> {
    private final ModelHandle model;
    private final String text;
    private final boolean flag;
    private final int kind;

    public JniCall(ModelHandle model, String text, boolean flag, int kind) {
        this.model = model;
        this.text = text;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public String call() {
        throw new IllegalStateException("On-device translation is not available");
    }
}
