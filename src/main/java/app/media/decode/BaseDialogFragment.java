/*
 * The slot starts at the shared EMPTY sentinel, so identity with EMPTY tells unset from set;
 * volatile makes a newly set provider visible across threads without locking.
 */
package app.media.decode;

import components.TranslatorOptions;

/**
 * A provider that is set once. Until then [provider] is [EMPTY] and [handler] waits to be handed
 * the provider when it comes.
 */
public final class BaseDialogFragment {
    public static final TranslatorOptions EMPTY = () -> null;

    public volatile TranslatorOptions provider = EMPTY;
    public Handler handler;

    public BaseDialogFragment(Handler handler) {
        this.handler = handler;
    }

    /** Gets the provider once it is set. */
    public interface Handler {
        void handle(TranslatorOptions provider);
    }
}
