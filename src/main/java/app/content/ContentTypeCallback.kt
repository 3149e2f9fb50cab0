package app.content

/** Gets the content type found for a code (TaskDispatcher case 4). */
typealias ContentTypeCallback = (Any?) -> Any?
