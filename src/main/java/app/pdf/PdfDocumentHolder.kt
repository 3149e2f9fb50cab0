package app.pdf

/** The job that loads a view model's document (AppViewModel.repository; ViewBindingFactory case 5 cancels it). */
typealias PdfDocumentHolder = kotlinx.coroutines.Job
