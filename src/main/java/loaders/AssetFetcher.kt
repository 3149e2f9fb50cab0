package loaders

import android.content.res.Resources

/** Fetches a resource of [resources] through the uri [loader]. */
class AssetFetcher(@JvmField val resources: Resources?, @JvmField val loader: Any?) : DataFetcher
