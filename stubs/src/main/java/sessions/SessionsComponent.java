// Stand-in for Firebase Sessions' component (Firebase is not rebuilt): its session generator, which has no
// current session.
package sessions;

public class SessionsComponent {
    public final SessionGenerator sessionGenerator = new SessionGenerator();

    /** Makes the app's sessions. */
    public static final class SessionGenerator {
        public final Session currentSession = null;
    }

    /** One app session. */
    public static final class Session {
        public final String sessionId;

        public Session(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
