// Stand-in for a TradPlus ad exchange SDK internal (obfuscated names kept as the callers spell them; the SDK is
// not rebuilt): a splash ad's view: its owner (wv33w, whose this$0 is the splash manager), its countdown target
// (wU33w) and its countdown step (wWUvW). No splash ad is ever shown.
package com.tp.adx.sdk.ui;

public class vvwvU_2 {
    public Owner wv33w;
    public Object wU33w;
    public Runnable wWUvW = new Runnable() {
        @Override
        public void run() {
        }
    };

    /** Ends the splash ad's countdown. */
    public static void vvwvv(vvwvU_2 view) {
        view.wU33w = null;
    }

    /** The splash manager that owns a view. */
    public static class Owner {
        public Object this$0;
    }
}
