/* Stand-in for the "prinerel" ad SDK's full-screen ad listener. */
package prinerel.sdk.listener;

public interface PrineRelAdListener {
    void onReady(String network, int ecpm);

    void onFail(int error);

    void onShown(String network);

    void onClicked(String network);

    void onDismiss(String message);

    void onComplete(String network);

    void onStatusChanged(int status);
}
