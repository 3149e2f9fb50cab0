package com.facebook;

import java.io.UnsupportedEncodingException;

/** Stand-in for a Facebook SDK internal interface (obfuscated name kept; the SDK is not rebuilt): a form that takes key/value parameters. */
public interface vUUww_2 {
    void wWwvv(String key, String value) throws UnsupportedEncodingException;
}
