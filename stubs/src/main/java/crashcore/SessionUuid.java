// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the id of the current app session, made
// new by each construction.
package crashcore;

import java.util.UUID;

public class SessionUuid {
    public static volatile String current;

    public SessionUuid(Object idManager) {
        current = UUID.randomUUID().toString().replace("-", "");
    }
}
