/*
 * Maps an integer type to one of several small view callbacks behind a single function interface.
 * Several types take a clicked View and start a fixed activity from its context with an empty or
 * one-entry bundle. Types 2, 10 and 13 instead bind a layout: they look up required child views in
 * a fixed order and build a binding object, or throw a NullPointerException naming the first
 * missing id. A few types only cast their input and return Unit, and the fallback formats a Byte
 * into a String.
 */
package app.handlers2

import StringDecoder.StringDecoder
import WWv.ViewFinder
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AnimationBinding
import app.ui.binding.ImageListBinding
import app.ui.binding.ImageTextRowBinding
import androidx.core.os.bundleOf
import com.airbnb.lottie.LottieAnimationView
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.crisceden.Imavenu
import dordano.autheuak.sinnar.ficklurtai.fracivi.AdmpreActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid.TranstalActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.ConsrseaActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.slashasti.SwintunitActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PostlevanActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio.VachodoActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.DisseencActivity
import state.SharedState
import views.ViewChecks

/**
 * type is fixed per instance, so one instance always runs the same branch.
 */
class ViewActionFunction(val type: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if input is not a View; the launch branches
                // all return Unit.
                val viewx = input as View
                val context = viewx.context
                val intent = Intent(context, TranstalActivity::class.java)
                intent.putExtras(bundleOf())
                context.startActivity(intent)
                return Unit
            }
            1 -> {
                val viewx = input as View
                val context = viewx.context
                val intent = Intent(context, VachodoActivity::class.java)
                intent.putExtras(bundleOf())
                context.startActivity(intent)
                return Unit
            }
            2 -> {
                val viewx = input as View
                val root = viewx
                // Id of the first required view that could not be found
                var missingId = R.id.faulaunc
                // The first lookup goes through ViewChecks.checkedFind with an extra byte array
                // and the root passed twice; later ones use ViewFinder.findView on the same root.
                val heroImage =
                    ViewChecks.checkedFind(byteArrayOf(4, 16), root, root, R.id.faulaunc) as Imavenu?
                if (heroImage != null) {
                    // missingId is advanced before each lookup, so the throw below reports exactly
                    // the id whose lookup returned null.
                    missingId = R.id.impverdu
                    val categoriesRecyclerView =
                        ViewFinder.findView(R.id.impverdu, root) as RecyclerView?
                    if (categoriesRecyclerView != null) {
                        missingId = R.id.opellin
                        val categoriesContainer =
                            ViewFinder.findView(R.id.opellin, root) as LinearLayout?
                        if (categoriesContainer != null) {
                            missingId = R.id.unqglea
                            val btnOpenCoin =
                                ViewFinder.findView(R.id.unqglea, root) as ImageView?
                            if (btnOpenCoin != null) {
                                // The root itself must be a ConstraintLayout, otherwise this cast
                                // throws ClassCastException rather than the NullPointerException
                                // below.
                                return ImageListBinding(
                                    viewx as ConstraintLayout,
                                    categoriesRecyclerView,
                                    btnOpenCoin
                                )
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; the message ends with the full resource
                // name of missingId, taken from getResourceName.
                throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(missingId)))
            }
            // Type 3 only casts its input, so a non-View throws ClassCastException and a View does
            // nothing.
            3 -> {
                (input as View)
                return Unit
            }
            4 -> {
                val viewx = input as View
                val context = viewx.context
                val intent = Intent(context, AdmpreActivity::class.java)
                intent.putExtras(bundleOf())
                context.startActivity(intent)
                return Unit
            }
            5 -> {
                val viewx = input as View
                val context = viewx.context
                val intent = Intent(context, DisseencActivity::class.java)
                intent.putExtras(bundleOf())
                context.startActivity(intent)
                return Unit
            }
            6 -> {
                val viewx = input as View
                val context = viewx.context
                val intent = Intent(context, PostlevanActivity::class.java)
                intent.putExtras(bundleOf())
                context.startActivity(intent)
                return Unit
            }
            7 -> {
                val viewx = input as View
                val context = viewx.context
                val intent = Intent(context, ConsrseaActivity::class.java)
                // Types 7 and 8 open the same activity and differ only in the int stored under the
                // same key, 0 here and 1 below.
                intent.putExtras(bundleOf(StringDecoder.decode(byteArrayOf()) to 0))
                context.startActivity(intent)
                return Unit
            }
            8 -> {
                val viewx = input as View
                val context = viewx.context
                val intent = Intent(context, ConsrseaActivity::class.java)
                intent.putExtras(bundleOf(StringDecoder.decode(byteArrayOf()) to 1))
                context.startActivity(intent)
                return Unit
            }
            // Types 9 and 11 only cast to OnBackPressedCallback; no callback method is called.
            9 -> {
                (input as OnBackPressedCallback)
                return Unit
            }
            // Same lookup pattern as type 2: txtMessage must exist, but only the root and the
            // Lottie view go into the binding.
            10 -> {
                val root = input as View
                var missingId = R.id.bowonall
                val txtMessage =
                    ViewChecks.checkedFind(byteArrayOf(4, 16), root, root, R.id.bowonall) as TextView?
                if (txtMessage != null) {
                    missingId = R.id.slatsten
                    val frame = ViewFinder.findView(
                        R.id.slatsten,
                        root
                    ) as LottieAnimationView?
                    if (frame != null) {
                        return AnimationBinding(
                            root as ConstraintLayout,
                            frame
                        )
                    }
                }
                throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(missingId)))
            }
            11 -> {
                (input as OnBackPressedCallback)
                return Unit
            }
            // Casts the input to String and reads allCategories without using either value; a
            // non-String input throws.
            12 -> {
                input as String
                SwintunitActivity.allCategories
                return Unit
            }
            13 -> {
                val root = input as View
                // sharedState is read but not used by the lookups below.
                val sharedState = SharedState.value
                var missingId = R.id.audtrim
                val icon = ViewChecks.checkedFind(
                    byteArrayOf(4, 16), root, root, R.id.audtrim
                ) as ImageView?
                if (icon != null) {
                    missingId = R.id.griliabl
                    val tvTitle = ViewFinder.findView(
                        R.id.griliabl, root
                    ) as TextView?
                    if (tvTitle != null) {
                        missingId = R.id.holipl
                        val tvPath = ViewFinder.findView(
                            R.id.holipl, root
                        ) as TextView?
                        if (tvPath != null) {
                            missingId = R.id.otherhunde
                            val tvInfo = ViewFinder.findView(
                                R.id.otherhunde, root
                            ) as TextView?
                            if (tvInfo != null) {
                                missingId = R.id.unexcast
                                val tvName = ViewFinder.findView(
                                    R.id.unexcast, root
                                ) as TextView?
                                if (tvName != null) {
                                    // Here the root must be a FrameLayout; five views are checked,
                                    // and the icon, title, path and name views are passed in that
                                    // order.
                                    return ImageTextRowBinding(
                                        root as FrameLayout,
                                        icon,
                                        tvTitle,
                                        tvPath,
                                        tvName
                                    )
                                }
                            }
                        }
                    }
                }
                // If, say, audtrim and griliabl are found but holipl is not, missingId is
                // R.id.holipl when this throws.
                throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(missingId)))
            }
            else -> {
                // Any type outside 0..13 expects a Byte, formats it through String.format with a
                // decoded pattern and returns the String; a non-Byte input throws
                // ClassCastException.
                val value = input as Byte
                return String.format(StringDecoder.decode(byteArrayOf()), value)
            }
        }
    }
}
