package app.restart;

import app.nativead.DialogResultHandler;

import java.util.LinkedList;

public abstract class CallbackQueue {
    public static DialogResultHandler callback;
    public static final LinkedList<CodeValuePair> queue;
    public static boolean paused;
    /** Whether the queued launch prompts have all been handled (cleared when a new launch starts). */
    public static boolean completed;
    /** Run when an interstitial shown over the home screen is dismissed. */
    public static kotlin.jvm.functions.Function0<kotlin.Unit> onInterstitialDismissed;
    
    static {
        queue = new LinkedList<CodeValuePair>();
    }

    // Hands the oldest queued pair to the callback unless paused.
    public static void dispatchNext() {
        if (paused) {
            return;
        }
        DialogResultHandler handler = CallbackQueue.callback;
        if (handler != null) {
            handler.invoke((CodeValuePair) queue.poll());
        }
    }
}
