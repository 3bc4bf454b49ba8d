/*
 * Initializes the Fyber Inneractive SDK at most once per process and tells the listeners
 * registered with this adapter whether it succeeded. It also reports its adapter version, the
 * SDK's own version and a minimum SDK version string.
 */
package prinerel.sdk.networkadapter;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelLog;
import prinerel.sdk.interfaces.PrineRelAdNetworkInitInterface;

import android.app.Activity;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener;

public class PrineRelFyberInitAdapter extends PrineRelAdNetworkInitInterface {

    @Override
    public String getAdapterVersion() {
        return ".a31";
    }

    public PrineRelFyberInitAdapter() {
        super(true, 1, 14, true, "fullscreen_banner", "fullscreen_video", "banner_banner");
    }

    @Override
    public String getMinSdkVersion() {
        return "2.6.0";
    }

    @Override
    public String getVersion() {
        return InneractiveAdManager.getVersion();
    }

    @Override
    public void initialize(Activity activity, String[] params) {
        // Marked as started before the asynchronous result; the success flag is set in the
        // callback, or at once when the SDK was already initialized.
        setAsInitialized();
        // If the SDK was already initialized, success is reported directly without a new
        // initialize call.
        if (!InneractiveAdManager.wasInitialized()) {
            // The first parameter is passed as the app id. Only a SUCCESSFULLY status sets the
            // success flag and notifies success; any other status notifies failure and logs that
            // status.
            InneractiveAdManager.initialize(PrineRel.getInstance().getContext(), params[0], new OnFyberMarketplaceInitializedListener() {
                @Override
                public void onFyberMarketplaceInitialized(OnFyberMarketplaceInitializedListener.FyberInitStatus status) {
                    if (status == OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY) {
                        isInitAdNetworkCompletedSuccessfully = true;
                        sendSuccessToInitListeners();
                    } else {
                        sendFailToInitListeners();
                        PrineRelLog.e("Inneractive could not be initialized : " + status);
                    }
                }
            });

            try {
                // Consent is applied right after the initialize call; a failure while reading the
                // configuration is printed and does not undo the initialize call.
                InneractiveAdManager.setGdprConsent(PrineRel.getInstance().getConfiguration().showPersonalizedAdForGDPR());
                // In the US privacy string the third character marks opt-out of sale: N when
                // personalized ads are allowed for CCPA, Y when they are not.
                InneractiveAdManager.setUSPrivacyString(PrineRel.getInstance().getConfiguration().showPersonalizedAdForCCPA() ? "1YNN" : "1YYN");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isInitAdNetworkCompletedSuccessfully = true;
            sendSuccessToInitListeners();
        }

    }
}
