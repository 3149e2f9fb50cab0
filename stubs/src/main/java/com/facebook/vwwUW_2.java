// Stand-in for a Facebook SDK internal (obfuscated name kept as the callers spell it; the SDK is not
// rebuilt): the callback of a Graph API request, handed the response.
package com.facebook;

public interface vwwUW_2 {
    void wWwvv(wvvWW_2 response);
}
