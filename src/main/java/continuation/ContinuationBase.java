package continuation;

/**
 * The common supertype of the merged callback classes that app.callback.Listener marks
 * (ListenerBridge, MultiAdapter). No caller reads a member through it.
 */
public interface ContinuationBase {
}
