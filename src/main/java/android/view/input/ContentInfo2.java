/*
 * Platform-neutral view of content committed by an input method: content and link URIs, a
 * description, a permission request and the wrapped object.
 */
package android.view.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo2 {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getUnderlyingObject();

    void requestPermission();
}
