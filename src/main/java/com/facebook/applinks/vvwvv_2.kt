/*
 * Groups small utilities: an instance that reports a fixed block size, a reproducible random
 * source, a suspending close hook for callback flows, and debug logging under prefixed tags.
 */
package com.facebook.applinks

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.random.Random

/**
 * Shared helpers (not the Facebook SDK): waiting for a callback flow to close, a seeded random
 * source, log tags and messages, and an instance that knows a block size.
 */
class vvwvv_2(private val blockSize: Long) {

    /** The size of one block. */
    fun vwwUU(): Long = blockSize

    /** A random source seeded by the caller. */
    class SeededRandom(seed: Long) {
        /**
         * A fixed seed gives the same sequence on each run; randomInt throws
         * IllegalArgumentException unless until is above from.
         */
        private val random = Random(seed)

        /** A number from [from] (inclusive) to [until] (exclusive). */
        fun randomInt(from: Int, until: Int): Int = random.nextInt(from, until)
    }

    companion object {
        /**
         * Nine characters long, so a tag keeps at most fourteen of its own: "PlaybackController"
         * becomes "TRuntime.PlaybackContro".
         */
        private const val TAG_PREFIX = "TRuntime."

        /**
         * Suspends until [scope] is closed, then runs [onClose] (a callback flow's awaitClose). Unlike
         * the library's awaitClose, whose block gives back Unit, [onClose] may give back any value.
         */
        @JvmStatic
        suspend fun vvwwW(scope: ProducerScope<*>, onClose: () -> Any? = {}) = scope.awaitClose { onClose() }

        @JvmStatic
        fun vvwvv(seed: Long): SeededRandom = SeededRandom(seed)

        /** The log tag for [tag], kept within the 23 characters Android allows. */
        @JvmStatic
        fun wWUw3(tag: String): String = (TAG_PREFIX + tag).take(23)

        /** Logs a formatted debug message under [tag]. */
        @JvmStatic
        fun vUUw3(tag: String, format: String, arg: Any?) {
            val logTag = wWUw3(tag)
            // Formatting runs only when debug logging is on for the tag, and Log.isLoggable
            // defaults to INFO, so debug output normally stays off.
            if (Log.isLoggable(logTag, Log.DEBUG)) Log.d(logTag, String.format(format, arg))
        }
    }
}
