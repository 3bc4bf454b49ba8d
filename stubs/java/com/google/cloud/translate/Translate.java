package com.google.cloud.translate;

/**
 * Stand-in for the Translate service of google-cloud-translate (Cloud Translation v2). The cloud
 * cannot be reached from here, so translate fails with a TranslateException, as the library does
 * when the service cannot be called.
 */
public class Translate {
    private final TranslateOptions options;

    Translate(TranslateOptions options) {
        this.options = options;
    }

    public Translation translate(String text, TranslateOption... options) {
        throw new TranslateException("Cloud Translation is not reachable");
    }

    public static class TranslateOption {
        public static TranslateOption sourceLanguage(String language) {
            return new TranslateOption();
        }

        public static TranslateOption targetLanguage(String language) {
            return new TranslateOption();
        }
    }

    public static class TranslateException extends RuntimeException {
        public TranslateException(String message) {
            super(message);
        }
    }
}
