package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a row that needs no view lookups. */
class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
