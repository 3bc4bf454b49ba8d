/*
 * Holds ten static int fields, one per font name, read without any instance.
 */
package app.res;

public abstract class FontRes {

    /**
     * Values rise by one from font_black to font_thin, so no two fields match; being non-final,
     * they can be reassigned.
     */
    public static int
            font_black=
                    2131296256
            ,font_bold=
                    2131296257
            ,font_extra_bold=
                    2131296258
            ,font_extra_light=
                    2131296259
            ,font_italic=
                    2131296260
            ,font_light=
                    2131296261
            ,font_medium=
                    2131296262
            ,font_regular=
                    2131296263
            ,font_semi_bold=
                    2131296264
            ,font_thin=
                    2131296265;
}
