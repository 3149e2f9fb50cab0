package app.adapter2

// The item click listener of an ItemAdapter2.
typealias AdCallbackWrapper = OnItemClickListener
