package app.nativead

/** Gets a loaded native ad and its error (null) (CallbackRouter.onNativeAdLoaded). */
typealias NativeAdCallback = (Any?, Any?) -> Any?
