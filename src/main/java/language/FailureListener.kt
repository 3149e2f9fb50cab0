package language

/** A translation-model task failed (kind 0: deleting a model): TaggedCallback's failure case 0. */
typealias FailureListener = app.translation.TaggedCallback
