/*
 * Holds twelve mutable public static int IDs in the 0x7f17 range, ascending with their names, on
 * an abstract class that cannot be instantiated directly, so callers read them statically.
 */
package app.res4;

/**
 * Resource IDs for other resources.
 */
public abstract class OtherResourceIds {
    /**
     * 0x7f170000 splits as package byte 0x7f, type byte 0x17 and entry 0, so the first entry of
     * this type holds the lowest ID here.
     */
    public static int com_android_billingclient_phenotype = 0x7f170000;
    public static int data_extraction_rules = 0x7f170001;
    public static int ga_ad_services_config = 0x7f170003;
    public static int kb_method = 0x7f170006;
    public static int kb_popup_keyboard = 0x7f170007;
    public static int kb_popup_symbols = 0x7f170008;
    public static int kb_qwerty = 0x7f170009;
    public static int kb_qwerty_shift = 0x7f17000a;
    public static int kb_symbols = 0x7f17000b;
    public static int kb_symbols_shift = 0x7f17000c;
    public static int rapid_response_client_defaults = 0x7f17000f;
    public static int utils_provider_paths = 0x7f170012;
}
