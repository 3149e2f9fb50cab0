package compat

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

// A Parcelable of the bundle, read in the way the running API level wants.
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)
