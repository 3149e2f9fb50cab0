// Stand-in for ML Kit's on-device Translator (renamed; ML Kit is not rebuilt).
package translator;

import translate.TextTranslator;

public interface OnDeviceTranslator extends TextTranslator {
    void close();
}
