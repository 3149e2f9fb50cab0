package com.facebook.login;

import android.os.Bundle;

/** Stand-in for a Facebook SDK login method handler (the SDK is not rebuilt); only the members the project calls. */
public class UW3Ww_2 {
    public void W3wU3(Bundle values, wU33w_2 request) {
    }

    public void wWUvW(Bundle extras, wU33w_2 request) {
    }

    public void wWUvU(wU33w_2 request, String type, String message, String code) {
    }
}
