/*
 * fetchResult asks the font provider for the requested font and returns its first entry. callback
 * is written under lock, and complete clears it there when loading ends.
 */
package emoji

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat

/**
 * Loads the emoji font that [request] names for EmojiCompat (as androidx.emoji2's font-request loader): the posted step
 * fetches it, builds the metadata and reports it to [callback], then [complete]s.
 */
class EmojiFontLoader(@JvmField val context: Context, private val request: FontRequest) {
    @JvmField
    val lock = Any()

    @JvmField
    var callback: EmojiCompat.MetadataRepoLoaderCallback? = null

    /** The font the provider has for the request; fails when the provider gives none. */
    fun fetchResult(): FontsContractCompat.FontInfo {
        // No cancellation signal is passed, so the fetch runs until the provider answers.
        val result = FontsContractCompat.fetchFonts(context, null, request)
        // Any status other than STATUS_OK throws with that status, so a failed lookup never yields
        // a font.
        if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw RuntimeException("fetchFonts failed (${result.statusCode})")
        }
        // Only the first font of the family is used.
        return result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
    }

    fun complete() {
        synchronized(lock) {
            callback = null
        }
    }
}
