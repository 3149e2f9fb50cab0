/*
 * Binds each item, a pair of a string resource id and a locale, to a single-choice row and checks
 * the row at selectedIndex; a selection change redraws only the rows that lose and gain the mark.
 */
package languages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2

// The list of the app's languages (name resource, locale); one row is the selected one.
class LocaleAdapter : ItemAdapter2() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: CheckedTextView = view.findViewById(android.R.id.text1)
    }

    /**
     * -1 means no row is selected; an index outside the list leaves every row unchecked.
     */
    var selectedIndex: Int = -1
        private set

    val languages: List<Any?> get() = items

    val selectedLanguageIndex: Int get() = selectedIndex

    fun setSelectedPosition(position: Int) {
        val previous = selectedIndex
        selectedIndex = position
        // Both rows are refreshed, so moving from 2 to 5 redraws 2 unchecked and 5 checked, while
        // an out-of-range position such as -1 is skipped.
        if (previous in items.indices) notifyItemChanged(previous)
        if (position in items.indices) notifyItemChanged(position)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as Holder
        holder.text.setText((item as Pair<*, *>).first as Int)
        holder.text.isChecked = position == selectedIndex
    }
}
