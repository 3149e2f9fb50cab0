// Stand-in for an AppLovin SDK internal list adapter (obfuscated name kept); its item listener is implemented by the app.
package com.applovin.impl;

public class s2 {
    public interface a {
        void a(j2 item, r2 section);
    }
}
