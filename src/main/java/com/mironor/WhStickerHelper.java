/*
 * Shows sticker images through Glide, downloads a whole pack into sticker files plus a tray icon,
 * and fetches a single sticker for saving or sharing. Every network and file job runs on one
 * shared single-thread executor, so jobs run one after another in the order they were submitted.
 * Results and errors go back through main(), which posts them to the main looper. A pack's images
 * are each downloaded, decoded, fitted to a 512 square and written as WebP. The first image is
 * also fitted to 96 for the tray icon, and the finished StickerPack takes the app's label as its
 * publisher.
 */
package com.mironor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.util.Consumer;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mironor.wh.StickerFileHelper;
import com.mironor.wh.StickerPack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fb.GalleryPublisher;
import model.Sticker;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads sticker images into the lists, downloads a pack into the files WhatsApp takes (512x512
 * WebP stickers, a 96x96 PNG tray icon), and saves or shares one sticker. Downloads run on a
 * background thread; the callbacks run on the main thread.
 */
public class WhStickerHelper {
    /**
     * Because there is one worker thread, a pack download and later single-sticker fetches queue
     * behind each other; the one OkHttpClient is shared by all of them.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Shows the placeholder until the image at url is on screen. */
    public static void loadImage(Context context, String url, ImageView img, LottieAnimationView placeholder) {
        // The placeholder is hidden only on success, so a failed load leaves it visible. Returning
        // false in both callbacks lets Glide carry on with its usual handling.
        placeholder.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        placeholder.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(img);
    }

    /**
     * Writes the pack's stickers into its folder (Sticker.getPath), telling progress as
     * "done / all", and hands the finished pack to onDone; on a failure progress gets the error
     * text and onDone is not called.
     */
    public static void downloadStickerPack(Context context, Sticker sticker, Consumer<String> progress,
                                           Consumer<StickerPack> onDone) {
        // The folder is the sticker's own path when it has one, otherwise one resolved from its
        // id. The image list is copied before the job is queued, so later changes to the sticker's
        // list do not reach it.
        Context app = context.getApplicationContext();
        String folderPath = sticker.getPath() != null ? sticker.getPath() : StickerFileHelper.resolvePath(app, sticker.getId());
        List<Sticker.StickerImage> images = new ArrayList<>(sticker.getImages());
        EXECUTOR.execute(() -> {
            try {
                File folder = new File(folderPath);
                // The result of mkdirs is not checked; if the folder is missing, the first write
                // fails with an IOException.
                folder.mkdirs();
                List<String> files = new ArrayList<>();
                Bitmap first = null;
                for (int i = 0; i < images.size(); i++) {
                    Bitmap bitmap = decode(download(images.get(i).getUrl()));
                    if (first == null) first = bitmap;
                    // Files are named by their 1-based position: the third image becomes "3.webp",
                    // and its progress text is built with 3 and the list's size.
                    String name = (i + 1) + ".webp";
                    write(fit(bitmap, 512), webp(), new File(folder, name));
                    files.add(name);
                    String text = app.getString(R.string.wh_download_progress, i + 1, images.size());
                    main(() -> progress.accept(text));
                }
                // An empty image list never sets first, so it ends in the error branch.
                if (first == null) throw new IOException("The pack has no stickers");
                write(fit(first, 96), Bitmap.CompressFormat.PNG, new File(folder, "tray.png"));
                String publisher = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
                StickerPack pack = new StickerPack(sticker.getIdentifier(), sticker.getName(), publisher,
                        "tray.png", folder.getPath(), files);
                main(() -> onDone.accept(pack));
            } catch (IOException e) {
                main(() -> progress.accept(app.getString(R.string.utils_error)));
            }
        });
    }

    /** Downloads the sticker and puts it into the gallery's Stickers folder. */
    public static void saveSticker(Context context, String url, String title) {
        fetch(context, url, title, file -> GalleryPublisher.publish(context, file.getPath(), "Stickers"));
    }

    /** Downloads the sticker into the cache and hands its content URI (the app's FileProvider) on. */
    public static void saveStickerForResult(Context context, String url, String title, Consumer<Uri> onResult) {
        // getUriForFile only succeeds if this authority, the package name plus ".fileprovider",
        // matches a FileProvider the app declares.
        fetch(context, url, title, file -> onResult.accept(
                FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)));
    }

    /** Downloads the image at url into cacheDir/stickers/TITLE.EXT; a failure shows the error toast. */
    private static void fetch(Context context, String url, String title, Consumer<File> onFile) {
        Context app = context.getApplicationContext();
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // Example: the title "Happy cat!" with a ".webp" url becomes "Happy_cat_.webp", since each
        // run of other characters becomes one "_". A url with no extension gets "png", and the
        // same title overwrites the same file.
        String name = String.valueOf(title).replaceAll("[^A-Za-z0-9_-]+", "_") + "." + (extension.isEmpty() ? "png" : extension);
        File file = new File(new File(app.getCacheDir(), "stickers"), name);
        EXECUTOR.execute(() -> {
            try {
                byte[] bytes = download(url);
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                // The callback receives the file on the main thread, after its stream is closed.
                main(() -> onFile.accept(file));
            } catch (IOException e) {
                main(() -> Toast.makeText(app, R.string.utils_error, Toast.LENGTH_SHORT).show());
            }
        });
    }

    private static void main(Runnable action) {
        // A new Handler is made for each call; all it does is post the action to the main looper.
        new Handler(Looper.getMainLooper()).post(action);
    }

    private static byte[] download(String url) throws IOException {
        // A null url or a non-2xx reply is turned into an IOException, so callers handle it in the
        // same catch; the whole body is read into memory.
        if (url == null) throw new IOException("No image");
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
            return response.body().bytes();
        }
    }

    private static Bitmap decode(byte[] bytes) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // decodeByteArray returns null for data it cannot read, and this turns that into an
        // IOException.
        if (bitmap == null) throw new IOException("Not an image");
        return bitmap;
    }

    /** The image scaled to fit a transparent size x size square, centred. */
    private static Bitmap fit(Bitmap source, int size) {
        Bitmap square = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Example: a 1024x512 source fitted to 512 gives scale min(0.5, 1.0) = 0.5, so the image
        // is drawn 512x256 at left 0, top 128, leaving transparent bands above and below.
        float scale = Math.min(size / (float) source.getWidth(), size / (float) source.getHeight());
        int w = Math.round(source.getWidth() * scale);
        int h = Math.round(source.getHeight() * scale);
        int left = (size - w) / 2;
        int top = (size - h) / 2;
        new Canvas(square).drawBitmap(source, null, new Rect(left, top, left + w, top + h), null);
        return square;
    }

    @SuppressWarnings("deprecation")
    private static Bitmap.CompressFormat webp() {
        // WEBP_LOSSY exists from API 30; older devices use the deprecated WEBP format, which is
        // why the warning is suppressed.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
    }

    private static void write(Bitmap bitmap, Bitmap.CompressFormat format, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 80 applies to WebP; PNG output is lossless and ignores it.
            bitmap.compress(format, 80, out);
        }
    }
}
