/*
 * Copies five ids from R.id into public static int fields of the same names, set once when the
 * class loads, so callers can read them without R.
 */
package res;

/**
 * Navigation destinations and actions of the chat translator's graph.
 */
public abstract class IdResources {
    public static int action_hmHomeFragment_to_hmChatFragment = R.id.action_hmHomeFragment_to_hmChatFragment;
    public static int action_hmTutFragment_to_hmHomeFragment = R.id.action_hmTutFragment_to_hmHomeFragment;
    public static int hmHomeFragment = R.id.hmHomeFragment;
    public static int hmNotifPermissionDialog = R.id.hmNotifPermissionDialog;
    public static int hmTutFragment = R.id.hmTutFragment;
}
