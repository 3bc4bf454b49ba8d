package com.google.mlkit.nl.translate;

/**
 * Stand-in for ML Kit's Translation entry point (com.google.mlkit:translate): hands out the
 * apertium-backed {@link Translator}.
 */
public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new ApertiumTranslator(options);
    }
}
