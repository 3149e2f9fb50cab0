/*
 * Implements many unrelated listener and callback interfaces in one class whose constructor
 * captures an integer kind and up to three values. Which behaviour runs depends first on the
 * interface method the caller invokes; for the shared methods (both `a` overloads aside, `apply`,
 * `a(entry, result)` and `onConsentInfoUpdateSuccess`) the kind then picks the branch. The `apply`
 * branches back an SQLite event store: kind 3 inserts one event with its context, chunks and
 * metadata, kind 4 turns a query cursor into `StoredEvent` objects, and any other kind builds
 * `ClientMetrics` from dropped-event rows. `execute` wraps kind 3 in the store's transaction and
 * then schedules upload work. The remaining methods cast the captured values and forward them to
 * consent, messaging-token, popup and window-inset handling.
 */
package app.consent

import metrics.ClientMetrics
import metrics.DropReason
import metrics.DroppedEvents
import metrics.GlobalMetrics
import metrics.SourceMetrics
import metrics.StorageMetrics
import metrics.TimeWindow

import app.restart.RegionEraser as ImageProcessor

import eventstore.EventStore
import eventstore.GuardedSection
import eventstore.StoreConfig
import eventstore.StoredEvent
import eventstore.TimeWindowReader

import app.adapter2.ItemAdapter2 as ItemAdapter
import app.adapter2.OnItemClickListener

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Base64
import android.util.Log
import android.view.View

import com.applovin.impl.j2
import com.applovin.impl.m8
import com.applovin.impl.n
import com.applovin.impl.p
import com.applovin.impl.privacy.cmp.a
import com.applovin.impl.q
import com.applovin.impl.r2
import com.applovin.impl.s2
import com.applovin.impl.sdk.k
import com.applovin.impl.t4
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.wWww3_2

import java.util.Arrays
import java.util.Collections


import org.json.JSONException
import org.json.JSONObject

import transport.EventContext
import transport.InternalEvent
import transport.PayloadData

import encoding.PayloadEncoding
import eventbuilder.InternalEventBuilder
import priority.PriorityMapper
import callbacks.ClickParams as ItemCallback
import scheduling.UploadScheduler
import storage.StoreFunction

import app.dialog.AnchoredDialog as AnchoredPopup
import app.dialog.RoundRectDrawable as HighlightDrawable
import app.dialog.NamedValueAdapter as OptionAdapter
import app.dialog.PopupMenuWindow as OptionDialog
import app.dialog.NamedValue as OptionItem

import databinding.PopupBinding

import callbacks.ConsentCallback

import app.di.EditorUtils as DisplayUtils

import insets.WindowInsetsCompat as InsetsCompat
import insets.InsetsListener as OnApplyInsetsListener

/**
 * Shared callback object; [kind] selects which behaviour runs for the callbacks that
 * are used by more than one caller, and [first], [second] and [third] hold the captured values.
 */
class DispatchingCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : ConsentInformation.OnConsentInfoUpdateSuccessListener, OnFailureListener,
    StoreFunction<Any?, Any?>, GuardedSection<Any?>, t4.b, s2.a, UserMessagingPlatform.OnConsentFormLoadFailureListener,
    SuccessContinuation<Any?, String?>, OnItemClickListener, OnApplyInsetsListener {

    /**
     * Fixes kind at 8 and reorders the arguments so first holds the activity and second the cmp
     * object, matching the casts in the else branch of `onConsentInfoUpdateSuccess`.
     */
    constructor(cmp: a, activity: Activity, listener: a.a_2) : this(8, activity, cmp, listener)

    /**
     * Kind 7 forwards the captured p, k and n values. Every other kind assumes first is q, second
     * a List and third k, so a mismatched kind fails with a ClassCastException at the cast.
     */
    override fun a(entry: j2, result: r2) {
        when (kind) {
            7 -> {
                p.vvwwW(first as p, second as k, third as n, entry, result)
            }

            else -> {
                q.vvwvv(first as q, second as List<*>, third as k, entry, result)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        // Kept in a local because both the size-limit drop in kind 3 and reason code 2 in the
        // metrics branch use it.
        val cacheFull = DropReason.CACHE_FULL
        when (kind) {
            3 -> {
                // Store one event unless the database has reached its size limit
                val database = input as SQLiteDatabase
                val store = first as EventStore
                // Used size is page_size times page_count. For example, 4096-byte pages times 250
                // pages gives 1,024,000 bytes. At or above `maxStorageSizeInBytes`, the event is
                // counted as dropped with CACHE_FULL and -1 is returned instead of a row id.
                val pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val usedBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() *
                        pageCount
                val config = store.config
                val maxStorageSize = config.maxStorageSizeInBytes
                val event = second as InternalEvent
                val transportName = event.transportName
                val result: Long
                if (usedBytes >= maxStorageSize) {
                    store.recordDropped(1L, cacheFull, transportName)
                    result = -1L
                } else {
                    val context = third as EventContext
                    // Reuses an existing `transport_contexts` row for this context when one is
                    // found, so repeated events share one context id. Otherwise a new row is
                    // inserted with `next_request_ms` 0, and extras are Base64-encoded only when
                    // present.
                    val existingContextId = EventStore.findContextId(database, context)
                    val contextId: Long
                    if (existingContextId != null) {
                        contextId = existingContextId
                    } else {
                        val contextValues = ContentValues()
                        contextValues.put("backend_name", context.backendName)
                        contextValues.put("priority", PriorityMapper.toValue(context.priority))
                        contextValues.put("next_request_ms", 0)
                        val extras = context.extras
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, contextValues)
                    }
                    val payload = event.payload
                    val bytes = payload.bytes
                    val length = bytes.size
                    val maxBlobSize = config.maxBlobByteSizePerRow
                    // A payload exactly `maxBlobByteSizePerRow` long still counts as inline. A
                    // longer one keeps an empty payload column, and its real bytes go to
                    // `event_payloads`.
                    val isInline = length <= maxBlobSize
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", transportName)
                    values.put("timestamp_ms", event.eventMillis)
                    values.put("uptime_ms", event.uptimeMillis)
                    values.put("payload_encoding", payload.encoding.name)
                    values.put("code", event.code)
                    values.put("num_attempts", 0)
                    values.put("inline", isInline)
                    values.put("payload", if (isInline) bytes else ByteArray(0))
                    // The row id returned here is what links the chunk and metadata rows below to
                    // this event.
                    val eventId = database.insert("events", null, values)
                    if (!isInline) {
                        // Payloads larger than one row are stored as numbered chunks
                        val chunkCount = Math.ceil(bytes.size.toDouble() / maxBlobSize).toInt()
                        for (sequence in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(
                                bytes, (sequence - 1) * maxBlobSize,
                                Math.min(sequence * maxBlobSize, bytes.size)
                            )
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", eventId)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // One `event_metadata` row per entry. Keys and values are cast to String, so
                    // non-string entries fail with ClassCastException.
                    for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", eventId)
                        metadataValues.put("name", entry.key as String)
                        metadataValues.put("value", entry.value as String)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    result = eventId
                }
                // Returns the new event id, or -1 when the storage limit dropped the event;
                // `execute` casts this result to Long.
                return result
            }

            4 -> {
                // Read stored events, joining chunked payloads back together
                val cursor = input as Cursor
                val store = first as EventStore
                // Columns are read by position: 0 id, 1 transport name, 2 event millis, 3 uptime,
                // 4 encoding name, 5 inline payload, 6 code, 7 inline flag. The query that
                // produced this cursor must select them in that order.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val isInline = cursor.getInt(7) != 0
                    val builder = InternalEventBuilder()
                    builder.metadata = HashMap()
                    val transportName = cursor.getString(1)
                    // A null transport name aborts the whole read with NullPointerException,
                    // leaving any events already added in the caller's list.
                    if (transportName == null) {
                        throw NullPointerException("Null transportName")
                    }
                    builder.transportName = transportName
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (isInline) {
                        val encodingName = cursor.getString(4)
                        // A null encoding column falls back to `EventStore.DEFAULT_ENCODING`, in
                        // both the inline and the chunked case.
                        val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.payload = PayloadData(encoding, blob)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName)
                        // Chunks are queried ordered by `sequence_num`, so concatenating them
                        // restores the byte order that kind 3 wrote.
                        val payloadCursor = store.getDatabase()
                            .query(
                                "event_payloads", arrayOf("bytes"), "event_id = ?",
                                arrayOf(id.toString()), null, null, "sequence_num"
                            )
                        val bytes: ByteArray
                        try {
                            val chunks = ArrayList<ByteArray>()
                            // Sizes are summed first so the full array is allocated once, then
                            // each chunk is copied at the running offset. For example, chunks of
                            // 1000, 1000 and 500 bytes land at offsets 0, 1000 and 2000.
                            var totalSize = 0
                            while (payloadCursor.moveToNext()) {
                                val blob = payloadCursor.getBlob(0)
                                chunks.add(blob)
                                totalSize += blob.size
                            }
                            bytes = ByteArray(totalSize)
                            var offset = 0
                            for (index in 0 until chunks.size) {
                                val chunk = chunks[index]
                                System.arraycopy(chunk, 0, bytes, offset, chunk.size)
                                offset += chunk.size
                            }
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws; the
                            // outer cursor is left for the caller to close.
                            payloadCursor.close()
                        }
                        builder.payload = PayloadData(encoding, bytes)
                    }
                    // The code stays unset on the builder when the column is SQL NULL.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    val event = builder.build()
                    // Every event read here gets the same captured context, and results are
                    // appended to the caller's list held in second; the branch itself returns
                    // null.
                    val context = third as EventContext
                    val storedEvent = StoredEvent(id, context, event)
                    (second as ArrayList<StoredEvent>).add(storedEvent)
                }
                return null
            }

            else -> {
                // Collect dropped-event counts and storage figures into client metrics
                val cursor = input as Cursor
                val store = first as EventStore
                val map = second as HashMap<String, MutableList<DroppedEvents>>
                while (cursor.moveToNext()) {
                    val logSource = cursor.getString(0)
                    val reasonCode = cursor.getInt(1)
                    var reason = DropReason.REASON_UNKNOWN
                    // Codes 1 to 6 map to specific DropReason values. Code 0 and any unrecognised
                    // code stay REASON_UNKNOWN, and unrecognised codes are also logged.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD
                        } else if (reasonCode == 2) {
                            reason = cacheFull
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR
                        } else {
                            com.facebook.applinks.vvwvv_2.vUUw3(
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                reasonCode
                            )
                        }
                    }
                    val count = cursor.getLong(2)
                    // Groups counts per log source with one `DroppedEvents` per row, so a source
                    // with several reason rows ends up with several list entries.
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, ArrayList())
                    }
                    map[logSource]!!.add(DroppedEvents(count, reason))
                }
                val metricsBuilder = third as wWww3_2
                // Each source's list becomes one `SourceMetrics`, wrapped unmodifiable and
                // appended to the builder's source list.
                for (entry in map.entries) {
                    SourceMetrics.DEFAULT_SIZE
                    ArrayList<Any?>()
                    val key = entry.key
                    val list = Collections.unmodifiableList(entry.value)
                    val sourceMetrics = SourceMetrics(key, list)
                    (metricsBuilder.vWw3U as ArrayList<SourceMetrics>).add(sourceMetrics)
                }
                val now = store.clock.getTime()
                val database = store.getDatabase()
                // The last-upload timestamp is read inside a transaction, with the current clock
                // time passed to `TimeWindowReader` to produce the metrics window.
                database.beginTransaction()
                val window: TimeWindow
                try {
                    window = EventStore.readCursor(
                        database.rawQuery(
                            "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            arrayOf<String>()
                        ), TimeWindowReader(now)
                    ) as TimeWindow
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                metricsBuilder.vUUww = window
                val pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val usedBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() *
                        pageCount
                // Unlike kind 3, the limit reported here comes from `StoreConfig.DEFAULT`, not
                // from the store's own config.
                val maxStorageSize = StoreConfig.DEFAULT.maxStorageSizeInBytes
                val storageMetrics = StorageMetrics(usedBytes, maxStorageSize)
                metricsBuilder.wvvWU = GlobalMetrics(storageMetrics)
                metricsBuilder.vWWvW = store.packageName.get() as String
                // The result is assembled from the four builder fields just assigned, so each must
                // be set before this point or its cast fails.
                return ClientMetrics(
                    metricsBuilder.vUUww as TimeWindow,
                    Collections.unmodifiableList(metricsBuilder.vWw3U as ArrayList<SourceMetrics>),
                    metricsBuilder.wvvWU as GlobalMetrics,
                    metricsBuilder.vWWvW as String
                )
            }
        }
    }

    /**
     * Stores the event through kind 3 inside the store's transaction, then schedules work for the
     * same context. Scheduling happens even when the insert returned -1 because the store was
     * full.
     */
    override fun execute(): Any? {
        val scheduler = first as UploadScheduler
        val store = scheduler.eventStore as EventStore
        val context = second as EventContext
        val event = third as InternalEvent
        if (Log.isLoggable(com.facebook.applinks.vvwvv_2.wWUw3("SQLiteEventStore"), 3)) {
            StringBuilder("Storing event with priority=").append(context.priority)
        }
        store.inTransaction(DispatchingCallback(3, store, event, context)) as Long
        scheduler.workScheduler.schedule(context, 1, false)
        return null
    }

    override fun onConsentFormLoadFailure(formError: FormError) {
        // Forwards both the FormError captured in third and the one just received.
        a.vvwwW(first as a, second as a.a_2, third as FormError, formError)
    }

    override fun onConsentInfoUpdateSuccess() {
        when (kind) {
            0 -> {
                // The consent form is requested at most once
                if (!ConsentGate.requested.getAndSet(true)) {
                    val handler = ConsentFormHandler(second as ConsentInformation, third as ConsentCallback)
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(first as Activity, handler)
                }
            }

            else -> {
                a.vvwvv(second as a, first as Activity, third as a.a_2)
            }
        }
    }

    /**
     * Ignores the exception itself and passes the captured bitmap and list to the image
     * processor's failure handler.
     */
    override fun onFailure(exc: Exception) {
        (first as ImageProcessor).handleFailure(second as Bitmap, third as ArrayList<*>)
    }

    @Throws(Exception::class)
    override fun then(result: Any?): Task<String?> {
        val messaging = first as FirebaseMessaging
        val subtype = second as String
        val storedToken = third as com.google.firebase.messaging.vvwvW_2?
        val token = result as String?
        val tokenStore = FirebaseMessaging.vvwwW(messaging.vvwvv)
        val app = messaging.wWwvv
        app.ensureAlive()
        // The default app uses an empty key prefix, while other apps use their own prefix, so
        // tokens for different apps get distinct keys in the same store.
        val keyPrefix = if ("[DEFAULT]" == app.name) "" else app.getKeyPrefix()
        val appVersion = messaging.vUUw3.wWwvv()
        // The token store stays locked while the JSON record of token, app version and save time
        // is built and committed, so concurrent writers don't interleave. If building the JSON
        // fails, nothing is written.
        synchronized(tokenStore) {
            val currentTimeMillis = System.currentTimeMillis()
            val refreshPeriod = com.google.firebase.messaging.vvwvW_2.wWwwU
            var json: String?
            try {
                val jsonObject = JSONObject()
                jsonObject.put("token", token)
                jsonObject.put("appVersion", appVersion)
                jsonObject.put("timestamp", currentTimeMillis)
                json = jsonObject.toString()
            } catch (jsonException: JSONException) {
                jsonException.toString()
                json = null
            }
            if (json != null) {
                val editor = tokenStore.wWwvv.edit()
                // The key is the prefix, then the subtype, then the literal "|*".
                editor.putString(keyPrefix + "" + subtype + "|*", json)
                editor.commit()
            }
        }
        // A change is signalled when nothing was stored before or the token differs. A null
        // `storedToken` short-circuits, so the comparison only runs against a stored value, and
        // only the default app broadcasts the NEW_TOKEN intent.
        if (storedToken == null || !token!!.equals(storedToken.wWwvv)) {
            val defaultApp = messaging.wWwvv
            defaultApp.ensureAlive()
            if ("[DEFAULT]" == defaultApp.name) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.ensureAlive()
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", token)
                com.google.firebase.messaging.vUUw3_2(messaging.vvwvv).vvwvv(intent)
            }
        }
        // The returned task is already complete and carries the same token that was passed in.
        return Tasks.forResult(token)
    }

    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        // `getOrNull` returns null for an out-of-range position, so such clicks do nothing.
        // Otherwise the chosen item is passed to the callback before the dialog is dismissed.
        val item = (first as OptionAdapter).items.getOrNull(position) as OptionItem?
        if (item != null) {
            (second as ItemCallback).invoke(item)
            (third as OptionDialog).dismiss()
        }
    }

    /**
     * Copies the source rectangle into the target and shifts it down by the top inset. For
     * example, a source spanning top 100 to bottom 300 with a 24-pixel inset becomes 124 to 324,
     * keeping its height. The highlight background, with 12 dp corners, and the popup anchor are
     * then rebuilt from the target, and the insets are returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: InsetsCompat): InsetsCompat {
        val insets = windowInsets.getInsets(7)
        val source = second as RectF
        val left = source.left
        val target = first as RectF
        target.left = left
        target.right = source.right
        val top = source.top
        val topInset = insets.top
        target.top = top + topInset
        target.bottom = source.bottom + topInset
        val popup = third as AnchoredPopup
        (popup.getBinding() as PopupBinding).container.setBackground(HighlightDrawable(target, DisplayUtils.dpToPx(12)))
        popup.updateAnchor(target)
        return windowInsets
    }

    /**
     * Receives the outcome and two optional strings and forwards them together with the captured
     * values; both string casts accept null.
     */
    override fun a(succeeded: Boolean, firstValue: Any?, secondValue: Any?) {
        val message = firstValue as String?
        val extra = secondValue as String?
        m8.wWwvv(first as m8, second as AppLovinPostbackListener, third as String, succeeded, message, extra)
    }
}
