package com.google.cloud.translate;

/**
 * Stand-in for Translation (one result) of google-cloud-translate.
 */
public class Translation {
    private final String translatedText;

    Translation(String translatedText) {
        this.translatedText = translatedText;
    }

    public String getTranslatedText() {
        return translatedText;
    }
}
