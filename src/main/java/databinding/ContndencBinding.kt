package databinding

/** The language screen's binding. */
typealias ContndencBinding = app.ui.binding.LinearRecyclerBinding
