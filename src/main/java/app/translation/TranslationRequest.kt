package app.translation

/** A web translation request's lifecycle observer (LifecycleCallback kind 1: cancels the call when the owner ends). */
typealias TranslationRequest = LifecycleCallback
