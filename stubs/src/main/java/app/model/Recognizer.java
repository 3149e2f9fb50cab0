package app.model;

import app.ocr.engine.RecognizerApi;

/** Stand-in for ML Kit's text recognizer client (ML Kit is not rebuilt). */
public interface Recognizer extends RecognizerApi {
}
