package res;

/**
 * Style ids of the ringtone dialogs, under their resource names.
 */
public abstract class StyleIds {
    public static int RingtoneCustomBottomSheetDialogTheme = R.style.RingtoneCustomBottomSheetDialogTheme;
}
