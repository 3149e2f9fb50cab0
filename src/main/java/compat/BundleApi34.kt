/*
 * Reads Parcelables and Parcelable lists from a Bundle by class through BundleCompat, taking an
 * untyped Class so that Java callers need no generics.
 */
package compat

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

// Typed Parcelable reads of a bundle (the API 34 way), handed on to AndroidX BundleCompat.
object BundleApi34 {
    /**
     * The class is cast to a Parcelable class without any check here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getParcelable(bundle: Bundle, key: String, clazz: Class<*>): Any? =
        BundleCompat.getParcelable(bundle, key, clazz as Class<Parcelable>)

    /**
     * The result is cast to ArrayList<T> without its elements being checked against T.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getParcelableArrayList(bundle: Bundle, key: String, clazz: Class<out T>): ArrayList<T>? =
        BundleCompat.getParcelableArrayList(bundle, key, clazz as Class<Parcelable>) as ArrayList<T>?
}
