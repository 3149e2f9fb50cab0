// Stand-in for ML Kit's on-device Translator (renamed; ML Kit is not rebuilt).
package translator;

import com.google.android.gms.tasks.Task;

public interface OnDeviceTranslator {
    Task<String> translate(String text);

    void close();
}
