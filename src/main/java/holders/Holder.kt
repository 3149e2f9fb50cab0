package holders

/** A holder of one object (the committed input content, the settings parser's clock). */
typealias Holder = app.libversion.ModelDownloadAdapter
