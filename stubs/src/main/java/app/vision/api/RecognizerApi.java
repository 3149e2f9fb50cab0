package app.vision.api;

import app.image.BitmapHolder;

/** Stand-in for ML Kit's text recognizer with its engine (ML Kit is not rebuilt): recognition is not available. */
public class RecognizerApi {
    public final Engine engine = new Engine();

    public static class Engine {
        public Object recognize(BitmapHolder image) {
            throw new IllegalStateException("Text recognition is not available");
        }
    }
}
