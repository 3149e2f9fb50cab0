package vUUvW

import androidx.activity.result.ActivityResultCallback

/** The callback of an activity result launcher (androidx ActivityResultCallback), taking any result. */
typealias ByteStringReader = ActivityResultCallback<Any?>
