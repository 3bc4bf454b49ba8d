/*
 * Shares an image through the system chooser with read access granted to the app the user picks.
 * The path variant wraps a file in a content URI from the app's FileProvider, guesses its MIME
 * type from its extension, and passes both to the URI variant.
 */
package sharing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/** Shares an image through the system chooser. */
public class ImageSharer {

    public static void share(Context context, Uri uri, String mimeType) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser intent carries the read grant too, so the chosen app can open the URI;
        // NEW_TASK lets a non-Activity context start it.
        context.startActivity(Intent.createChooser(send, null)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** A file of the app's cache, through the app's FileProvider. */
    public static void share(Context context, String path) {
        File file = new File(path);
        // The authority must match the provider in the manifest; a file outside its configured
        // roots makes getUriForFile throw.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        share(context, uri, type != null ? type : "image/*");
    }
}
