package inputcontent

/** Content that a keyboard commits (the platform InputContentInfo behind it). */
typealias InputContent = android.view.input.ContentInfo2
