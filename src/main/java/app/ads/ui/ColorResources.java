package app.ads.ui;

/**
 * The colours of the phrasebook screens, one public static int per R.color entry under the same
 * name.
 */
public abstract class ColorResources {
	public static int cadet_grey = R.color.cadet_grey;
	public static int ph_picton_blue = R.color.ph_picton_blue;
	public static int white = R.color.white;
}
