/*
 * Publishes a copy of an image file to the shared images collection. A MediaStore row is inserted
 * and the file's bytes are streamed into it; on failure the row is removed and null is returned.
 */
package fb;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies an image file into the shared Pictures/FOLDER collection of the gallery. */
public class GalleryPublisher {

    /** Returns the new gallery entry, or null when it could not be written. */
    public static Uri publish(Context context, String path, String folder) {
        File file = new File(path);
        // The type follows the extension, so "cat.jpg" gives image/jpeg. An unknown or missing
        // extension gives null, which is why image/png is the fallback.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, type != null ? type : "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android Q; on older releases folder is ignored.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            // A null stream becomes an IOException so that it takes the same cleanup path as a
            // failed read or write.
            if (out == null) throw new IOException("No stream for " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            // Deleting the inserted row keeps a half-written or empty entry out of the gallery.
            resolver.delete(uri, null, null);
            return null;
        }
        return uri;
    }
}
