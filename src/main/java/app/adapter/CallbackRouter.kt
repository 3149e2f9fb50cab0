/*
 * Routes many unrelated callback interfaces through one class, choosing behaviour by the integer
 * kind and casting target to whatever type that branch needs. Each entry point (Task success,
 * failure or continuation, cursor and value transforms, item clicks, runnable execution, download
 * completion) switches on kind, so a kind paired with the wrong target fails with a
 * ClassCastException at the cast. The database branches wrap their statements in an SQLite
 * transaction and mark it successful only after every statement ran, so an exception rolls all of
 * it back. Kind 3 of execute builds a kind 19 instance to count expired events before deleting
 * them.
 */
package app.adapter

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import app.actions.FailureAction
import app.actions.SuccessAction
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemClickListener
import app.callbacks.ResultHandler
import consent.ConsentState
import app.common.CursorLambda
import app.components.ComponentContainer
import app.components.ComponentFactory
import app.components.Qualified
import app.components.RestrictedComponentContainer
import app.lifecycle.coroutines.DisposableAction
import app.crash.CrashGuard
import app.dispatch.ActionDispatcher
import app.dispatch.FileBrowserFragment
import app.dispatch.ReaderClickAction
import app.download.DownloadCallback
import app.download.FileDownloadTask
import app.events.TransportContext
import app.eventstore.EventStore
import app.eventstore.StoreFunction
import app.files.DownloadedFile
import app.firebase.FirebaseAppInfo
import app.heartbeat.HeartBeatConsumer
import app.heartbeat.HeartBeatController
import app.lambdas.ConstructorTag
import app.lambdas.ContextQuery
import app.lambdas.PlaybackCounters
import app.mapping.Mapper
import app.media.CounterDelta
import app.media.Track
import app.metrics.ClientMetrics
import app.metrics.DropReason
import app.model.ModelGraph
import app.model.ModelManager
import app.model.ModelTask
import app.model.Tensor
import app.nativead.NativeAdCallback
import app.reports.ReportOutcome
import app.runtime.CallbackLambda
import app.runtime.MetricsUploader
import app.runtime.WorkInitializer
import app.seek.StreamMetadata
import app.seek.TimestampConverter
import app.sessions.SessionEvent
import app.sessions.SessionEvents
import app.sync.CriticalSection
import app.transform.TransformInput
import app.transport.Transformer
import app.useragent.UserAgentPublisher
import app.util.ListenerEvent
import app.util.MathUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import org.json.JSONArray
import org.json.JSONObject

class CallbackRouter(@JvmField val target: Any?, @JvmField val kind: Int) :
  OnItemClickListener,
  Transformer,
  Continuation<Any?, Any?>,
  ConsentInformation.OnConsentInfoUpdateFailureListener,
  Mapper,
  TimestampConverter,
  OnSuccessListener<Any?>,
  OnFailureListener,
  ComponentFactory,
  ListenerEvent,
  StoreFunction,
  DownloadCallback,
  CriticalSection,
  Runnable,
  NativeAd.OnNativeAdLoadedListener {

  /**
   * Ignores its tag and delegates to the primary constructor with the same target and kind.
   */
  constructor(@Suppress("UNUSED_PARAMETER") tag: ConstructorTag?, target: Any?, kind: Int) : this(target, kind)

  /**
   * Transforms value by kind: 9 returns it cast to TransformInput, 19 consumes a cursor of
   * dropped-event counts and returns null, and any other kind encodes a SessionEvent as UTF-8
   * bytes.
   */
  override fun apply(value: Any?): Any? {
    when (this.kind) {
      9 -> {
        return value as TransformInput
      }
      19 -> {
        val cursor = value as Cursor
        val store = this.target as EventStore
        // Each row holds a count in column 0 and a transport name in column 1, matching the GROUP
        // BY query in execute kind 3; a row (5, "t1") records 5 MESSAGE_TOO_OLD drops for
        // transport "t1".
        while (cursor.moveToNext()) {
          val count = cursor.getInt(0)
          val transportName = cursor.getString(1)
          store.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
        }
        return null
      }
      else -> {
        val event = value as SessionEvent
        val encoded: String = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        return encoded.toByteArray(Charsets.UTF_8)
      }
    }
  }

  /**
   * Builds a HeartBeatController from the container's Context, the FirebaseAppInfo persistence
   * key, the set of HeartBeatConsumer instances, a UserAgentPublisher provider, and the Executor
   * registered under the Qualified key held in target.
   */
  override fun create(container: ComponentContainer): Any? {
    val restricted = container as RestrictedComponentContainer
    return HeartBeatController(
      restricted.get(Context::class.java) as Context,
      (restricted.get(FirebaseAppInfo::class.java) as FirebaseAppInfo).getPersistenceKey(),
      restricted.setOf(Qualified.unqualified(HeartBeatConsumer::class.java)),
      restricted.getProvider(UserAgentPublisher::class.java),
      restricted.get(this.target as Qualified) as Executor,
    )
  }

  /** Runs the critical section (posted to an executor: kind 5 schedules the stored transport contexts). */
  override fun run() {
    execute()
  }

  @Suppress("UNCHECKED_CAST")
  override fun execute(): Any? {
    val target = this.target
    when (this.kind) {
      2 -> {
        val store = target as EventStore
        val metricsBuilder = com.google.firebase.messaging.wWww3_2()
        metricsBuilder.vUUww = null
        metricsBuilder.vWw3U = ArrayList<Any?>()
        metricsBuilder.wvvWU = null
        metricsBuilder.vWWvW = ""
        val metricsBySource = HashMap<Any?, Any?>()
        val database: SQLiteDatabase = store.getDatabase()
        // Reading inside a transaction gives the cursor one consistent view; endTransaction in
        // finally rolls back if the read throws before setTransactionSuccessful.
        database.beginTransaction()
        val metrics: ClientMetrics
        try {
          metrics = EventStore.tryWithCursor(
            database.rawQuery(
              "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
              arrayOf<String>(),
            ),
            CursorLambda(5, store, metricsBySource, metricsBuilder),
          ) as ClientMetrics
          database.setTransactionSuccessful()
        } finally {
          database.endTransaction()
        }
        return metrics
      }
      3 -> {
        val store = target as EventStore
        // Events older than maxEventAgeMs count as expired: with a clock of 1,000,000 ms and a max
        // age of 600,000 ms the cutoff is 400,000, so rows stamped below it are removed.
        val cutoff = store.clock.getTime() - store.config.maxEventAgeMs
        val database: SQLiteDatabase = store.getDatabase()
        database.beginTransaction()
        val deleted = try {
          val args = arrayOf(cutoff.toString())
          // Per-transport counts are recorded as drops before the delete, using the same cutoff
          // argument inside the same transaction, so the recorded totals match the rows removed.
          EventStore.tryWithCursor(
            database.rawQuery(
              "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
              args,
            ),
            CallbackRouter(store, 19),
          )
          val count = database.delete("events", "timestamp_ms < ?", args)
          database.setTransactionSuccessful()
          count
        } finally {
          database.endTransaction()
        }
        // Returns the number of rows database.delete removed; on an exception the transaction
        // rolls back and the exception propagates.
        return deleted
      }
      4 -> {
        val store = (target as MetricsUploader).store as EventStore
        val database: SQLiteDatabase = store.getDatabase()
        database.beginTransaction()
        try {
          // Clearing the dropped-event counters and stamping the upload time share one
          // transaction, so either both apply or neither does.
          database.compileStatement("DELETE FROM log_event_dropped").execute()
          database.compileStatement(
            "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()
          ).execute()
          database.setTransactionSuccessful()
        } finally {
          database.endTransaction()
        }
        return null
      }
      else -> {
        val initializer = target as WorkInitializer
        // Every transport context returned by the ContextQuery kind 28 transaction is passed to
        // the scheduler with arguments 1 and false.
        for (context in (initializer.store as EventStore).inTransaction(ContextQuery(28)) as Iterable<TransportContext>) {
          initializer.scheduler.schedule(context, 1, false)
        }
        return null
      }
    }
  }

  /**
   * Updates playback counters: kind 16 stores the Track held in target, and any other kind adds
   * the CounterDelta in target to the running totals.
   */
  override fun invoke(value: Any?) {
    val kind = this.kind
    val counters = value as PlaybackCounters
    when (kind) {
      16 -> {
        counters.track = this.target as Track
        return
      }
      else -> {
        val skipped = counters.skippedCount
        val delta = this.target as CounterDelta
        // Deltas accumulate with no bound, e.g. 3 skipped plus a delta of 2 gives 5.
        counters.skippedCount = skipped + delta.skipped
        counters.droppedCount += delta.dropped
        return
      }
    }
  }

  override fun onConsentInfoUpdateFailure(error: FormError) {
    // The shared failureHandled flag is set atomically, so only a failure that finds it false
    // disposes the action; later failures from any instance do nothing.
    if (!ConsentState.failureHandled.getAndSet(true)) {
      (this.target as DisposableAction).dispose()
    }
  }

  override fun onFailure(exception: Exception) {
    (this.target as FailureAction).invoke()
  }

  override fun onNativeAdLoaded(ad: NativeAd) {
    (this.target as NativeAdCallback).invoke(ad, null)
  }

  /**
   * Forwards a successful result to the callback type that matches kind; kinds 14, 21 and 23 share
   * SuccessCallback, and any kind not listed falls back to TaskResultCallback.
   */
  override fun onSuccess(result: Any?) {
    when (this.kind) {
      11 -> (this.target as SuccessAction).invoke(result)
      13 -> (this.target as ActionDispatcher).invoke(result)
      14 -> (this.target as SuccessCallback).invoke(result)
      21 -> (this.target as SuccessCallback).invoke(result)
      22 -> (this.target as ValueCallback).invoke(result)
      23 -> (this.target as SuccessCallback).invoke(result)
      24 -> (this.target as TaskResultCallback).invoke(result)
      25 -> (this.target as ResultHandler).invoke(result)
      26 -> (this.target as ValueCallback).invoke(result)
      else -> (this.target as TaskResultCallback).invoke(result)
    }
  }

  /**
   * Continuation by kind: kind 6 reports whether a report was sent; other kinds count down the
   * CountDownLatch in target once the task completes, whatever its outcome, and return null.
   */
  override fun then(task: Task<Any?>): Any? {
    when (this.kind) {
      // A successful task deletes its report file and yields true even if the delete fails; a
      // failed task yields false.
      6 -> {
        val sent: Boolean
        if (task.isSuccessful) {
          val outcome = task.result as ReportOutcome
          outcome.reportId
          Log.isLoggable("FirebaseCrashlytics", 3)
          val reportFile: File = outcome.reportFile
          if (reportFile.delete()) {
            reportFile.path
            Log.isLoggable("FirebaseCrashlytics", 3)
          } else {
            reportFile.path
          }
          sent = true
        } else {
          task.exception
          sent = false
        }
        return sent
      }
      else -> {
        (this.target as CountDownLatch).countDown()
        return null
      }
    }
  }

  /**
   * Opens the clicked DownloadedFile: kind 0 through a TypedWrapper on a BaseVmFragment, any other
   * kind through a ReaderClickAction on a FileBrowserFragment; getOrNull makes out-of-range
   * positions do nothing.
   */
  override fun onItemClick(adapter: ItemAdapter2, view: View, position: Int) {
    val target = this.target
    when (this.kind) {
      0 -> {
        val file = adapter.items.getOrNull(position) as DownloadedFile?
        if (file != null) {
          val fragment = target as BaseVmFragment<*>
          TypedWrapper(fragment, view, file).invoke()
        }
        return
      }
      else -> {
        val file = adapter.items.getOrNull(position) as DownloadedFile?
        if (file != null) {
          val fragment = target as FileBrowserFragment
          ReaderClickAction(fragment, file, view, 0).invoke()
        }
        return
      }
    }
  }

  /**
   * Parses a downloaded weights file into tensors, renames their keys through
   * ModelGraph.keyMapping, builds a ModelGraph, then runs each ModelTask held in target against
   * its rule file. A failure at any stage leaves the graph null, and then no task runs.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onDownloaded(file: File) {
    val slaves = this.target as ArrayList<ModelTask>

    // File layout: 4-byte little-endian header length, a JSON object of tensor shapes,
    // then the float data of each tensor in key order.
    var weights: HashMap<String, Tensor>? = null
    // Parsing is skipped while CrashGuard reports ModelManager as crashing; an Exception during
    // parsing is swallowed and leaves weights null, while any other Throwable goes to CrashGuard.
    if (!CrashGuard.isCrashing(ModelManager::class.java)) {
      try {
        try {
          val stream: InputStream = FileInputStream(file)
          val available = stream.available()
          val dataStream = DataInputStream(stream)
          val bytes = ByteArray(available)
          dataStream.readFully(bytes)
          dataStream.close()
          // A header value of 10 puts the JSON at bytes 4 to 13 and the tensor data from offset
          // 14; a file shorter than the header or the JSON yields no weights.
          if (available >= 4) {
            val header = ByteBuffer.wrap(bytes, 0, 4)
            header.order(ByteOrder.LITTLE_ENDIAN)
            val jsonLength = header.int
            var offset = jsonLength + 4
            if (available >= offset) {
              val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
              val names: JSONArray = json.names()
              val length = names.length()
              val keys = arrayOfNulls<String>(length)
              for (i in 0 until length) {
                keys[i] = names.getString(i)
              }
              // Sorting fixes the read order, so tensor data must be laid out in ascending key
              // order rather than JSON order.
              if (length > 1) {
                Arrays.sort(keys)
              }
              val parsed = HashMap<String, Tensor>()
              var complete = true
              for (i in 0 until length) {
                val key = keys[i]
                if (key != null) {
                  val shapeArray: JSONArray = json.getJSONArray(key)
                  val rank = shapeArray.length()
                  val shape = IntArray(rank)
                  var size = 1
                  for (j in 0 until rank) {
                    shape[j] = shapeArray.getInt(j)
                    size *= shape[j]
                  }
                  // Each element is a 4-byte float: shape [2, 3] gives size 6 and 24 bytes, which
                  // are read from offset and then move it on for the next key.
                  val byteCount = size * 4
                  val end = offset + byteCount
                  // A tensor running past the end of the file discards the whole parse instead of
                  // keeping a partial map.
                  if (end > available) {
                    complete = false
                    break
                  }
                  val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                  buffer.order(ByteOrder.LITTLE_ENDIAN)
                  val tensor = Tensor(shape)
                  buffer.asFloatBuffer().get(tensor.data, 0, size)
                  parsed[key] = tensor
                  offset = end
                }
              }
              if (complete) {
                weights = parsed
              }
            }
          }
        } catch (e: Exception) {
        }
      } catch (e: Throwable) {
        CrashGuard.handleThrowable(ModelManager::class.java, e)
      }
    }

    var renamed: HashMap<String, Tensor>? = null
    if (weights != null) {
      val result = HashMap<String, Tensor>()
      val mapping: Map<String, String>? = if (!CrashGuard.isCrashing(ModelGraph::class.java)) {
        try {
          ModelGraph.keyMapping
        } catch (e: Throwable) {
          CrashGuard.handleThrowable(ModelGraph::class.java, e)
          null
        }
      } else {
        null
      }
      var complete = true
      for (entry in weights.entries) {
        var key: String? = entry.key
        // Keys present in the mapping are replaced by their mapped names, and absent keys are
        // kept; when mapping is null, mapping?.get yields null, so the first entry ends the loop
        // with complete set to false.
        if (mapping == null || mapping.containsKey(entry.key)) {
          key = mapping?.get(entry.key)
          if (key == null) {
            complete = false
            break
          }
        }
        result[key!!] = entry.value
      }
      if (complete) {
        renamed = result
      }
    }

    // A ModelGraph constructor that throws an Exception is handled like missing weights: graph
    // stays null and no task runs.
    val graph: ModelGraph? = if (renamed != null) {
      try {
        ModelGraph(renamed)
      } catch (e: Exception) {
        null
      }
    } else {
      null
    }
    if (graph != null) {
      for (task in slaves) {
        // The rule file name joins name, version and a suffix, e.g. name "a" and version 3 give
        // "a_3_rule" inside the model directory.
        val builder = StringBuilder().append(task.name).append('_')
        val fileName = builder.append(task.version).append("_rule").toString()
        val handler = CallbackLambda(7, task, graph)
        val ruleFile = File(ModelManager.getModelDirectory(), fileName)
        val ruleUrl = task.ruleUrl
        // A download starts only when a URL exists and no local copy is present, with the handler
        // passed to the download task; otherwise the handler is called at once with the local
        // path, even if that file does not exist.
        if (ruleUrl != null && !ruleFile.exists()) {
          FileDownloadTask(ruleUrl, ruleFile, handler).execute()
          continue
        }
        handler.onDownloaded(ruleFile)
      }
    }
  }

  /**
   * Converts microseconds to a sample index: 2,000,000 µs at a sample rate of 44,100 gives 88,200,
   * which MathUtil.constrainValue then bounds between 0 and totalSamples - 1.
   */
  override fun toTargetTime(timeUs: Long): Long {
    val metadata = this.target as StreamMetadata
    return MathUtil.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
  }
}
