package emoji

import android.content.Context

/** The emoji font's background loader (androidx.emoji2's default loader): the context that the default config is built for. */
class BackgroundLoader(@JvmField val context: Context)
