/*
 * Handed to an Interceptor2, which reads request() and may call proceed to continue.
 */
package org.tellevo.ads.common.internal;

import java.io.IOException;

import org.tellevo.ads.common.network.Request;

/** The rest of an interceptor chain: the request, and the call that runs it through. */
public interface Chain {
    Request request();

    Response2 proceed(Request request) throws IOException;
}
