package toast;

import android.content.Context;
import android.widget.Toast;

/** Builds toasts for the edge screens; the caller shows them. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /** An error toast with the text of a string resource. */
    public static Toast error(Context context, int textRes, int duration) {
        return Toast.makeText(context, context.getString(textRes), duration);
    }
}
