/*
 * Holds one HTTP response's status code, header map and body text in final fields. The headers are
 * exposed only through toString.
 */
package org.tellevo.ads.common.internal;

import java.util.Map;

public class Response2 {
    private final int code;
    private final Map headers;
    private final String body;

    public Response2(int code, Map headers, String body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public String toString() {
        return "Response{" +
                "code=" + code +
                ", headers=" + headers +
                ", body=" + body +
                '}';
    }

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccessful() {
        // Only exactly 200 counts as success, so 201 or 204 return false.
        return code == 200;
    }
}
