package app.launch

/** The builder whose notification views NotificationViewFactory makes. */
typealias NotificationOwner = RequestParamProvider
