package com.google.mlkit.vision.text;

/**
 * Stand-in for ML Kit's TextRecognizerOptionsInterface: the script a recognizer reads, as a
 * tesseract language name.
 */
public interface TextRecognizerOptionsInterface {
    String getLanguage();
}
