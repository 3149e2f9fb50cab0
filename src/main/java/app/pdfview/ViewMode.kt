package app.pdfview

/** The reader's modes: [reader.ReaderMode] under the name that the reader's view model uses. */
typealias ViewMode = reader.ReaderMode
