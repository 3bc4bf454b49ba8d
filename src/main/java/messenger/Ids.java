/*
 * Exposes ids from R.id as public static int fields named exactly like the resources. The fields
 * are filled when the class is first loaded, so other code can refer to them through this class.
 */
package messenger;

/**
 * View, destination and action ids of the chat translator, under their resource names.
 */
public abstract class Ids {
    /**
     * None of the fields is final, so each read fetches the current value, and any code may
     * reassign it.
     */
    public static int action_hmTutFragment_to_hmHomeFragment = R.id.action_hmTutFragment_to_hmHomeFragment;
    public static int application = R.id.application;
    public static int applications = R.id.applications;
    public static int back = R.id.back;
    public static int bg = R.id.bg;
    public static int bottomBanner = R.id.bottomBanner;
    public static int bottomContainer = R.id.bottomContainer;
    public static int btnCamera = R.id.btnCamera;
    public static int btnDialog = R.id.btnDialog;
    public static int btnDownload = R.id.btnDownload;
    public static int camView = R.id.camView;
    public static int chat_recycler_view = R.id.chat_recycler_view;
    public static int conversation_recycler_view = R.id.conversation_recycler_view;
    public static int edittext = R.id.edittext;
    public static int footer = R.id.footer;
    public static int header = R.id.header;
    /**
     * Fields are kept in ASCII order of their names, with uppercase before underscore
     * (hmHomeFragment, hmTutFragment, hm_nav_host_fragment); a new id goes in by name.
     */
    public static int hmHomeFragment = R.id.hmHomeFragment;
    public static int hmTutFragment = R.id.hmTutFragment;
    public static int hm_nav_host_fragment = R.id.hm_nav_host_fragment;
    public static int icon = R.id.icon;
    public static int name = R.id.name;
    public static int name_short = R.id.name_short;
    public static int not_found = R.id.not_found;
    public static int progressTopBar = R.id.progressTopBar;
    public static int send = R.id.send;
    public static int srcSpinner = R.id.srcSpinner;
    public static int targetSpinner = R.id.targetSpinner;
    public static int topBanner = R.id.topBanner;
    public static int topContainer = R.id.topContainer;
}
