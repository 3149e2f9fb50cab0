/*
 * Hosts a tabbed screen where each radio button in the option group selects one fragment in a
 * shared container, and a footer banner loads once. setupViews registers the launch-prompt
 * handler, starts two lifecycle jobs and links checked changes to fragment visibility. onReady may
 * preselect a tab from the intent and then runs syncFragments, which adds the four tab fragments
 * and shows only the checked one. touchBlocked swallows all input until syncFragments finishes, an
 * interstitial is dismissed or the banner callback runs.
 */
package dordano.autheuak.sinnar.catearat

import app.ads.AdConfig2
import app.ads.AdManager
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.RadioPanelBinding
import app.restart.CallbackQueue
import extras.IntentExtras
import kotlinx.coroutines.launch
import app.launch.ViewMode
import dordano.autheuak.sinnar.scescree.DiameveActivity
import StringDecoder.StringDecoder
import app.base.fragments.BaseFragment
import app.dispatch.HomeFragment
import app.handlers2.ToolGridActivity
import app.nativead.ActivityLazyFactory
import app.nativead.DialogResultHandler
import app.nativead.ScheduleCallbackJob
import app.ui.pager.PagerFragment
import ui.radio.ButtonSetOwner

class SeninlesActivity : DiameveActivity<RadioPanelBinding>() {

    // While true, all touch events are swallowed.
    var touchBlocked = true
    // The banner is requested only once.
    var bannerPending = true
    // Set by DialogResultHandler (case 0) from the answer it is given.
    var initPending = false


    companion object {
        const val DEFAULT_TAB = 0

        // Once resumed (LifecycleResumeJob): hand the first queued launch prompt to the screen's DialogResultHandler.
        @JvmStatic
        fun instance(host: SeninlesActivity) = CallbackQueue.dispatchNext()
    }

        /**
         * Maps each tab fragment class to its radio button id; the map's order is the order in
         * which syncFragments adds new fragments, and it is lazy because binding.
         */
        val fragmentIdsByClass by lazy {
            mapOf(
                ButtonSetOwner::class.java to binding.firstOption.id,
                HomeFragment::class.java to binding.secondOption.id,
                PagerFragment::class.java to binding.thirdOption.id,
                ToolGridActivity::class.java to binding.fourthOption.id
            )
        }
    fun loadBanner() {
        // Guard plus reset makes every call after the first a no-op, so onResume and setupViews
        // can both call this.
        if (!bannerPending) return
        bannerPending = false
        // The trailing lambda clears touchBlocked whenever the ad manager invokes it, so the
        // banner path can also end the touch block.
        AdManager.loadBanner(
            this, AdConfig2.BANNER, binding.footerFrame
        ) { touchBlocked = false }
    }



    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning true marks the event consumed without passing it to any child view.
        return if (touchBlocked) true else super.dispatchTouchEvent(ev)
    }
    override fun onResume() {
        super.onResume()
        loadBanner()

    }
    override fun setupViews() {
        // The queued launch prompts (confirm, device info, rating) go to DialogResultHandler, the first once resumed
        CallbackQueue.callback = DialogResultHandler(this, 1)
        coroutines.CoroutineLauncher.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, ScheduleCallbackJob(this, null))
        coroutines.CoroutineLauncher.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, app.nativead.LifecycleResumeJob(this, null))

        // For example, checking thirdOption shows only the PagerFragment and hides every other
        // fragment.
        binding.optionGroup.setOnCheckedChangeListener { _, checkedId ->
            replaceFragmentsWhere { fragment ->
                fragmentIdsByClass[fragment::class.java] == checkedId
            }
        }

        // A dismissed interstitial is another path that unblocks input, besides the banner and
        // syncFragments.
        CallbackQueue.onInterstitialDismissed = {
                touchBlocked = false
        }



        loadBanner()
    }




    override fun createRetryAction(): () -> Any? {
        // The factory object is returned as the () -> Any? retry action itself.
        return ActivityLazyFactory(this, 1)
    }

    override fun onReady() {
        if (intent.hasExtra(StringDecoder.decode(byteArrayOf()))) {
            // A FOURTH or any other mode leaves the current selection unchanged.
            when (IntentExtras.readMode(intent)) {
                ViewMode.FIRST ->
                    binding.firstOption.isChecked = true

                ViewMode.SECOND ->
                    binding.secondOption.isChecked = true

                ViewMode.THIRD ->
                    binding.thirdOption.isChecked = true

                else -> {}
            }
        }

        // syncFragments runs after the preselection above so that it shows the tab just checked.
        lifecycleScope.launch {
            syncFragments()
        }
    }

    // Adds the missing tab fragments, shows only the checked one and removes unknown ones.
    fun syncFragments() {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // If two fragments share a class, associateBy keeps the last one, and the earlier one is
        // neither shown nor hidden here.
        val fragmentsByClass = fm.fragments.associateBy { it::class.java }

        // With no button checked this is -1, which matches no id, so every tab fragment is hidden.
        val chn = binding.optionGroup.checkedRadioButtonId
        fragmentIdsByClass.forEach { (clas, id) ->
            val fragment =
                fragmentsByClass[clas] ?:
                (clas.getConstructor().newInstance() as BaseFragment<*>)
                        .also { ft.add(binding.fragmentContainer.id, it) }
            if (id == chn)
                ft.show(fragment)
            else ft.hide(fragment)
        }

        fragmentsByClass.values.forEach { fr ->
            if (!fragmentIdsByClass.containsKey(fr::class.java))
                ft.remove(fr)
        }

        // The state-loss variant lets the commit go through even after the activity has saved its
        // state.
        ft.commitAllowingStateLoss()
        touchBlocked = false
    }

    fun replaceFragmentsWhere(predicate: (Fragment) -> Boolean) {
        // With four buttons and only two fragments attached, nothing changes until syncFragments
        // has added them all.
        if (supportFragmentManager.fragments.size < binding.optionGroup.childCount) {
            return
        }

        val ft = supportFragmentManager.beginTransaction()

        supportFragmentManager.fragments.forEach { fragment ->
            if (predicate(fragment)) {
                ft.show(fragment)
            } else {
                ft.hide(fragment)
            }
        }
        ft.commitAllowingStateLoss()
    }

}
