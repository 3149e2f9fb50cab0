package app.loader

import android.content.res.Resources

/** Loads a resource id by turning it into its android.resource uri for [uriLoader]. */
class ResourceUriLoader(val resources: Resources, val uriLoader: DataLoader?) : DataLoader
