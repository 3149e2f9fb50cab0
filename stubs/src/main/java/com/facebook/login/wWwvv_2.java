package com.facebook.login;

import android.os.Bundle;
import com.facebook.vvwvU_2;

/** Stand-in for a Facebook SDK login method handler (the SDK is not rebuilt); only the members the project calls. */
public class wWwvv_2 {
    public void W3wU3(Bundle values, wU33w_2 request) {
    }

    public void vvUw3(wU33w_2 request, Bundle values, vvwvU_2 error) {
    }
}
