// Stand-in for ML Kit's text recognizer task (OCR). The OCR stand-in is unavailable: no task is ever made.
package app.recognizer;

public final class RecognizerTask {
}
