/* Stand-in for the "prinerel" ad SDK's native/banner view listener. */
package prinerel.sdk.listener;

import android.view.View;

public interface PrineRelViewListener {
    void onReady(String network, int ecpm, View adView);

    void onFail(int error);

    void onClick(String network);
}
