/*
 * An immutable request value: the method, url and optional body are set once and only read back
 * through getters.
 */
package org.tellevo.ads.common.network;

import androidx.annotation.Nullable;

/** An HTTP request of the SDK: method, url and (for POST) a body. */
public class Request {
    private final Method method;
    private final String url;
    @Nullable
    private final Body body;

    public Request(Method method, String url, @Nullable Body body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public Method getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    @Nullable
    public Body getBody() {
        return body;
    }

    public enum Method {
        GET,
        POST
    }

    /** A request body: its text. */
    public static class Body {
        private final String content;

        public Body(String content) {
            this.content = content;
        }

        /**
         * Counts UTF-16 chars, not encoded bytes: a body of é counts as 1 here but takes 2 bytes
         * in UTF-8.
         */
        public long contentLength() {
            return content.length();
        }

        @Override
        public String toString() {
            // Returns the text itself, not a debug description.
            return content;
        }
    }
}
