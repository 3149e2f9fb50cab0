/*
 * Runs one of three responses to a click on a downloaded item, chosen by kind. Kind 0 opens a
 * StatsDialog confirmation and kind 1 notifies the fragment and then launches an activity. Any
 * other value opens a TextInputDialogFragment. Both dialogs are shown through the host fragment's
 * childFragmentManager. Their callbacks are built from that fragment, the clicked view's context
 * and the item, so the dialog's result acts on the same item.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import StringDecoder.StringDecoder
import app.dialog.StatsDialog
import app.dialog.TextInputDialogFragment
import app.files.DownloadedFile
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity

class ItemClickAction : () -> Unit {

    val kind: Int
    val fragment: BaseVmFragment<*>
    val item: DownloadedFile
    val view: View

    /**
     * This constructor always takes the kind 1 activity path; its parameter order differs from the
     * four-argument constructor.
     */
    constructor(fragment: BaseVmFragment<*>, view: View, downloadedFile: DownloadedFile) {
        this.kind = 1
        this.fragment = fragment
        this.view = view
        this.item = downloadedFile
    }

    constructor(fragment: BaseVmFragment<*>, downloadedFile: DownloadedFile, view: View, kind: Int) {
        this.kind = kind
        this.fragment = fragment
        this.item = downloadedFile
        this.view = view
    }

    override fun invoke() {
        val fragment = this.fragment
        val view = this.view
        when (this.kind) {
            0 -> {
                // The context comes from the clicked view rather than the fragment and is handed
                // to the confirm callback.
                val context = view.context
                val dlgConfirm = StatsDialog()
                dlgConfirm.onConfirm = ConfirmActionHandler(0, fragment, context, this.item)
                val fragment2 = fragment.childFragmentManager
                dlgConfirm.showSafely(fragment2)
            }
            1 -> {
                val item = this.item
                // The fragment is notified before either activity starts, on both the PDF and the
                // non-PDF path.
                fragment.handleEvent(item)
                var intent: Intent
                var component: Context
                var key: String
                var obj: Any?
                if (item.type == app.files.AdFormat.PDF) {
                    val context3 = view.context
                    component = context3
                    key = StringDecoder.decrypt(byteArrayOf())
                    obj = item.size
                    val pair = Pair(key, obj)
                    val key2 = StringDecoder.decrypt(byteArrayOf())
                    val pair2 = Pair(key2, fragment.getOptionsMenuId())
                    val elements = arrayOf<Pair<String, Any?>>(pair, pair2)
                    val bundle = bundleOf(*elements)
                    intent = Intent(component, ExpanlinActivity::class.java)
                    intent.putExtras(bundle)
                    component.startActivity(intent)
                    return
                }
                val context2 = view.context
                component = context2
                key = StringDecoder.decrypt(byteArrayOf())
                // Other types put the whole DownloadedFile into the bundle, so it must be a type
                // bundleOf accepts, such as Parcelable or Serializable.
                obj = item
                val pair = Pair(key, obj)
                val pairs = arrayOf<Pair<String, Any?>>(pair)
                val bundle = bundleOf(*pairs)
                intent = Intent(component, DistnairActivity::class.java)
                intent.putExtras(bundle)
                component.startActivity(intent)
            }
            else -> {
                val context4 = view.context
                val item = this.item
                val fragment2 = TextInputDialogFragment()
                val javaName = StringDecoder.decrypt(byteArrayOf())
                // The item goes to the dialog as a fragment argument, and the result callback also
                // captures it directly.
                val pair3 = Pair(javaName, item)
                val bundle3 = bundleOf(pair3)
                fragment2.setArguments(bundle3)
                fragment2.onResult = ActionHandler(0, fragment, context4, item)
                val fragment3 = fragment.childFragmentManager
                fragment2.showSafely(fragment3)
            }
        }
    }
}
