package app.dispatch

/** Brings the stored files of a DocumentsViewModel in step with the documents the media store lists: LoadPagesCoroutine. */
typealias CatalogLoadJob = LoadPagesCoroutine
