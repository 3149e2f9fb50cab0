package actions

/**
 * The deferred actions that ActionHandler (6: save a copy under the name given) and ActionHandler0 (0) create:
 * the merged dispatcher NativeAdActionLambda under the name those callers import.
 */
typealias DeferredAction = app.nativead.NativeAdActionLambda
