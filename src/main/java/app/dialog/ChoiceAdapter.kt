/*
 * Shows ChoiceType entries in a list, with each row inflated from reatfu and showing a name, a
 * label and an icon that marks the selected entry. The selected value is held by a SessionObserver
 * delegate, which is seeded with the constructor's choice and this adapter. Clicks go through a
 * MultiTypeCallback of kind 5. Binding looks up the three row views by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemViewHolder
import app.adapter2.ItemAdapter2
import app.delegates.SessionObserver
import app.files.ChoiceType
import app.handlers.MultiTypeCallback
import app.ui.binding.StateLayoutBinding
import StringDecoder.StringDecoder
import app.util.ViewFinder
import com.reader.reapdf.edi.R

internal class ChoiceAdapter(detachSlot: ChoiceType) : ItemAdapter2() {

    /**
     * Delegated to SessionObserver, which starts from the constructor's choice; binding reads it
     * to decide which row gets the selected icon.
     */
    var selected by SessionObserver(detachSlot, this)

    init { onItemClickListener = MultiTypeCallback(this, 5) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val h = holder as ItemViewHolder
        // A null item leaves the row unchanged, while a non-null item of another type throws
        // ClassCastException from the cast.
        val choice = item as ChoiceType? ?: return
        val itemView = h.itemView
        // id of the view being looked up, named in the error if it is missing
        var id = R.id.griliabl
        val griliabl = ViewFinder.findChildViewById(R.id.griliabl, itemView) as TextView?
        if (griliabl != null) {
            id = R.id.haulresqu
            val haulresqu = ViewFinder.findChildViewById(R.id.haulresqu, itemView) as TextView?
            if (haulresqu != null) {
                id = R.id.inttanc
                val inttanc = ViewFinder.findChildViewById(R.id.inttanc, itemView) as ImageView?
                if (inttanc != null) {
                    StateLayoutBinding(itemView as ConstraintLayout, griliabl, haulresqu, inttanc, 5)

                    griliabl.text = choice.name
                    haulresqu.setText(choice.label)

                    var dose = R.drawable.missntar
                    // Selection is by equality: only a row whose choice equals selected gets
                    // borriba, and every other row gets missntar. If two entries compare equal,
                    // both rows are marked.
                    if (choice == selected) {
                        dose = R.drawable.borriba
                    }
                    inttanc.setImageResource(dose)
                    // Returning here skips the missing-view error below, which is reached only
                    // when a lookup failed.
                    return
                }
            }
        }
        // id still holds the lookup that returned null. For example, if inttanc is absent, the
        // message ends with that view's resource name.
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }

    override fun onCreateViewHolder(c: Context, p: ViewGroup, t: Int): RecyclerView.ViewHolder {
        // The parent is passed so layout params are resolved against it, and attachToRoot is false
        // because RecyclerView attaches rows itself.
        val r = LayoutInflater.from(c).inflate(R.layout.reatfu, p, false)
        return ItemViewHolder(r)
    }

}
