package app.clicks

import app.adapter2.ItemAdapter2
import app.adapter2.OnItemChildClickListener
import app.adapter2.OnItemClickListener
import app.util.SharedHelpers

/** Adds [listener] for clicks on the child view [viewId] of the items. */
fun ItemAdapter2.putCallback(viewId: Int, listener: OnItemChildClickListener) =
    SharedHelpers.onActionClick(this, viewId, listener)

/** Sets [listener] for clicks on the items. */
fun ItemAdapter2.scheduleTask(listener: OnItemClickListener) = SharedHelpers.onItemClick(this, listener)
