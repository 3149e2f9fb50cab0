/*
 * Asks the user for a set of Android runtime permissions from an activity and reports which were
 * granted and which denied. Permissions are gathered with wWUvU. wWUvW then reports success at
 * once when all of them are already granted; otherwise it attaches a view-less RequestFragment
 * that runs the system request and hands the result to the PermissionCallback. After an answer,
 * finish runs wvvWU if it holds a function. The companion checks one permission and opens this
 * app's page in system settings.
 */
package com.google.firebase.messaging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permissions.PermissionCallback

/**
 * A runtime-permission request: the permissions are added with [wWUvU] and asked for with
 * [wWUvW], which reports the answer to the callback. The companion checks a permission and
 * opens the app's permission settings. The four plain fields are also used on their own as a
 * holder of values (a metrics report being put together).
 */
class wWww3_2() {

    /**
     * Null after the no-argument constructor, and then wWUvW returns without ever calling the
     * callback.
     */
    private var activity: Activity? = null
    /**
     * Keeps the order of the wWUvU calls and holds each name once, so adding CAMERA twice asks for
     * it once.
     */
    private val permissions = ArrayList<String>()

    @JvmField var vUUww: Any? = null
    @JvmField var vWw3U: Any? = null
    /** What the caller wants to know about the request while it runs; a function is run once the request is over. */
    @JvmField var wvvWU: Any? = null
    @JvmField var vWWvW: Any? = null

    constructor(activity: Activity?) : this() {
        this.activity = activity
    }

    /** Adds a permission to ask for. */
    fun wWUvU(permission: String): wWww3_2 {
        // a blank name names no permission: there is nothing to ask for
        if (permission.isNotBlank() && permission !in permissions) permissions.add(permission)
        return this
    }

    /** Asks for the permissions; runs [onGranted] once every one of them is granted. */
    fun wWUvW(onGranted: () -> Unit) {
        wWUvW(object : PermissionCallback {
            override fun clearStoredState(list: ArrayList<*>, allGranted: Boolean) {
                // Only a full grant runs onGranted. A partial grant arrives with allGranted false
                // and does nothing, and denials go to the empty handler.
                if (allGranted) onGranted()
            }

            override fun handleMessages(list: ArrayList<*>, doNotAskAgain: Boolean) {
            }
        })
    }

    /** Asks for the permissions and reports the granted and the denied ones to [callback]. */
    fun wWUvW(callback: PermissionCallback) {
        val host = activity ?: return
        // Already granted permissions are dropped only for this check; the fragment below still
        // asks for the full list.
        val denied = permissions.filter { !wU33w(host, it) }
        if (denied.isEmpty()) {
            callback.clearStoredState(ArrayList(permissions), true)
            finish()
            return
        }
        val fragmentActivity = host as? FragmentActivity
        // With no FragmentActivity, or one that is finishing, no request can be shown, so the
        // missing permissions are reported denied with doNotAskAgain false.
        if (fragmentActivity == null || fragmentActivity.isFinishing) {
            callback.handleMessages(ArrayList(denied), false)
            finish()
            return
        }
        val fragment = RequestFragment()
        fragment.arguments = Bundle().apply { putStringArrayList(KEY_PERMISSIONS, ArrayList(permissions)) }
        fragment.callback = callback
        // The fragment runs this after handing on its answer, so wvvWU runs once per answered
        // request.
        fragment.onFinished = { finish() }
        fragmentActivity.supportFragmentManager.beginTransaction()
            .add(fragment, RequestFragment::class.java.name)
            .commitAllowingStateLoss()
    }

    /** Runs [wvvWU] when it is a function: the request is over. */
    private fun finish() {
        (wvvWU as? Function0<*>)?.invoke()
    }

    /** A fragment without a view that asks for the permissions and hands the answer on. */
    class RequestFragment : Fragment() {
        var callback: PermissionCallback? = null
        var onFinished: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val asked = arguments?.getStringArrayList(KEY_PERMISSIONS)
            // callback is a plain field, so a fragment recreated by the system has none. With no
            // callback or no permissions, the fragment removes itself without asking and
            // onFinished never runs.
            if (callback == null || asked.isNullOrEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(asked.toTypedArray(), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            // A permission whose result is missing from grantResults counts as denied.
            permissions.forEachIndexed { i, permission ->
                if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(permission)
                else denied.add(permission)
            }
            val host = activity
            val listener = callback
            // Clearing it before calling out means a repeated result finds no listener and returns
            // early, without calling onFinished.
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (listener == null) return
            // Granted ones are reported first, with allGranted true only when none was denied. For
            // example, camera granted and microphone denied gives clearStoredState([camera],
            // false) and then handleMessages([microphone], ...).
            if (granted.isNotEmpty()) listener.clearStoredState(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // True only when the fragment still has an activity and
                // shouldShowRequestPermissionRationale is false for every denied permission.
                val doNotAskAgain = host != null &&
                    denied.none { ActivityCompat.shouldShowRequestPermissionRationale(host, it) }
                listener.handleMessages(denied, doNotAskAgain)
            }
            onFinished?.invoke()
        }
    }

    companion object {
        private const val KEY_PERMISSIONS = "permissions"
        private const val REQUEST_CODE = 1025

        /** Whether [permission] is granted. */
        @JvmStatic
        fun wU33w(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        /** Opens the app's settings page, where the user can grant [permissions] by hand. */
        @JvmStatic
        fun vvUw3(activity: Activity, permissions: List<*>) {
            activity.startActivity(settingsIntent(activity))
        }

        /** Same as [vvUw3], from any context. */
        @JvmStatic
        fun wWUw3(context: Context, permissions: List<*>) {
            val intent = settingsIntent(context)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; an
            // Activity starts it in its own task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Targets this app's details page through a package URI built from the context's package
         * name.
         */
        private fun settingsIntent(context: Context): Intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    }
}
