/*
 * Publishes nine int IDs as static fields with the 0x7f13 prefix; 0x7f130037 to 0x7f13003e run
 * without gaps, and then worm_loading jumps to 0x7f130045.
 */
package app.res6;

public abstract class RawRes {
    public static int mailbox_translation_service_account = 0x7f130037;
    public static int onb_2_card = 0x7f130038;
    public static int onb_3_emoji_1 = 0x7f130039;
    public static int onb_3_emoji_2 = 0x7f13003a;
    public static int onb_3_music = 0x7f13003b;
    public static int splash_anim = 0x7f13003c;
    public static int splash_mail = 0x7f13003d;
    public static int subsc_video = 0x7f13003e;
    public static int worm_loading = 0x7f130045;
}
