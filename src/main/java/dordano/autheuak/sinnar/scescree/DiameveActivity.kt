/*
 * Serves as the base for screens that get their layout binding from a subclass factory, apply the
 * saved locale before the context attaches, and style the window's system bars. onCreate picks a
 * bar styler and an insets helper by API level and sets the lazily built binding's root as
 * content. It then calls setupInsets, setupViews and onReady in that fixed order. Subclasses must
 * supply createRetryAction and setupViews, while setupInsets and onReady have defaults they can
 * override.
 */
package dordano.autheuak.sinnar.scescree

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import binding.BoundView
import com.reader.reapdf.edi.R
import app.handlers.MultiTypeCallback
import app.share.applyLocale
import app.share.applyLocaleToContext
import keyboard.SoftKeyboardController
import settings.AdSettings
import systembars.AdLoadCallback
import systembars.AdResultCallback
import systembars.AdStateHolder
import systembars.AppOpenLoadContinuation
import systembars.BaseDialogFragment
import systembars.ItemsFragment
import systembars.ShareRequest
import systembars.SystemBarsApi26
import windowinsets.InsetsAttacher
import windowinsets.WindowInsetsHelper
import windowinsets.WindowInsetsHelperApi26

abstract class DiameveActivity<VB : BoundView> : AppCompatActivity() {

    companion object {
        @JvmField
        val defaultFlag = 0
    }

    /**
     * The first read invokes the subclass factory and casts its result unchecked, so a factory of
     * the wrong type fails with ClassCastException at that read. LazyThreadSafetyMode.NONE adds no
     * locking, so reads belong on one thread.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy(LazyThreadSafetyMode.NONE) { createRetryAction().invoke() as VB }

    /**
     * The locale is applied globally before the incoming context is wrapped with it, and a null
     * base passes through as null.
     */
    public override fun attachBaseContext(newBase: Context?) {
        applyLocale(AdSettings.getLocale())
        super.attachBaseContext(newBase?.let { applyLocaleToContext(it) })
    }

    abstract fun createRetryAction(): Function0<*>

    abstract fun setupViews()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge system bar styling
        val detectDarkMode = AdResultCallback.detectDarkMode
        // The status bar gets 0 for both scrims while the navigation bar gets the ItemsFragment
        // scrims, and both share one dark-mode detector.
        val statusBarStyle = ShareRequest(0, 0, detectDarkMode)
        val navBarStyle = ShareRequest(
            ItemsFragment.lightScrim,
            ItemsFragment.darkScrim,
            detectDarkMode
        )

        val decorView = window.decorView
        val isDarkStatus = detectDarkMode(decorView.resources)
        val isDarkNav = detectDarkMode(decorView.resources)

        // The first matching branch wins, so an API 29 device gets AdLoadCallback and anything
        // below API 26 gets BaseDialogFragment.
        val barStyler = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                AppOpenLoadContinuation()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                AdLoadCallback()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                AdStateHolder()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                SystemBarsApi26()
            else ->
                BaseDialogFragment()
        }

        barStyler.applyStyle(
            statusBarStyle,
            navBarStyle,
            window,
            decorView,
            isDarkStatus,
            isDarkNav
        )
        barStyler.bindWindow(window)

        // This is the first read of binding, so the subclass factory runs here: after bar styling
        // and before setupViews needs the views.
        setContentView(binding.root)

        // Insets controller for the window, chosen by API level
        val insetsWindow = window
        val keyboardController = SoftKeyboardController(window.decorView)
        // API 30 and up wraps the platform insets controller and also gets the window assigned.
        // API 26–29 uses the Api26 helper, and older versions pass the window directly.
        val insetsHelper = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                WindowInsetsHelper(insetsWindow.insetsController, keyboardController).also {
                    it.window = insetsWindow
                }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                WindowInsetsHelperApi26(insetsWindow, keyboardController)
            else ->
                WindowInsetsHelper(insetsWindow, keyboardController)
        }
        insetsHelper.setLightAppearance(false)

        setupInsets()
        setupViews()
        onReady()
    }

    open fun onReady() = Unit

    /**
     * Looks up the view with id comptica in the layout just set and attaches an insets callback to
     * it.
     */
    open fun setupInsets() {
        val view = findViewById<View>(R.id.comptica)
        InsetsAttacher.attachInsets(view, MultiTypeCallback(this, 16))
    }

}
