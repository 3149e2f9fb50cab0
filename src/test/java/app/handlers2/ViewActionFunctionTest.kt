/*
 * Checks that each tool item's action on the Tools tab opens the expected screen. The test builds
 * the main screen and takes its single ToolGridActivity fragment. It invokes each action in the
 * list with the fragment's view and reads the next activity recorded by the application's shadow.
 * For the two ConsrseaActivity entries it also builds that screen from the started intent and
 * collects the mode the screen reads; the modes must come out as 0 then 1, in list order.
 */
package app.handlers2

import android.os.Looper
import app.adapter.BindingFunction
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.ficklurtai.fracivi.AdmpreActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid.TranstalActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.ConsrseaActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PostlevanActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio.VachodoActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.DisseencActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.EmingalloActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewActionFunctionTest {

    // The Tools grid cannot be built (its item colours are hidden strings), so the test runs the
    // action each tool item carries (as ToolGridActivity lists them) and checks the screen it opens; the
    // two Consrsea items must open it in mode 0 (PDF to images) and 1 (PDF to long image).
    @Test
    fun eachToolItemOpensItsToolScreen() {
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tools = activity.supportFragmentManager.fragments.filterIsInstance<ToolGridActivity>().single()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each action takes one argument and is called with the tab's view. Numbers 5 to 8, 0, 1
        // and 4 pick ViewActionFunction cases, and 28 picks a BindingFunction case. The list order
        // also fixes the order of consrseaModes.
        val items = listOf<Pair<(Any?) -> Any?, Class<*>>>(
            ViewActionFunction(5) to DisseencActivity::class.java,
            ViewActionFunction(6) to PostlevanActivity::class.java,
            ViewActionFunction(7) to ConsrseaActivity::class.java,
            ViewActionFunction(8) to ConsrseaActivity::class.java,
            BindingFunction(28) to EmingalloActivity::class.java,
            ViewActionFunction(0) to TranstalActivity::class.java,
            ViewActionFunction(1) to VachodoActivity::class.java,
            ViewActionFunction(4) to AdmpreActivity::class.java,
        )
        val consrseaModes = ArrayList<Int>()
        for ((action, screen) in items) {
            action(tools.requireView())
            // nextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the screen its own action opened.
            val started = app.nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            if (screen == ConsrseaActivity::class.java) {
                // the mode as the opened screen reads it from its intent
                consrseaModes.add(Robolectric.buildActivity(ConsrseaActivity::class.java, started).get().titleMode.value as Int)
            }
        }
        // Items 7 and 8 are the only ConsrseaActivity entries, so exactly two modes are collected:
        // 0 from ViewActionFunction(7) and 1 from ViewActionFunction(8).
        assertEquals(listOf(0, 1), consrseaModes)
    }
}
