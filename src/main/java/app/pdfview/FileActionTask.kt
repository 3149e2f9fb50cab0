package app.pdfview

import android.content.Context
import app.files.DownloadedFile
import kotlin.coroutines.Continuation

/**
 * The rename task that DocumentViewModel starts: [StartDownloadLambda] (records the new
 * path, moves the file, and ScanFileAction stores the renamed entry and tells [callback]).
 */
@Suppress("FunctionName")
fun FileActionTask(
    viewModel: DocumentViewModel,
    file: DownloadedFile,
    newName: String,
    context: Context,
    callback: Any,
    completion: Continuation<*>?,
) = StartDownloadLambda(viewModel, file, newName, context, callback as ReaderActionHandler, completion)
