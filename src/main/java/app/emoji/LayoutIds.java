/*
 * Copies each emoji-sounds layout id into a static field of an abstract holder, so code can name a
 * layout through LayoutIds instead of R.layout. The fields are not final: each takes R's value
 * once, when the class is first initialised, and a later assignment would change it for every
 * reader.
 */
package app.emoji;

/**
 * The emoji-sounds layouts, one int per name, read from R like the other holders of this module.
 */
public abstract class LayoutIds {
    /**
     * The entries are in alphabetical order. A new layout in R gets no field until a line is added
     * here, because nothing copies R automatically.
     */
    public static int es_activity_valvimex = R.layout.es_activity_valvimex;
    public static int es_content_main = R.layout.es_content_main;
    public static int es_fragment_audio = R.layout.es_fragment_audio;
    public static int es_fragment_audio_trim = R.layout.es_fragment_audio_trim;
    public static int es_fragment_camera = R.layout.es_fragment_camera;
    public static int es_fragment_crop = R.layout.es_fragment_crop;
    public static int es_fragment_gallery_audio = R.layout.es_fragment_gallery_audio;
    public static int es_fragment_home = R.layout.es_fragment_home;
    public static int es_fragment_media = R.layout.es_fragment_media;
    public static int es_fragment_record = R.layout.es_fragment_record;
    public static int es_fragment_result = R.layout.es_fragment_result;
    public static int es_fragment_save_share = R.layout.es_fragment_save_share;
    public static int es_fragment_trim = R.layout.es_fragment_trim;
    public static int es_item_audio_file = R.layout.es_item_audio_file;
    public static int es_item_gallery_file = R.layout.es_item_gallery_file;
    public static int es_item_media_header = R.layout.es_item_media_header;
    public static int es_item_other = R.layout.es_item_other;
    public static int es_item_sample = R.layout.es_item_sample;
    public static int es_item_whatsapp = R.layout.es_item_whatsapp;
    public static int es_media_progress_layout = R.layout.es_media_progress_layout;
    public static int es_no_item_layout = R.layout.es_no_item_layout;
}
