// Stand-in for ML Kit's translator options (renamed; ML Kit is not rebuilt): the source and target language codes.
package translator;

public final class LanguagePair {
    private final String sourceLanguage;
    private final String targetLanguage;

    public LanguagePair(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LanguagePair)) {
            return false;
        }
        LanguagePair pair = (LanguagePair) other;
        return sourceLanguage.equals(pair.sourceLanguage) && targetLanguage.equals(pair.targetLanguage);
    }

    @Override
    public int hashCode() {
        return sourceLanguage.hashCode() * 31 + targetLanguage.hashCode();
    }
}
