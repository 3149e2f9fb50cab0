package firebasecore

/** The Firebase app: the stand-in's app holder. */
typealias AppInstance = app.ui4.ProcessInit
