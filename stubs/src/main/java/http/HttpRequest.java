// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the GET request of the reporting settings,
// with its headers and query parameters. The stand-in does not contact the crash-reporting server: execute()
// answers that nothing was sent (status 0, no body).
package http;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    public final String url;
    public final Map<String, String> queryParams;
    public final HashMap<String, String> headers = new HashMap<>();

    public HttpRequest(String url, Map<String, String> queryParams) {
        this.url = url;
        this.queryParams = queryParams;
    }

    /** The headers, under the name the settings fetch reads them by. */
    public HashMap<String, String> getAwaitedMap() {
        return headers;
    }

    public Response execute() {
        return new Response(0, null);
    }

    /** A response: its status code and body. */
    public static final class Response {
        public final int statusCode;
        public final String body;

        public Response(int statusCode, String body) {
            this.statusCode = statusCode;
            this.body = body;
        }
    }
}
