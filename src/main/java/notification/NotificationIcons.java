package notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification helpers of the messenger: whether the user granted this app notification access,
 * and the picture a chat notification carries.
 */
public final class NotificationIcons {

    private NotificationIcons() {
    }

    /** Whether this app is among the enabled notification listeners. */
    public static boolean isListenerEnabled(Context context) {
        if (context == null) return false;
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** The notification's large icon as a bitmap, or null when it has none. */
    public static Bitmap getIcon(Context context, Notification notification) {
        Icon icon = notification.getLargeIcon();
        Drawable drawable = icon == null ? null : icon.loadDrawable(context);
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
