/*
 * Wraps PickMultipleVisualMedia and takes a CompletionHandler instead of a request, so the caller
 * sets the media type.
 */
package picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import request.CompletionHandler

// Opens the system photo picker for several items and gives back their uris.
class PickResultContract : ActivityResultContract<CompletionHandler, List<Uri>>() {
    private val delegate = ActivityResultContracts.PickMultipleVisualMedia()

    /**
     * Only input.mediaType is read; e.g. SelectedMediaType limits the picker to images.
     */
    override fun createIntent(context: Context, input: CompletionHandler): Intent =
        delegate.createIntent(context, PickVisualMediaRequest.Builder().setMediaType(input.mediaType).build())

    /**
     * The delegate returns an empty list when the user cancels.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> = delegate.parseResult(resultCode, intent)
}
