package callback;

/**
 * Receives a yes/no outcome, e.g. whether an entitlement is active or a popup finished.
 */
public interface BooleanCallback {
    void accept(boolean value);
}
