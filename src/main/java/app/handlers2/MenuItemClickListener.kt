package app.handlers2

/** A click on a tools-grid row ([DebouncedClickListener] mode 0: a tool row, 1: a shortcut row) runs the row's action. */
typealias MenuItemClickListener = DebouncedClickListener
