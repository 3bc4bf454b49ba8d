/*
 * Mirrors view ids from R.id as public static int fields with the same names, each set once when
 * the class is initialized; no view lookup happens here, so every field is only an id that callers
 * pass to findViewById or similar.
 */
package res;

/**
 * View ids of the chat translator's tutorial, permission sheet and list rows.
 */
public abstract class IdRes {
    /**
     * The fields are not final: assigning one changes only what readers of this class see
     * afterwards, never the resource id in R.
     */
    public static int action = R.id.action;
    public static int appIcon = R.id.appIcon;
    public static int appName = R.id.appName;
    public static int bg = R.id.bg;
    public static int btnNext = R.id.btnNext;
    public static int btnTranslate = R.id.btnTranslate;
    public static int count = R.id.count;
    public static int guideline = R.id.guideline;
    public static int guideline2 = R.id.guideline2;
    public static int guideline3 = R.id.guideline3;
    public static int guideline4 = R.id.guideline4;
    public static int icon = R.id.icon;
    public static int layAppInfo = R.id.layAppInfo;
    public static int layBottom = R.id.layBottom;
    public static int layInfo = R.id.layInfo;
    public static int layTranslate = R.id.layTranslate;
    public static int name = R.id.name;
    public static int name_short = R.id.name_short;
    public static int progress = R.id.progress;
    public static int selected = R.id.selected;
    public static int swShow = R.id.swShow;
    public static int text = R.id.text;
    public static int textBox = R.id.textBox;
    public static int time = R.id.time;
    public static int tutImg = R.id.tutImg;
    public static int tutPager = R.id.tutPager;
    public static int type = R.id.type;
    public static int user = R.id.user;
}
