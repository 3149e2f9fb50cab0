// Stand-in for the dependency wiring of the Firebase transport runtime (Firebase is not rebuilt): what uploads the events of a
// session, made from its parts. The stand-in uploads nothing.
package sessions;

import sources.SourceProvider;
import timing.TimeProvider;

public class SessionManager {
    public static final Object defaults = new Object();

    public final Object[] parts;

    public SessionManager(SourceProvider first, SourceProvider second, SourceProvider third, SourceProvider fourth,
            StoreProvider firstStore, StoreProvider secondStore, TimeProvider timeProvider) {
        this.parts = new Object[]{first, second, third, fourth, firstStore, secondStore, timeProvider};
    }
}
