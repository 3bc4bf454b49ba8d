package nb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws a laid-out view into a bitmap of its size; what the view leaves transparent stays so. */
public class ViewBitmapCapturer {

    public static Bitmap capture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
