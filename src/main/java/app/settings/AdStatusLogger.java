/*
 * Builds one analytics event from an ad type and four boolean checks and returns Unit, so it can
 * serve as a no-argument Kotlin function. invoke turns the type's ordinal into a label, picks a
 * reason from the first check that is false, and passes both as pairs to EventLogger.logEvent.
 */
package app.settings;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import StringDecoder.StringDecoder;
import result.BadOrdinalException;

public final class AdStatusLogger implements Function0 {

    public final app.ads.AdType kind;
    public final boolean allowed;
    public final boolean paused;
    public final boolean hidden;
    public final boolean locked;

    public AdStatusLogger(app.ads.AdType adType, boolean allowed, boolean paused, boolean hidden, boolean locked) {
        this.kind = adType;
        this.allowed = allowed;
        this.paused = paused;
        this.hidden = hidden;
        this.locked = locked;
    }

    @Override
    public final Object invoke() {
        // Map ad type to a short label
        String kindLabel;
        // Only ordinals 0 to 3 have labels; any other ordinal throws BadOrdinalException before
        // anything is logged.
        switch (kind.ordinal()) {
            case 0:
                kindLabel = StringDecoder.decode(new byte[]{});
                break;
            case 1:
                kindLabel = StringDecoder.decode(new byte[]{});
                break;
            case 2:
                kindLabel = StringDecoder.decode(new byte[]{});
                break;
            case 3:
                kindLabel = StringDecoder.decode(new byte[]{});
                break;
            default:
                throw new BadOrdinalException(0);
        }
        // Flags are tested in the order allowed, paused, hidden, locked, and the first false one
        // sets the reason; if all are true the default stays. Example: allowed true and paused
        // false picks the paused reason even when hidden is also false.
        String skipReason = StringDecoder.decode(new byte[]{});
        if (!allowed) {
            skipReason = StringDecoder.decode(new byte[]{});
        } else if (!paused) {
            skipReason = StringDecoder.decode(new byte[]{});
        } else if (!hidden) {
            skipReason = StringDecoder.decode(new byte[]{});
        } else if (!locked) {
            skipReason = StringDecoder.decode(new byte[]{});
        }
        app.events.EventLogger.logEvent(StringDecoder.decode(new byte[]{}), new Pair[]{new Pair(StringDecoder.decode(new byte[]{}), (Object) kindLabel), new Pair(StringDecoder.decode(new byte[]{}), (Object) skipReason)});
        return Unit.INSTANCE;
    }
}
