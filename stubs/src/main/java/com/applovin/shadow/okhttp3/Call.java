// Stand-in for the HTTP call type of the copy of OkHttp that the AppLovin SDK ships (the SDK is not rebuilt):
// only the type is used.
package com.applovin.shadow.okhttp3;

public interface Call {
}
