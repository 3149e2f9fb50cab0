// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): told of each new app session.
package crashcore;

import U3ww.wU33w_2;
import app.session.SessionDetails;

public class SessionSubscriber implements wU33w_2 {
    public final Object dataCollection;
    public final Object fileStore;
    public volatile String sessionId;

    public SessionSubscriber(Object dataCollection, Object fileStore) {
        this.dataCollection = dataCollection;
        this.fileStore = fileStore;
    }

    public void onSessionChanged(SessionDetails session) {
        sessionId = session.getSessionId();
    }
}
