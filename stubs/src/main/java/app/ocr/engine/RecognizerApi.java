package app.ocr.engine;

import app.image.BitmapHolder;
import com.google.android.gms.tasks.Task;
import recognition.RecognizedText;

/** Stand-in for ML Kit's text recognizer interface (ML Kit is not rebuilt). */
public interface RecognizerApi {
    Task<RecognizedText> process(BitmapHolder image);
}
