// Stand-in for ML Kit's Translator interface (renamed): translates text on the device.
package translate;

public interface TextTranslator {
}
