package widgets

/** A view that receives content (pasted, dropped or committed by a keyboard). */
typealias ContentReceiverView = android.view.View
