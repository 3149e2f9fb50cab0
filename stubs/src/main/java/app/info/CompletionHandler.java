// Stand-in for a Firebase Sessions internal (the SDK is not rebuilt): publishes session events. With no sessions backend here, publishing sends nothing.
package app.info;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class CompletionHandler {
    /** The publish step (a suspend function seen from Java): there is nowhere to publish to. */
    public static Object resume(CompletionHandler owner, Object event, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
