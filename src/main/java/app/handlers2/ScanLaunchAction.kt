/*
 * Starts document scanning from a menu click and hands the result to the host's launchers. The
 * kind-0 path builds scanner options, logs a create event, and checks device RAM and the Play
 * services version. It then builds the scanner Intent and turns it into an IntentSender task. On
 * success it hands the sender to a new kind-1 instance, which gives it to documentLauncher;
 * failures are logged through logFailure with one pair of start timestamps and shown as a Toast.
 * Static state on DocumentScannerImpl, the initialized flag and requestCounter, is shared by every
 * invocation.
 */
package app.handlers2

import app.errors.ScanFailure
import app.files.AdFormat
import app.scanconfig.ScanOptions
import app.scanconfig.ScanOptionsBuilder
import app.scanner.DocumentScannerImpl
import app.scanner.ScanCallbacks
import app.startup.ScannerInitializer
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzd
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzmk
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzml
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzmm
import com.google.android.gms.internal.mlkit_vision_document_scanner.zznu
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzrn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import java.util.Arrays

// kind 0 prepares the document scanner IntentSender, kind 1 launches it,
// any other kind launches the host's gallery launcher.
class ScanLaunchAction : (Any?) -> Unit {

    private val host: ToolGridActivity
    private val kind: Int

    constructor(host: ToolGridActivity, kind: Int) {
        this.host = host
        this.kind = kind
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The clicked view is used only as the Toast context on failure; an argument that
                // is not a View throws here.
                val v = p1 as View
                val builder = ScanOptionsBuilder()
                Preconditions.checkArgument(true, "pageLimit should be be greater than or equal to 1")
                // Allows up to 100 pages per scan; this value is later sent as
                // int_extra_page_limit_max.
                builder.pageLimit = 100
                val moreFormats = IntArray(0)
                Preconditions.checkArgument(true, "moreFormats cannot be null")
                // Copying the empty array to length 1 yields [0], whose only slot is then set,
                // giving [102].
                val resultFormats = Arrays.copyOf(moreFormats, 1)
                resultFormats[0] = 102
                builder.resultFormats = resultFormats
                builder.enableAllNewFeatures = true
                builder.filterAllowed = true
                builder.shadowRemovalAllowed = true
                builder.stainRemovalAllowed = true
                val scanner = DocumentScannerImpl(ScanOptions(builder))

                // Both timestamps are taken once here, so every logFailure call below reports the
                // same start time.
                val context: Context = host.requireActivity()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val currentTimeMillis = System.currentTimeMillis()
                val applicationContext = context.applicationContext
                val eventBuilder = zzmm()
                val optionsBuilder = zznu()
                optionsBuilder.zze(scanner.loggingOptions)
                eventBuilder.zzc(optionsBuilder.zzg())
                val event = zzrn.zze(eventBuilder)
                scanner.eventLogger.zzc(event, zzml.ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE)
                val activityManager = applicationContext.getSystemService("activity") as ActivityManager?

                // Stays null when the device can run the scanner
                var task: Task<IntentSender>? = run check@{
                    // When no ActivityManager is available, the RAM check is skipped entirely.
                    if (activityManager != null) {
                        val memoryInfo = ActivityManager.MemoryInfo()
                        activityManager.getMemoryInfo(memoryInfo)
                        // The byte count is divided by 1024 three times: 2147483648 bytes gives
                        // 2.0 and passes, while 1073741824 gives 1.0, which is below 1.7 and fails
                        // with code 18.
                        val totalRamGb = memoryInfo.totalMem / 1024.0f / 1024.0f / 1024.0f
                        Log.isLoggable("GmsDocumentScannerImpl", 3)
                        if (totalRamGb < 1.7f) {
                            scanner.logFailure(zzmk.LOW_MEMORY, elapsedRealtime, currentTimeMillis)
                            return@check Tasks.forException<IntentSender>(
                                ScanFailure(
                                    "Device RAM is below the minimal requirement for this feature: 1.7 GB",
                                    18
                                )
                            )
                        }
                    }
                    // The flag lives on DocumentScannerImpl, so the initializer runs on the first
                    // click and later clicks skip it while the flag stays true.
                    if (!DocumentScannerImpl.initialized) {
                        ScannerInitializer.initialize(applicationContext, scanner.componentConfig)
                        DocumentScannerImpl.initialized = true
                    }
                    val apkVersion = GoogleApiAvailabilityLight.getInstance().getApkVersion(applicationContext)
                    Log.isLoggable("GmsDocumentScannerImpl", 3)
                    // The check ends with null only when the Play services version is at least
                    // 233900000 and an activity in that package answers ACTION_SCAN_DOCUMENT. If
                    // either condition is missing, control falls through to the version-too-old
                    // failure with code 14.
                    if (apkVersion >= 233900000) {
                        val packageManager = applicationContext.packageManager
                        val scanActivityFound = Intent().setPackage("com.google.android.gms")
                            .setAction("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT")
                            .resolveActivity(packageManager) != null
                        Log.isLoggable("GmsDocumentScannerImpl", 3)
                        if (scanActivityFound) {
                            return@check null
                        }
                    }
                    scanner.logFailure(zzmk.GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD, elapsedRealtime, currentTimeMillis)
                    Tasks.forException<IntentSender>(
                        ScanFailure(
                            "Feature not available in the current version of the Google Play services",
                            14
                        )
                    )
                }

                if (task == null) {
                    // The callbacks binder is wrapped in a Bundle, and that Bundle is attached
                    // under the same key at the end of the intent chain.
                    val callbacks = ScanCallbacks()
                    val bundle = Bundle()
                    bundle.putBinder("bundle_binder_extra_callbacks", callbacks)
                    val intent = Intent(
                        context,
                        GmsDocumentScanningDelegateActivity::class.java
                    ).putExtra("boolean_extra_request_uris_in_result_intent", true)
                    val extras = Intent().putParcelableArrayListExtra(
                        "uri_array_extra_initial_image_uris",
                        null
                    )
                        .putExtra("int_extra_default_capture_mode", 1)
                        .putExtra("boolean_extra_flash_mode_change_allowed", true)
                    val options = scanner.options
                    // Each scanner option is copied into its own extra, so a builder field reaches
                    // the scanner only through these keys.
                    val scanIntent = intent.putExtras(
                        extras.putExtra("boolean_extra_gallery_import_allowed", true)
                            .putExtra("int_extra_page_limit_max", options.pageLimit)
                            .putExtra("boolean_extra_page_edit_listener_enabled", false)
                            .putExtra("int_array_extra_result_formats", options.resultFormats)
                            .putExtra("boolean_extra_enable_all_new_features_by_default", options.enableAllNewFeatures)
                            .putExtra("boolean_extra_filter_allowed", options.filterAllowed)
                            .putExtra("boolean_extra_shadow_removal_allowed", options.shadowRemovalAllowed)
                            .putExtra("boolean_extra_stain_removal_allowed", options.stainRemovalAllowed)
                    )
                        .setFlags(1)
                        .putExtra("bundle_binder_extra_callbacks", bundle)
                    // When this app runs under the Play services package name, the intent from
                    // vvwwU is pointed straight at the DocumentScanningActivity component; any
                    // other app uses the delegate-activity intent as built.
                    val launchIntent = if (applicationContext.packageName == "com.google.android.gms") {
                        GmsDocumentScanningDelegateActivity.vvwwU(applicationContext, scanIntent)
                            .setComponent(
                                ComponentName(
                                    "com.google.android.gms",
                                    "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity"
                                )
                            )
                    } else {
                        scanIntent
                    }
                    // requestCounter is post-incremented, so each call passes the current value
                    // and leaves the next one for the following call.
                    val pendingIntent =
                        zzd.zza(
                            context,
                            DocumentScannerImpl.requestCounter++,
                            launchIntent,
                            67108864,
                            0
                        )
                    // A null result is logged as an unknown error and becomes failure code 13;
                    // otherwise the task already holds the IntentSender.
                    task = if (pendingIntent == null) {
                        scanner.logFailure(
                            zzmk.UNKNOWN_ERROR,
                            elapsedRealtime,
                            currentTimeMillis
                        )
                        Tasks.forException<IntentSender>(
                            ScanFailure("Failed to create IntentSender", 13)
                        )
                    } else {
                        Tasks.forResult(pendingIntent.intentSender)
                    }
                }

                // Success passes the IntentSender to a kind-1 action on the same host; any
                // ScanFailure or other exception is shown as a short Toast with its message.
                val onIntentSender = ScanLaunchAction(host = host, kind = 1)
                task
                    .addOnSuccessListener { onIntentSender(it) }
                    .addOnFailureListener { error ->
                        Toast.makeText(v.context, error.message, Toast.LENGTH_SHORT).show()
                    }
            }

            1 -> {
                // A null sender makes the !! throw, and runCatching drops that and any launch
                // exception without telling the user.
                val intentSender = p1 as IntentSender?
                runCatching {
                    host.documentLauncher.launch(IntentSenderRequest.Builder(intentSender!!).build())
                }
            }

            else -> {
                // The argument must still be a View; this cast throws outside runCatching, unlike
                // the launch below.
                p1 as View
                runCatching {
                    // The gallery picker gets the first MIME type of AdFormat.DEFAULT; an empty
                    // list or a launch failure is swallowed by runCatching.
                    host.galleryLauncher.launch(AdFormat.DEFAULT.mimeTypes[0])
                }
            }
        }
    }
}
