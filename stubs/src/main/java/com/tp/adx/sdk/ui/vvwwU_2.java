// Stand-in for a TradPlus ad exchange SDK internal listener (obfuscated names kept as the callers spell them; the
// SDK is not rebuilt): the events of a splash ad's web view.
package com.tp.adx.sdk.ui;

public interface vvwwU_2 {
    void a();

    void a(String url);

    void b();

    void c();

    void d();
}
