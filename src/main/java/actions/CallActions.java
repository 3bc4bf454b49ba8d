package actions;

/**
 * The audio controls of the call in progress, which the in-call service owns.
 */
public interface CallActions {
    void setMuted(boolean muted);

    /** One of CallAudioState.ROUTE_*. */
    void setAudioRoute(int route);
}
