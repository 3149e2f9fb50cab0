package app.adapter

/** A click on a file of a file-list fragment's list opens the file: CallbackRouter case 0 (BaseVmFragment). */
typealias ItemClickHandler = CallbackRouter
