package resources;

/**
 * The translator's drawable resources, one public static int per R.drawable entry, under the same name.
 */
public abstract class DrawableIds {
    public static int tr_btn_done = R.drawable.tr_btn_done;
    public static int tr_btn_take_photo = R.drawable.tr_btn_take_photo;
    public static int tr_ic_add_fav = R.drawable.tr_ic_add_fav;
    public static int tr_ic_remove_from_fav = R.drawable.tr_ic_remove_from_fav;
    public static int tr_ic_flash_on = R.drawable.tr_ic_flash_on;
    public static int tr_ic_flash_off = R.drawable.tr_ic_flash_off;
}
