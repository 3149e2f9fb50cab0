/*
 * The platform InputContentInfo exists only from API 25, hence the annotation; linkUri may be
 * null.
 */
package app.content

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo
import androidx.annotation.RequiresApi

/** Content an input method commits (API 25+: the platform InputContentInfo). */
@RequiresApi(25)
class InputContentInfoWrapper(uri: Uri, description: ClipDescription, linkUri: Uri?) {
    val info = InputContentInfo(uri, description, linkUri)
}
