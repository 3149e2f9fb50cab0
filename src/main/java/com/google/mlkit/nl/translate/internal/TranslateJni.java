// Stand-in for ML Kit's on-device translator binding (com.google.mlkit.nl.translate.internal.TranslateJni):
// the translation library is not shipped, so the translator reports that it is unavailable.
package com.google.mlkit.nl.translate.internal;

import java.util.concurrent.atomic.AtomicInteger;

import model.ModelHandle;

/**
 * Behaves the same for every language pair: the two codes are kept for reading, but no translation
 * is ever produced.
 */
public class TranslateJni extends ModelHandle {
    /** How many sessions hold this translator. */
    public final Object vvwvv = new AtomicInteger();
    /** Source language code. */
    public final String vUUvU;
    /** Target language code. */
    public final String vUUvW;
    /** The native translator's handle: none is ever made. */
    public final long vUUw3 = 0L;

    /**
     * Only stores the two codes; nothing is loaded, so construction cannot fail here.
     */
    public TranslateJni(String sourceLanguage, String targetLanguage) {
        this.vUUvU = sourceLanguage;
        this.vUUvW = targetLanguage;
    }

    /** Always fails: on-device translation is not available. */
    public byte[] nativeTranslate(long handle, byte[] text) {
        // The handle and text are ignored, so a caller that does not catch IllegalStateException
        // fails on its first translation.
        throw new IllegalStateException("On-device translation is not available");
    }
}
