package nb;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.core.util.Consumer;

import com.zentavex.mailbox.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap as a PNG into the app's cache (cacheDir/stickers, shareable through the app's
 * FileProvider) and hands its path on; a failure shows the error toast instead.
 */
public class BitmapFileSaver {

    public static void save(Context context, Bitmap bitmap, Consumer<String> onSaved) {
        File file = new File(new File(context.getCacheDir(), "stickers"), "sticker_" + System.currentTimeMillis() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(context, R.string.utils_error, Toast.LENGTH_SHORT).show();
            return;
        }
        onSaved.accept(file.getPath());
    }
}
