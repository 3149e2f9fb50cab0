/*
 * @JvmField exposes both constants to Java as plain static fields rather than getters.
 */
package picker

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

// The picker's media kinds: by default images and videos; the images-to-PDF screen picks images only.
@JvmField
val DefaultMediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo

@JvmField
val SelectedMediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageOnly
