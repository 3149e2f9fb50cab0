/*
 * On load, installs the executor set under lock on the config if there is one, then fetches the
 * config's own loader by reflection and hands it the callback unchanged.
 */
package fontloader

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import java.util.concurrent.Executor

/** Loads the emoji font metadata of a downloadable-font config on the executor set under [lock]. */
class FontMetadataLoader(private val config: FontRequestEmojiCompatConfig) : EmojiCompat.MetadataRepoLoader {
    @JvmField
    val lock = Any()

    @JvmField
    var executor: Executor? = null

    override fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        // A null executor leaves the config's loading executor as it was.
        synchronized(lock) { executor?.let { config.setLoadingExecutor(it) } }
        // The config's own font loader, which EmojiCompat.Config keeps protected.
        val getter = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
        getter.isAccessible = true
        (getter.invoke(config) as EmojiCompat.MetadataRepoLoader).load(callback)
    }
}
