// Stand-in for the Meta Audience Network SDK: the view a native ad's media plays in. No ad ever plays in it.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
