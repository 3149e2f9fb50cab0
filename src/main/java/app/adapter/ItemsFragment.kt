package app.adapter

/** The file-list fragment whose view model renames and deletes files (ActionHandler / ActionHandler0 case 0). */
typealias ItemsFragment = BaseVmFragment<*>
