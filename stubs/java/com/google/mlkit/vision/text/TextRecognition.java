package com.google.mlkit.vision.text;

/**
 * Stand-in for ML Kit's TextRecognition entry point (com.google.mlkit:text-recognition): hands out
 * the tesseract-backed {@link TextRecognizer}.
 */
public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer(options.getLanguage());
    }
}
