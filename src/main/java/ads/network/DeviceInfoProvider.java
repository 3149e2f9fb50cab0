package ads.network;

import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import com.google.gson.Gson;

import app.lifecycle.coroutines.ViewUtils;
import app.lifecycle.coroutines.WorkerPool;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

import settings.AdSettings;

import StringDecoder.StringDecoder;

/**
 * Function0 whose invoke returns one device or app value, chosen by the int fixed at construction.
 * Indices 0 to 22 and 28 return strings from StringDecoder. Index 23 gives the package name, 24
 * the SDK level, 25 a Settings.System entry, 26 the model and 27 the brand. Every other index
 * gives the real screen size as "width*height". RemoteKeys wraps providers built with these
 * indices in LazyValue fields.
 */
public final class DeviceInfoProvider implements Function0 {
    /**
     * Selector for invoke. It is never range-checked, so negative or large values take the default
     * screen-size branch.
     */
    public final int value;

    public DeviceInfoProvider(int i) {
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0:
                return StringDecoder.decode(new byte[]{});
            case 1:
                return StringDecoder.decode(new byte[]{});
            case 2:
                return StringDecoder.decode(new byte[]{});
            case 3:
                return StringDecoder.decode(new byte[]{});
            case 4:
                return StringDecoder.decode(new byte[]{});
            case 5:
                return StringDecoder.decode(new byte[]{});
            case 6:
                return StringDecoder.decode(new byte[]{});
            case 7:
                return StringDecoder.decode(new byte[]{});
            case 8:
                return StringDecoder.decode(new byte[]{});
            case 9:
                return StringDecoder.decode(new byte[]{});
            case 10:
                return StringDecoder.decode(new byte[]{});
            case 11:
                return StringDecoder.decode(new byte[]{});
            case 12:
                return StringDecoder.decode(new byte[]{});
            case 13:
                return StringDecoder.decode(new byte[]{});
            case 14:
                return StringDecoder.decode(new byte[]{});
            case 15:
                return StringDecoder.decode(new byte[]{});
            case 16:
                return StringDecoder.decode(new byte[]{});
            case 17:
                return StringDecoder.decode(new byte[]{});
            case 18:
                return StringDecoder.decode(new byte[]{});
            case 19:
                return StringDecoder.decode(new byte[]{});
            case 20:
                return StringDecoder.decode(new byte[]{});
            case 21:
                return StringDecoder.decode(new byte[]{});
            case 22:
                return StringDecoder.decode(new byte[]{});
            case 23:
                return AdSettings.getApplication().getPackageName();
            case 24:
                // This is boxed to an Integer, not a String, so callers reading this index must
                // not cast the result to String.
                return Build.VERSION.SDK_INT;
            case 25:
                // Settings.System.getString returns null when the key has no entry, so this index
                // can yield null.
                return Settings.System.getString(AdSettings.getApplication().getContentResolver(),
                        StringDecoder.decode(new byte[]{}));
            case 26:
                return Build.MODEL;
            case 27:
                return Build.BRAND;
            case 28:
                return StringDecoder.decode(new byte[]{});
            default: {
                // Real screen size, joined as width*height
                Gson gson = ViewUtils.gson;
                LazyValue windowManagerValue = WorkerPool.cache;
                Point point = new Point();
                LazyValue windowManager = WorkerPool.cache;
                ((WindowManager) windowManager.getValue()).getDefaultDisplay().getRealSize(point);
                int width = point.x;
                Point point2 = new Point();
                ((WindowManager) windowManager.getValue()).getDefaultDisplay().getRealSize(point2);
                // For a 1080 by 2400 display this returns "1080*2400". Width and height come from
                // two separate getRealSize calls.
                return width + "*" + point2.y;
            }
        }
    }
}
