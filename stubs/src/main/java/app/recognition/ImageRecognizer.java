package app.recognition;

import app.image.BitmapHolder;
import app.model.Recognizer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import recognition.RecognizedText;

/**
 * Stand-in for ML Kit's text recognizer (ML Kit is not rebuilt): text recognition is not
 * available, so every request fails and says so.
 */
public class ImageRecognizer implements Recognizer {
    @Override
    public Task<RecognizedText> process(BitmapHolder image) {
        return Tasks.forException(new UnsupportedOperationException("Text recognition is not available"));
    }
}
