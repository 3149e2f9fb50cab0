// Stand-in for Firebase Sessions' event encoding (Firebase is not rebuilt): an event is written as JSON.
package app.sessions;

import com.google.gson.Gson;

public final class SessionEvents {
    private SessionEvents() {
    }

    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();

    public static final class Encoder {
        private final Gson gson = new Gson();

        public String encode(Object event) {
            return gson.toJson(event);
        }
    }
}
