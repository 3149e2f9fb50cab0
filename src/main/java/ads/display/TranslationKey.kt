/*
 * Key made of a model name and source and target ProfileSettings, with equality and hashing over
 * all three fields so equal keys match in hash-based maps.
 */
package ads.display

import app.settings.ProfileSettings

class TranslationKey(
    val modelName: String,
    val sourceLanguage: ProfileSettings,
    val targetLanguage: ProfileSettings
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslationKey) return false
        if (modelName != other.modelName) return false
        if (sourceLanguage != other.sourceLanguage) return false
        if (targetLanguage != other.targetLanguage) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier mix: field hashes a, b, c give 961a + 31b + c.
        var result = modelName.hashCode()
        result = 31 * result + sourceLanguage.hashCode()
        result = 31 * result + targetLanguage.hashCode()
        return result
    }

    override fun toString(): String {
        return ""
    }
}
