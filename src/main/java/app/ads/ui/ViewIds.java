/*
 * Copies each generated view and navigation id of the phrasebook screens into a static field of an
 * abstract holder, so code can name an id through ViewIds instead of R.id. The fields are not
 * final: each takes R's value once, when the class is first initialised, and any later assignment
 * changes what every reader of that field sees without touching R.
 */
package app.ads.ui;

/**
 * The view and navigation ids of the phrasebook screens (layouts ph_*, graph ph_nav_graph), one
 * public static int per R.id entry under the same name.
 */
public abstract class ViewIds {
	/**
	 * When an id is renamed in a layout or the graph, rename both the field and the R.id entry it
	 * reads.
	 */
	public static int action_phraseFragment_to_favoriteFragment = R.id.action_phraseFragment_to_favoriteFragment;
	public static int appCompatTextView = R.id.appCompatTextView;
	public static int bottomContainer = R.id.bottomContainer;
	public static int bottom_ad = R.id.bottom_ad;
	public static int btnBack = R.id.btnBack;
	public static int btnDismiss = R.id.btnDismiss;
	public static int btnFav = R.id.btnFav;
	public static int btnSrc = R.id.btnSrc;
	public static int btnSwap = R.id.btnSwap;
	public static int btnTarget = R.id.btnTarget;
	public static int desc = R.id.desc;
	public static int layNoFav = R.id.layNoFav;
	public static int layPicker = R.id.layPicker;
	public static int ll_top_categories = R.id.ll_top_categories;
	public static int mProgress = R.id.mProgress;
	public static int nav_host_fragment_content_phrases_main = R.id.nav_host_fragment_content_phrases_main;
	public static int phraseFragment = R.id.phraseFragment;
	public static int picker = R.id.picker;
	public static int rvCategory = R.id.rvCategory;
	public static int rvCountries = R.id.rvCountries;
	public static int rvPhrases = R.id.rvPhrases;
	public static int src = R.id.src;
	public static int title = R.id.title;
	public static int topBar = R.id.topBar;
	public static int topContainer = R.id.topContainer;
	public static int top_ad = R.id.top_ad;
	public static int tv_common_phrases = R.id.tv_common_phrases;
	public static int tv_words = R.id.tv_words;
}
