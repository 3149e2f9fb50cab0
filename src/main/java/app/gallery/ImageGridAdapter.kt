/*
 * Shows DownloadedFile rows, each with a type icon, name, date, size and check mark, and tracks
 * which rows are selected. The selection is kept in selectedPositions as indexes into query.
 * toggleSelectAll and clearAll rewrite it, redraw every row and report the new count through
 * onSelectionChanged. getSelectedItems maps the positions back to files. Item clicks go to a
 * MultiTypeCallback that is set up at construction.
 */
package app.gallery

import StringDecoder.StringDecoder
import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2
import app.files.AdFormat
import app.files.DownloadedFile
import app.handlers.MultiTypeCallback
import app.holder.ItemViewHolder
import app.ui.binding.StateLayoutBinding
import app.share.getFormattedDate
import views.ViewFinder
import com.reader.reapdf.edi.R

class ImageGridAdapter : ItemAdapter2() {
    /**
     * Receives the selected count after bulk selection changes. Leaving it null means nobody is
     * notified.
     */
    var onSelectionChanged: ((Int) -> Any?)? = null

    /**
     * Holds indexes into query, not the items themselves. It must be cleared or rebuilt whenever
     * query changes, or getSelectedItems will map to the wrong files or throw.
     */
    val selectedPositions: MutableList<Int> by lazy { mutableListOf() }

    init {
        // Item clicks are routed to MultiTypeCallback, which is given this adapter and mode 4.
        onItemClickListener = MultiTypeCallback(this, 4)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?,
    ) {
        // Both values are cast, so rows must come from onCreateViewHolder and items must be
        // DownloadedFile or null.
        val viewHolder = holder as ItemViewHolder
        val file = item as DownloadedFile?
        val itemView = viewHolder.itemView
        // Resolves the row's child views; a missing one ends in the exception below.
        var missingId = R.id.audtrim
        val typeIcon = ViewFinder.findChildViewById(R.id.audtrim, itemView) as ImageView?
        if (typeIcon != null) {
            missingId = R.id.domintiv
            val dateText = ViewFinder.findChildViewById(R.id.domintiv, itemView) as TextView?
            if (dateText != null) {
                missingId = R.id.griliabl
                val nameText = ViewFinder.findChildViewById(R.id.griliabl, itemView) as TextView?
                if (nameText != null) {
                    missingId = R.id.haulresqu
                    val sizeText = ViewFinder.findChildViewById(R.id.haulresqu, itemView) as TextView?
                    if (sizeText != null) {
                        missingId = R.id.undersiv
                        val checkIcon = ViewFinder.findChildViewById(R.id.undersiv, itemView) as ImageView?
                        if (checkIcon != null) {
                            StateLayoutBinding(
                                itemView as ConstraintLayout,
                                typeIcon,
                                dateText,
                                nameText,
                                sizeText,
                                checkIcon,
                                7,
                            )

                            // With a null file, the type icon is left as it is. Otherwise each
                            // AdFormat value maps to one drawable. Because this when is an
                            // expression with no else, a new AdFormat value needs its own branch
                            // here before the code compiles.
                            when (val type = file?.type) {
                                null -> null
                                else -> when (type) {
                                    AdFormat.PDF -> R.drawable.enlinit
                                    AdFormat.WORD -> R.drawable.disapticat
                                    AdFormat.EXCEL -> R.drawable.deceula
                                    AdFormat.PPT -> R.drawable.mediufican
                                }
                            }?.let { icon ->
                                typeIcon.setImageResource(icon)
                            }
                            nameText.text = file?.name
                            dateText.text = file?.let { getFormattedDate(it) }
                            // A null file, or a null size, is formatted as 0 bytes.
                            sizeText.text = Formatter.formatFileSize(
                                context,
                                file?.getSize() ?: 0L,
                            )
                            // The check mark shows whether this adapter position is in
                            // selectedPositions. The membership test scans the whole selection
                            // list.
                            checkIcon.setImageResource(
                                if (position in selectedPositions) R.drawable.borriba
                                else R.drawable.missntar,
                            )
                            // Returning here is the only way to skip the exception below.
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the id of the first
        // absent view.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Inflated with the parent so it gets layout params, but not attached, because
        // RecyclerView attaches rows itself.
        val view = LayoutInflater.from(context).inflate(R.layout.skysenta, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Toggles the selection state of all items in the grid.
     * If all items are currently selected, deselects all items.
     * Otherwise, selects all items.
     */
    fun toggleSelectAll() {
        // Compares counts, not contents. With 3 items and 3 selected positions, the selection is
        // cleared; with 2 of 3 selected, it becomes 0, 1, 2. With an empty query, 0 == 0 counts as
        // all selected, so the selection stays empty.
        val allSelected = selectedPositions.size == query.size
        selectedPositions.clear()
        if (!allSelected) {
            selectedPositions.addAll(
                elements = query.indices,
            )
        }
        // Every row is redrawn, since any check mark may have changed.
        notifyDataSetChanged()
        onSelectionChanged?.invoke(selectedPositions.size)
    }

    /** Deselects every item. */
    fun clearAll() {
        selectedPositions.clear()
        notifyDataSetChanged()
        // Reports 0 directly, because the selection is now empty.
        onSelectionChanged?.invoke(0)
    }

    /**
     * Gets the list of currently selected items.
     *
     * @return List of [DownloadedFile] objects that are currently selected
     */
    fun getSelectedItems(): ArrayList<DownloadedFile> {
        // The positions are copied, then each is mapped into query, and the result follows the
        // order of selectedPositions. An index past the end makes getOrNull return null, which the
        // !! turns into an exception. An item that is not a DownloadedFile fails the cast.
        return selectedPositions.toList()
            .map { position -> query.getOrNull(position)!! as DownloadedFile }
            .toCollection(ArrayList())
    }
}
