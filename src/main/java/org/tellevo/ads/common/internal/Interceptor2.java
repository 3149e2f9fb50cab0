/*
 * Given a Chain, returns a Response2 and may throw IOException.
 */
package org.tellevo.ads.common.internal;

import java.io.IOException;

/** Sees each request on its way out and its response on the way back. */
public interface Interceptor2 {
    Response2 intercept(Chain chain) throws IOException;
}
