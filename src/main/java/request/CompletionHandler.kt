/*
 * Holds the picker's allowed media type, which stays images and videos until changed.
 */
package request

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

// A request to the system photo picker: which kind of media may be picked.
class CompletionHandler {
    var mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
}
