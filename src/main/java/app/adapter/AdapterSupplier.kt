package app.adapter

/** The lazy values of a file-list fragment: ViewBindingFactory case 0, its list adapter wrapped for extra rows. */
typealias AdapterSupplier = ViewBindingFactory
