package languages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

// The list of the app's languages (name resource, locale); one row is the selected one.
class LocaleAdapter : RecyclerView.Adapter<LocaleAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: CheckedTextView = view.findViewById(android.R.id.text1)
    }

    val items: MutableList<Pair<Int, Locale>> = ArrayList()

    var selectedIndex: Int = -1
        private set

    val languages: List<Pair<Int, Locale>> get() = items

    val selectedLanguageIndex: Int get() = selectedIndex

    fun submitList(list: List<Pair<Int, Locale>>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        val previous = selectedIndex
        selectedIndex = position
        if (previous in items.indices) notifyItemChanged(previous)
        if (position in items.indices) notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.setText(items[position].first)
        holder.text.isChecked = position == selectedIndex
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) setSelectedPosition(index)
        }
    }
}
