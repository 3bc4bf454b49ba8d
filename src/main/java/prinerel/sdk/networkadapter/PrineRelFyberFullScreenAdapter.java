/*
 * Loads and shows a full-screen ad through the Fyber Inneractive SDK and reports its events to the
 * base class callbacks. Interstitial and video take the same path. Load waits for the FYBER init
 * adapter if needed, builds a unit controller holding a video content controller on a new ad spot,
 * and requests the ad for the response item's space id. On success it wires the event listeners,
 * stores the controller in mAd1 and reports ready. Show and destroy then cast mAd1 back, so they
 * rely on a successful load first.
 */
package prinerel.sdk.networkadapter;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelAdNetworkManager;
import prinerel.sdk.interfaces.PrineRelFullScreenInterface;
import prinerel.sdk.listener.PrineRelInitializationListener;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.InneractiveUserConfig;
import com.fyber.inneractive.sdk.external.VideoContentListener;

public class PrineRelFyberFullScreenAdapter extends PrineRelFullScreenInterface {
    /**
     * Set once the video content reports completion; on dismissal it decides whether completion
     * still has to be signalled.
     */
    boolean isComplete = false;

    /**
     * Turns off both singleton flags of the base class for this adapter.
     */
    public PrineRelFyberFullScreenAdapter() {
        super();
        this.isSingleton = false;
        this.isSingletonForIntAndRewardedBoth = false;
    }


    @Override
    protected void destroyInterstitial() {
        InneractiveFullscreenUnitController contentUnitController = (InneractiveFullscreenUnitController) this.mAd1;
        contentUnitController.destroy();
    }

    @Override
    protected void destroyVideo() {
        destroyInterstitial();
    }

    @Override
    protected void loadInterstitial() {

        // Until the FYBER init adapter reports success, the load is deferred: its listener reruns
        // the whole load after initialization, or reports failure with the error text.
        if (!PrineRelAdNetworkManager.getInstance().getInitAdapter("FYBER").isInitAdNetworkCompletedSuccessfully) {
            PrineRelAdNetworkManager.getInstance().getInitAdapter("FYBER").setInitListener(new PrineRelInitializationListener() {
                @Override
                public void onError(String errorMsg) {
                    PrineRelFyberFullScreenAdapter.this.onAmrFail(mBannerResponseItem, "onError: " + errorMsg);
                }

                @Override
                public void onInitialized() {
                    loadInterstitial();
                }
            });
            return;
        }

        final InneractiveFullscreenUnitController contentUnitController = new InneractiveFullscreenUnitController();
        final InneractiveFullscreenVideoContentController videoContentController = new InneractiveFullscreenVideoContentController();
        InneractiveAdSpot mSpot = InneractiveAdSpotManager.get().createSpot();

        mSpot.addUnitController(contentUnitController);
        contentUnitController.addContentController(videoContentController);

        // Event listeners are attached only after a successful request, so they are wired just for
        // an ad that actually loaded.
        mSpot.setRequestListener(new InneractiveAdSpot.RequestListener() {
            @Override
            public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot) {

                contentUnitController.setEventsListener(new InneractiveFullscreenAdEventsListener() {
                    @Override
                    public void onAdImpression(InneractiveAdSpot adSpot) {
                        PrineRelFyberFullScreenAdapter.this.onAdNetworkImpression();
                    }

                    @Override
                    public void onAdClicked(InneractiveAdSpot adSpot) {
                        PrineRelFyberFullScreenAdapter.this.onAmrClick();
                    }

                    @Override
                    public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {

                    }

                    @Override
                    public void onAdEnteredErrorState(InneractiveAdSpot inneractiveAdSpot, InneractiveUnitController.AdDisplayError adDisplayError) {
                        // A missing display error still reports failure, with an empty message
                        // after the prefix.
                        PrineRelFyberFullScreenAdapter.this.onAmrFail(mBannerResponseItem, "onAdEnteredErrorState: " + (adDisplayError == null ? "" : adDisplayError.getMessage()));
                    }

                    @Override
                    public void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {

                    }

                    @Override
                    public void onAdDismissed(InneractiveAdSpot inneractiveAdSpot) {
                        // A dismissal before the video completed first calls onCompleted on the
                        // video content controller, then reports the dismiss.
                        if (!isComplete) {
                            videoContentController.onCompleted();
                        }
                        PrineRelFyberFullScreenAdapter.this.onAmrDismiss();
                    }
                });

                videoContentController.setEventsListener(new VideoContentListener() {
                    @Override
                    public void onCompleted() {
                        isComplete = true;
                        PrineRelFyberFullScreenAdapter.this.onAmrComplete();
                    }

                    @Override
                    public void onProgress(int i, int i1) {

                    }

                    @Override
                    public void onPlayerError() {

                    }
                });

                // Stored before onAmrReady so a show call made from that callback finds the
                // controller.
                PrineRelFyberFullScreenAdapter.this.mAd1 = contentUnitController;
                PrineRelFyberFullScreenAdapter.this.onAmrReady();
            }

            @Override
            public void onInneractiveFailedAdRequest(InneractiveAdSpot inneractiveAdSpot, InneractiveErrorCode inneractiveErrorCode) {
                PrineRelFyberFullScreenAdapter.this.onAmrFail(mBannerResponseItem, "onInneractiveFailedAdRequest: " + inneractiveErrorCode.toString());
            }
        });

        InneractiveAdRequest request = new InneractiveAdRequest(mBannerResponseItem.AdSpaceId);

        InneractiveUserConfig config = new InneractiveUserConfig();

        // Only a positive age is passed; zero or less leaves the age unset.
        if (PrineRel.getInstance().getAge() > 0) {
            config.setAge(PrineRel.getInstance().getAge());
        }
        // Gender 0 maps to male and 1 to female; any other value leaves the gender unset.
        switch (PrineRel.getInstance().getGender()) {
            case 0:
                config.setGender(InneractiveUserConfig.Gender.MALE);
                break;
            case 1:
                config.setGender(InneractiveUserConfig.Gender.FEMALE);
                break;
        }
        request.setUserParams(config);

        // The outcome arrives through the request listener set above.
        mSpot.requestAd(request);
    }

    @Override
    protected void loadVideo() {
        loadInterstitial();
    }

    @Override
    protected void showInterstitial() {
        // mAd1 has to hold the controller stored by a successful load for this cast and show to
        // work.
        InneractiveFullscreenUnitController contentUnitController = (InneractiveFullscreenUnitController) this.mAd1;
        // Shown on the activity PrineRel currently holds.
        contentUnitController.show(PrineRel.getInstance().getActivity());
    }

    @Override
    protected void showVideo() {
        showInterstitial();
    }
}
