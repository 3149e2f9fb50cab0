package org.tellevo.ads.core.internal;

import java.util.HashMap;

/** The extra parameters of a bid request. */
public class BidParams extends HashMap<String, Object> {
}
