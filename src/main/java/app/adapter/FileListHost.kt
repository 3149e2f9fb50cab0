package app.adapter

/** What TaskDispatcher case 0 fills with files: a file-list fragment (listAdapter(), mergedAdapter). */
typealias FileListHost = BaseVmFragment<*>
