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
        private final String name;
        private final String value;

        private TranslateOption(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public static TranslateOption sourceLanguage(String language) {
            return new TranslateOption("source", language);
        }

        public static TranslateOption targetLanguage(String language) {
            return new TranslateOption("target", language);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TranslateOption && ((TranslateOption) o).name.equals(name)
                    && java.util.Objects.equals(((TranslateOption) o).value, value);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(name, value);
        }
    }

    public static class TranslateException extends RuntimeException {
        public TranslateException(String message) {
            super(message);
        }
    }
}
