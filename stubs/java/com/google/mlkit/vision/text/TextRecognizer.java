/*
 * Stand-in for ML Kit's on-device text recognizer, native code that cannot run on the JVM: the
 * image is written to a PNG file and Debian's tesseract-ocr reads it, run as a process
 * ("tesseract FILE stdout -l eng"). The command is "tesseract", or the system property
 * "mlkit.tesseract".
 */
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class TextRecognizer {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final String language;

    TextRecognizer(String language) {
        this.language = language;
    }

    public Task<Text> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        return Tasks.call(EXECUTOR, () -> new Text(recognize(bitmap)));
    }

    /**
     * Close does nothing in this stub, so process still works afterwards. ML Kit releases the
     * recognizer on close, and later calls fail.
     */
    public void close() {
    }

    private String recognize(Bitmap bitmap) throws Exception {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder(System.getProperty("mlkit.tesseract", "tesseract"),
                    png.getAbsolutePath(), "stdout", "-l", language).start();
            process.getOutputStream().close();
            String text = read(process.getInputStream());
            String err = read(process.getErrorStream());
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroy();
                throw new IOException("tesseract timed out");
            }
            if (process.exitValue() != 0) throw new IOException("tesseract failed: " + err.trim());
            return text.trim();
        } finally {
            png.delete();
        }
    }

    private static String read(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = stream.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return buffer.toString(StandardCharsets.UTF_8.name());
    }
}
