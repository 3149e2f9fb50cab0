/*
 * Drives the launch screen. setupViews reads the notification flag, bumps a capped launch counter,
 * logs events, opens a media item when the intent carries an id, and starts config loading. From a
 * notification it calls startLoadingFlow at once. Otherwise it sets a delay from the settings,
 * requests the ad, and starts loading only once the permission prompt is handled, when
 * wWww3_2.wU33w returns false on Android 13 or later. startLoadingFlow loads the ad picked by
 * targetScreen and finishes the activity from the ad callback, while onReady routes the progress
 * and settings results into progress callbacks.
 */
package dordano.autheuak.sinnar.unwraiplin

import StringDecoder.StringDecoder
import app.ads.AdConfig2
import app.ads.AdManager
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ProgressConstraintBinding
import com.google.firebase.messaging.wWww3_2
import app.events.EventLogger
import app.files.DownloadedFile
import app.files.FileRecordCreator
import app.splash.hook.SplashWindowHook
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.adapter.ObserverAdapter
import app.launcher.LifecycleTimerObserver
import app.launcher.LoadConfigCoroutine
import app.launcher.ProgressCallback
import app.launcher.ProgressTickerCoroutine
import app.launcher.ResumedDelayedShowCoroutine
import app.launcher.progressCallback
import app.launcher.startLoadingFlow
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import app.launcher.TelemetryReporter
import payload.EncodedPayload
import permission.PermissionPromptState
import app.restart.AppConstants
import app.restart.CallbackQueue
import app.restart.PrefsStore
import app.settings.SettingsLoader
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
import dordano.autheuak.sinnar.scescree.DiameveActivity
import splashscreen.WindowHookBase as ByteStringReader

/**
 * Splash screen.
 *
 * Loads the launch ad, asks for the notification permission when needed
 * and opens a media item whose id is passed in the intent.
 */
@SuppressLint("CustomSplashScreen")
class EmpirevenuActivity : DiameveActivity<ProgressConstraintBinding>() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf())
        @JvmField
        val prefKeyLaunchCount: String =
            StringDecoder.decode(byteArrayOf())
        @JvmField
        val extraKeyMediaId: String =
            StringDecoder.decode(byteArrayOf())
        @JvmField
        val extraKeyMediaItem: String =
            StringDecoder.decode(byteArrayOf())
    }

    /**
     * setupViews overwrites this with 50 from a notification or with retryCount times 10
     * otherwise, so 100 holds only until then.
     */
    @JvmField
    var delayMillis: Long = 100L

    // Ad group of this launch; 2 selects the second group of ad configs.
    val mode: Int by lazy {
        // Picked once, on first read. The upper bound is exclusive, so the value is 1 or 2, and
        // targetScreen keeps returning the same group for this instance.
        Random.nextInt(1, 3)
    }

    /**
     * Recomputed on every read. Not from a notification, mode 2 with adMode 1 gives
     * SECOND_GROUP_MODE_ONE, and mode 1 with adMode 0 gives DEFAULT. From a notification the mode
     * is ignored.
     */
    val targetScreen: AdConfig2
        get() {
            val adModeOne = SettingsLoader.getSettings().adMode == 1
            return if (fromNotification) {
                if (adModeOne) AdConfig2.NOTIFICATION_MODE_ONE
                else AdConfig2.NOTIFICATION
            } else {
                if (mode == 2) {
                    if (adModeOne) AdConfig2.SECOND_GROUP_MODE_ONE
                    else AdConfig2.SECOND_GROUP
                } else if (adModeOne) AdConfig2.DEFAULT_MODE_ONE
                else AdConfig2.DEFAULT
            }
        }

    /**
     * targetScreen reads this flag, so setupViews must set it before the first ad request.
     */
    var fromNotification = false

    private val launchViewModel by lazy { SettingsLoader.loadResult }
    /**
     * Kept as a Lazy so that timeObserver below delegates to it and both share one
     * TelemetryReporter.
     */
    @JvmField val lifecycleObserver = lazy { TelemetryReporter() }
    private val timeObserver by lifecycleObserver
    // The launch mode (1..4) that the routing reads; the splash progress that the ticker posts
    @JvmField val modeValue = lazy { startLoadingFlow(0) as Int }
    @JvmField val progressLiveData = lazy { MutableLiveData<Int>() }
    var pendingItem: DownloadedFile? = null
    /**
     * openMediaById reuses this item instead of querying again when its id matches.
     */
    var mediaItem: DownloadedFile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before the activity is created
        val splash =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                SplashWindowHook(this)
            else
                ByteStringReader(this)
        splash.install()

        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        val telemetry = timeObserver
        telemetry.logEvent(
            StringDecoder.decode(byteArrayOf())
        )
        // The observer gets the same telemetry instance that just logged.
        lifecycle.addObserver(
            LifecycleTimerObserver(telemetry)
        )

        fromNotification = intent.getBooleanExtra(
                StringDecoder.decode(byteArrayOf()), false
            )

        // Counts launches, up to 10
        val currentCount =
            PrefsStore.readPreference(
                0,
                AppConstants.launchCountKey
            ) as Int
        // The read defaults to 0, so the first launch writes 1. Once the count reaches 10 it is no
        // longer written, so 9 becomes 10 and then stays 10.
        if (currentCount < 10) {
            PrefsStore.writeValue(AppConstants.launchCountKey,
                currentCount + 1
            )
        }

        StringDecoder.decode(byteArrayOf())
        EventLogger.log(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()) to mode.toString()
        )

        EventLogger.logEvent(
            StringDecoder.decode(byteArrayOf())
        )

        val id = EncodedPayload.getMediaId(intent)
        if (id != null) {
            val mediaId = id.toLong()
            // The launch is dispatched on the main thread, so opening the item runs after the rest
            // of setupViews.
            lifecycleScope.launch(Dispatchers.Main) { openMediaById(mediaId) }
        }

        // Config loading starts on every launch, whatever the entry path.
        lifecycleScope.launch(Dispatchers.Main) { LoadConfigCoroutine(this@EmpirevenuActivity).invoke(this) }

        if (fromNotification) {
            delayMillis = 50L
            startLoadingFlow()
        } else {
            val settings = SettingsLoader.getSettings()
            // The retry count in seconds is split into 100 parts. A retryCount of 5 gives 5000 /
            // 100 = 50 ms.
            delayMillis = (settings.retryCount * 1000L) / 100
            EventLogger.logStep(StringDecoder.decode(byteArrayOf()))
            // The ad is requested here without a callback. startLoadingFlow requests it again,
            // this time with a finish callback.
            AdManager.loadAd(this, targetScreen, this, null)
            val onPermissionHandled = { startLoadingFlow() }
            if (!wWww3_2.wU33w(this, StringDecoder.decode(byteArrayOf())) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf())
                val requestTime = System.currentTimeMillis()
                // The shared queue and its completed flag are reset before each new request.
                CallbackQueue.queue.clear()
                CallbackQueue.completed = false
                val request = wWww3_2(this)
                request.wWUvU(StringDecoder.decode(byteArrayOf()))
                val promptState = PermissionPromptState(0)
                // The prompt state carries the time taken before the request object was built.
                promptState.requestedAt = requestTime
                request.wvvWU = promptState
                // On this path, startLoadingFlow runs only when this callback fires.
                request.wWUvW { onPermissionHandled() }
            } else onPermissionHandled.invoke()
        }

        // An empty callback consumes back presses, so Back does not leave the splash screen.
        onBackPressedDispatcher.addCallback {}
    }

    private val splashCallback: () -> Unit = { startLoadingFlow() }
    /**
     * A retry calls the imported startLoadingFlow with argument 1, not the no-argument method
     * below.
     */
    override fun createRetryAction(): () -> Any? = { startLoadingFlow(1) }

    override fun onReady() {
        // Reading the Lazy's value creates the LiveData here, and its updates reach
        // ProgressCallback with code 0.
        progressLiveData.value.observe(this, ObserverAdapter(ProgressCallback(this, 0)))
        launchViewModel.observe(this) {
            // A null result throws at the !!. Success and failure both go to progressCallback(1)
            // and differ only in the boolean.
            it!!.fold(
                onSuccess = { progressCallback(1).invoke(true) },
                onFailure = { progressCallback(1).invoke(false) }
            )
        }
    }

    /**
     * Each call prepares and loads the current target ad, and the load's callback finishes this
     * activity.
     */
    fun startLoadingFlow() {
        val target = targetScreen
        AdManager.prepare(target)
        StringDecoder.decode(byteArrayOf())
        StringDecoder.decode(byteArrayOf())
        // Step 2 runs in a coroutine, so it starts after this method returns.
        lifecycleScope.launch(Dispatchers.Main) { startLoadingFlow(2) }
        AdManager.loadAd(this, target,
            this
        ) { finish() }
    }

    /** Starts the splash progress ticker. */
    fun prepareLoading() {
        // The ticker object is cast to a suspend block and launched on the main dispatcher.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(Dispatchers.Main, block = ProgressTickerCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The progress reached its end: once resumed, the ad shows and the routing goes on. */
    fun finishLoading(activity: EmpirevenuActivity) {
        // No dispatcher is given, so lifecycleScope's default applies. The coroutine acts on the
        // activity passed in.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = ResumedDelayedShowCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }

    fun resolveNextScreen(): AdConfig2 = targetScreen

    fun hasNotificationPermission(): Boolean {
        // True only when wU33w returns false and the stored flag, which defaults to true, is true.
        return !wWww3_2.wU33w(this, StringDecoder.decode(byteArrayOf())) &&
            PrefsStore.readPreference(true, StringDecoder.decode(byteArrayOf())) as Boolean
    }

    fun openMediaById(id: Long) {
        // Ids that are 0 or negative yield null and return without opening anything. Positive ids
        // build a DownloadedFile from the files content URI with the id appended.
        val item = mediaItem?.takeIf { it.id == id } ?: run {
            if (id <= 0L) return@run null
            val uri = MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf()))
            FileRecordCreator.createFromUri(DownloadedFile.CREATOR, this, ContentUris.withAppendedId(uri, id))
        } ?: return

        // 1 to 3 open DistnairActivity with the whole item, 0 opens ExpanlinActivity with only the
        // id, and any other ordinal opens nothing.
        when (item.type.ordinal) {
            1,
            2,
            3 -> startActivity(Intent(this, DistnairActivity::class.java).putExtras(
                bundleOf(StringDecoder.decode(byteArrayOf()) to item)
            ))
            0 -> startActivity(Intent(this, ExpanlinActivity::class.java).putExtras(
                bundleOf(StringDecoder.decode(byteArrayOf()) to id)
            ))
        }
    }

}
