package app.adapter2

// The listener of clicks on one child view of an ItemAdapter2 item.
typealias BannerLoadContinuation = OnItemChildClickListener
