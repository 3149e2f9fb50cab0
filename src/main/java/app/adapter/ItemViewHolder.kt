package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A holder of one list row; the adapter looks the row's views up when it binds it. */
class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
