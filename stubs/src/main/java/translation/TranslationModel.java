// Stand-in for ML Kit's translation model handle (ML Kit is not rebuilt): names a model by its language.
package translation;

public class TranslationModel {
    private final String language;

    public TranslationModel(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
