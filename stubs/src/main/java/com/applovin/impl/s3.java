// Stand-in for an AppLovin SDK internal type (the SDK is not rebuilt): only its nested mapping interface.
package com.applovin.impl;

public class s3 {
    public interface b {
        Object a(Object value);
    }
}
