/*
 * create builds the platform's default emoji config. It is wrapped in a FontMetadataLoader, which
 * becomes this object's loader.
 */
package emojiconfig

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import fontloader.FontMetadataLoader

/** The default downloadable-font emoji config (androidx.emoji2's DefaultEmojiCompatConfig) with the loader of its font. */
class DefaultConfigFactory private constructor(@JvmField val loader: EmojiCompat.MetadataRepoLoader) {
    /**
     * The constructor is private, so create is the only way to get an instance.
     */
    companion object {
        /** Null when no emoji font provider is installed. */
        @JvmStatic
        fun create(context: Context): DefaultConfigFactory? =
            DefaultEmojiCompatConfig.create(context)?.let { DefaultConfigFactory(FontMetadataLoader(it)) }
    }
}
