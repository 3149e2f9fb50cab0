// Stand-in for ML Kit's translation completion logger (renamed internals): the stand-in has nothing to log.
package engine;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TranslateCompleteListener implements OnCompleteListener<String> {
    private final TranslatorEngine engine;
    private final String text;
    private final boolean live;
    private final long startedAt;

    public TranslateCompleteListener(TranslatorEngine engine, String text, boolean live, long startedAt) {
        this.engine = engine;
        this.text = text;
        this.live = live;
        this.startedAt = startedAt;
    }

    @Override
    public void onComplete(Task<String> task) {
    }
}
