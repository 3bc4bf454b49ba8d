/*
 * Stand-in for ML Kit's on-device translation, which is native code that cannot run on the JVM:
 * the work is handed to Debian's apertium, run as a process ("apertium -u MODE"). A language pair
 * whose apertium data package is installed (e.g. apertium-eng-spa gives en-es and es-en) counts
 * as a downloaded model; any other pair fails the download, as a model that cannot be had does.
 * The command is "apertium", or the system property "mlkit.apertium" (a test may point it at
 * another program that reads stdin and writes stdout).
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

final class ApertiumTranslator implements Translator {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String source;
    private final String target;

    ApertiumTranslator(TranslatorOptions options) {
        this.source = options.getSourceLanguage();
        this.target = options.getTargetLanguage();
    }

    @Override
    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return downloadModelIfNeeded();
    }

    @Override
    public Task<Void> downloadModelIfNeeded() {
        return Tasks.call(EXECUTOR, () -> {
            mode();
            return null;
        });
    }

    @Override
    public Task<String> translate(String text) {
        return Tasks.call(EXECUTOR, () -> run(text, mode()));
    }

    @Override
    public void close() {
    }

    private static String command() {
        return System.getProperty("mlkit.apertium", "apertium");
    }

    /** The installed apertium mode for this pair, e.g. "eng-spa", or an exception. */
    private String mode() throws Exception {
        List<String> installed = new ArrayList<>();
        for (String line : exec(new String[]{command(), "-l"}, "").split("\n")) {
            if (!line.trim().isEmpty()) installed.add(line.trim());
        }
        for (String candidate : new String[]{iso3(source) + "-" + iso3(target), source + "-" + target}) {
            if (installed.contains(candidate)) return candidate;
        }
        throw new IOException("No translation model for " + source + "-" + target);
    }

    private static String iso3(String code) {
        try {
            return new Locale(code).getISO3Language();
        } catch (RuntimeException e) {
            return code;
        }
    }

    private static String run(String text, String mode) throws Exception {
        return exec(new String[]{command(), "-u", mode}, text).trim();
    }

    private static String exec(String[] cmd, String input) throws Exception {
        Process process = new ProcessBuilder(cmd).redirectErrorStream(false).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(input.getBytes(StandardCharsets.UTF_8));
        }
        String out = read(process.getInputStream());
        String err = read(process.getErrorStream());
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroy();
            throw new IOException("apertium timed out");
        }
        if (process.exitValue() != 0) throw new IOException("apertium failed: " + err.trim());
        return out;
    }

    private static String read(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = stream.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return buffer.toString(StandardCharsets.UTF_8.name());
    }
}
