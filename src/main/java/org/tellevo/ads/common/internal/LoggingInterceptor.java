/*
 * Logs each HTTP exchange under the "HTTP" tag. It logs the request line and any non-GET body,
 * then forwards the request with chain.proceed. It then logs status, URL, elapsed time and
 * response body, and returns the response unchanged.
 */
package org.tellevo.ads.common.internal;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.network.Request;

public class LoggingInterceptor implements Interceptor2 {

    public LoggingInterceptor() {
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String requestLog = "--> " + request.getMethod().name() + " " + request.getUrl();
        if (request.getMethod() == Request.Method.POST) {
            // Only POST gets the size note from contentLength, while other non-GET methods still
            // log their body below.
            requestLog += " (" + request.getBody().contentLength() + "-byte body)";
        }
        AdsLog.iTag("HTTP", requestLog);

        if (request.getMethod() == Request.Method.GET) {
            AdsLog.iTag("HTTP", "--> END " + request.getMethod().name());
        } else {
            AdsLog.iTag("HTTP", request.getBody().toString());
            AdsLog.iTag("HTTP", "--> END " + request.getMethod().name());
        }

        // The timer wraps only chain.proceed, so the elapsed time covers later interceptors and
        // the call itself, not this logging.
        long startNS = System.nanoTime();
        Response2 response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            AdsLog.iTag("HTTP", "<-- HTTP FAILED: " + e);
            throw e;
        }

        long endNS = System.nanoTime();
        long tookMS = TimeUnit.NANOSECONDS.toMillis(endNS - startNS);

        String body = response.getBody();
        int bodyLength = body.length();

        // A body of "ok" gives "2-byte".
        String bodySize = (long) bodyLength + "-byte";
        AdsLog.iTag("HTTP", "<-- " + response.getCode() + " " + request.getUrl() + " (" + tookMS + "ms, " + bodySize + " body)");

        if (TextUtils.isEmpty(body)) {
            AdsLog.iTag("HTTP", "<-- END HTTP");
        } else {
            AdsLog.iTag("HTTP", body);
            AdsLog.iTag("HTTP", "<-- END HTTP (" + bodyLength + "-byte body)");
        }

        return response;
    }
}
