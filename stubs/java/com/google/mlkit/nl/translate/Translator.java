package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;

import java.io.Closeable;

/**
 * Stand-in for ML Kit's on-device Translator (com.google.mlkit:translate), with the members the
 * app calls. See {@link ApertiumTranslator}.
 */
public interface Translator extends Closeable {
    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    Task<Void> downloadModelIfNeeded();

    Task<String> translate(String text);

    @Override
    void close();
}
