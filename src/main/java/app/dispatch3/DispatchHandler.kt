/*
 * Routes each Message according to the kind fixed at construction, and kind also decides what
 * target is cast to: 0 a ServerService, 1 a LocalBroadcastManager, 2 a wv33w client, 3 a
 * WeakReference to a dialog, and any other value a CodecWrapper. target is only read inside
 * handleMessage, so it must hold the matching type before a message arrives. Unhandled what codes
 * go to super.handleMessage for kinds 0 and 1, are ignored for kind 3, and are stored as an
 * IllegalStateException for the codec kind.
 */
package app.dispatch3

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.MessengerUtils.ServerService
import com.facebook.login.wv33w

import app.crash.CrashReporter

import codec.ButtonClickListener2
import codec.CodecWrapper

import java.lang.ref.WeakReference

class DispatchHandler : Handler {

    @JvmField
    var target: Any? = null

    @JvmField
    val kind: Int

    constructor() : super() {
        kind = 3
    }

    constructor(target: Any?, kind: Int) : super() {
        this.target = target
        this.kind = kind
    }

    /**
     * looper!! throws on a null Looper, while the other constructors use the calling thread's
     * Looper.
     */
    constructor(target: Any?, looper: Looper?, kind: Int) : super(looper!!) {
        this.target = target
        this.kind = kind
    }

    override fun handleMessage(msg: Message) {
        // kind decides which owner (held in target) the message is routed to
        when (kind) {
            0 -> {
                val serverService = target as ServerService?
                when (msg.what) {
                    // what 0 stores msg.replyTo in vWWvW under msg.arg1, and what 1 removes that
                    // entry.
                    0 -> serverService!!.vWWvW.put(msg.arg1, msg.replyTo)
                    1 -> serverService!!.vWWvW.remove(msg.arg1)
                    2 -> {
                        serverService!!.wWwvv(msg)
                        val data = msg.data
                        if (data != null) {
                            val key = data.getString("MESSENGER_UTILS")
                            // After wWwvv, a Bundle that names a MESSENGER_UTILS key is also
                            // handed to the subscriber registered under that key; unknown keys are
                            // skipped.
                            if (key != null && SubscriberRegistry.subscribers[key] != null) {
                                SubscriberRegistry.subscribers[key]!!.invoke(data)
                            }
                        }
                    }
                    else -> super.handleMessage(msg)
                }
            }
            1 -> when (msg.what) {
                1 -> androidx.localbroadcastmanager.content.LocalBroadcastAccess.executePendingBroadcasts(target as LocalBroadcastManager)
                else -> super.handleMessage(msg)
            }
            // Nothing runs while CrashReporter.isCrashing is true for this handler, and any
            // Throwable goes to CrashReporter.handleThrowable instead of propagating.
            2 -> if (!CrashReporter.isCrashing(this)) {
                try {
                    val client = target as wv33w
                    if (msg.what == client.vUUvW) {
                        val bundle = msg.data
                        if (bundle.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                            client.wWwvv(null)
                        } else {
                            client.wWwvv(bundle)
                        }

                        // unbindService throws IllegalArgumentException when the connection is not
                        // bound, and that case is ignored here.
                        try {
                            client.wWwvv.unbindService(client)
                        } catch (ignore: IllegalArgumentException) {
                        }
                    }
                } catch (e: Throwable) {
                    CrashReporter.handleThrowable(this, e)
                }
            }
            // what -1, -2 and -3 equal DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL and are passed on as the button; the dialog is null once its
            // WeakReference has been cleared.
            3 -> when (msg.what) {
                -3, -2, -1 -> (msg.obj as DialogInterface.OnClickListener)
                    .onClick((target as WeakReference<*>).get() as DialogInterface?, msg.what)
                1 -> (msg.obj as DialogInterface).dismiss()
            }
            else -> {
                val mediaCodecWrapper2 = target as CodecWrapper
                var buffer: ButtonClickListener2? = null
                when (msg.what) {
                    2, 1 -> {
                        buffer = msg.obj as ButtonClickListener2
                        val index = buffer.index
                        val size = buffer.size
                        val pts = buffer.presentationTimeUs
                        val flags = buffer.flags
                        try {
                            // what 1 queues a plain input buffer, and what 2 queues a secure one
                            // with buffer.cryptoInfo, serialized through secureInputLock.
                            if (msg.what == 1) {
                                mediaCodecWrapper2.codec.queueInputBuffer(index, 0, size, pts, flags)
                            } else {
                                synchronized(CodecWrapper.secureInputLock) {
                                    mediaCodecWrapper2.codec.queueSecureInputBuffer(index, 0, buffer.cryptoInfo, pts, flags)
                                }
                            }
                        } catch (e: RuntimeException) {
                            // compareAndSet(null, e) keeps only the first error, and later errors
                            // are dropped while one is stored.
                            mediaCodecWrapper2.awaitedMap.compareAndSet(null, e)
                        }
                    }
                    4 -> {
                        val obj = msg.obj as Bundle
                        try {
                            mediaCodecWrapper2.codec.setParameters(obj)
                        } catch (e: RuntimeException) {
                            mediaCodecWrapper2.awaitedMap.compareAndSet(null, e)
                        }
                    }
                    3 -> mediaCodecWrapper2.completionSignal.open()
                    else -> mediaCodecWrapper2.awaitedMap.compareAndSet(null, IllegalStateException(msg.what.toString()))
                }

                // hand the consumed parameters back to the shared pool
                buffer?.apply {
                    // Only what 1 and 2 set buffer, so only those parameter objects go back to
                    // paramsPool, even when queueing failed.
                    synchronized(CodecWrapper.paramsPool) { CodecWrapper.paramsPool.add(this) }
                }
            }
        }
    }
}
