/*
 * Runnable that later runs one of two static error callbacks on a MediaAdEventHandler, picked by
 * the mode given at construction: 0 runs the container-view error path, and any other value runs
 * the media-player error path.
 */
package app.ads.media;

import com.brinerix.sdk.ads.media.internal.MediaAdEventHandler;

public final class HandlerTask implements Runnable {

    public final int mode;
    public final MediaAdEventHandler target;

    public HandlerTask(MediaAdEventHandler handler, int index) {
        this.mode = index;
        this.target = handler;
    }

    @Override
    public final void run() {
        MediaAdEventHandler handler = this.target;
        switch (this.mode) {
            case 0:
                MediaAdEventHandler.onContainerViewError(handler);
                return;
            default:
                MediaAdEventHandler.onMediaPlayerError(handler);
                return;
        }
    }
}
