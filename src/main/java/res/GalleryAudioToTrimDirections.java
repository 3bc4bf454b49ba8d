package res;

/**
 * Drawables of the chat translator's lists and chat screen.
 */
public abstract class GalleryAudioToTrimDirections {
    public static int hm_empty_photo_bg_result = R.drawable.hm_empty_photo_bg_result;
    public static int hm_seperator_line_result = R.drawable.hm_seperator_line_result;
    public static int um_translate_camera_off = R.drawable.um_translate_camera_off;
    public static int um_translate_camera_on = R.drawable.um_translate_camera_on;
}
