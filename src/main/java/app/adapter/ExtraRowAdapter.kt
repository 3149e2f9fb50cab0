package app.adapter

/**
 * The row added under a file list once it holds five files (TaskDispatcher case 0):
 * [ItemListAdapter], one row in the host's content layout (the slot a native ad is shown in; none is served).
 */
typealias ExtraRowAdapter = ItemListAdapter
