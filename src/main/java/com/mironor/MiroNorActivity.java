/*
 * Hosts the sticker screens in a navigation host and can frame them with top and bottom ad
 * banners. The static start overloads pack two optional extras, a StickersConfig and a for-result
 * flag, and onCreate reads both back into fields. The config then drives banner loading, the ad
 * shown through showAds and list natives through showListNative. A destination listener hides both
 * banner containers on screens whose arguments ask for it. When no config was passed, each ad call
 * is skipped, and showAds just runs the given action.
 */
package com.mironor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.mironor.databinding.WhActivityStickersBinding;

import ads.AdsManager;

public class MiroNorActivity extends AppCompatActivity implements AdsManager.AdsListener, NavController.OnDestinationChangedListener {

    private NavController navController;

    private static final String STICKERS_CONFIGURE = "stickers_configure";
    private static final String STICKERS_FOR_RESULT = "stickers_for_result";
    /**
     * Null when the activity was started through an overload that passes no config; onCreate,
     * showAds and showListNative each check for that before touching it.
     */
    StickersConfig configure;

    /**
     * True only when the activity was launched through one of the ActivityResultLauncher
     * overloads, which put the flag extra; any other launch leaves the extra's default of false.
     */
    private boolean stickerForResult = false;

    public boolean isStickerForResult() {
        return stickerForResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure = (StickersConfig) getIntent().getSerializableExtra(STICKERS_CONFIGURE);
        WhActivityStickersBinding binding = WhActivityStickersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v->onBackPressed());

        if (configure != null) {
            // Runs after setContentView, so findViewById can find the banner views in the inflated
            // layout.
            configure.loadTop(this, findViewById(R.id.topBanner));
            configure.loadBottom(this, findViewById(R.id.bottomBanner));
        }

        stickerForResult = getIntent().getBooleanExtra(STICKERS_FOR_RESULT, false);

        // Looked up only after the content view is set, because the nav host fragment lives in
        // that layout; registering this activity makes onDestinationChanged run on destination
        // changes.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_wh_stickers);
        navController.addOnDestinationChangedListener(this);
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        // A destination with no arguments, or with arguments that lack the hideBanner key, keeps
        // both banners visible, since getBoolean falls back to false.
        boolean hideBanner = false;
        if (arguments != null) hideBanner = arguments.getBoolean("hideBanner");
        findViewById(R.id.topBannerContainer).setVisibility(hideBanner ? View.GONE : View.VISIBLE);
        findViewById(R.id.bottomBannerContainer).setVisibility(hideBanner ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MiroNorActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent starter = new Intent(context, MiroNorActivity.class);
        starter.putExtra(STICKERS_FOR_RESULT, true);

        activityResultLauncher.launch(starter);
    }

    public static void start(Context context, StickersConfig configure) {
        Intent starter = new Intent(context, MiroNorActivity.class);
        starter.putExtra(STICKERS_CONFIGURE, configure);

        context.startActivity(starter);
    }

    public static void start(Context context, StickersConfig configure, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent starter = new Intent(context, MiroNorActivity.class);
        starter.putExtra(STICKERS_CONFIGURE, configure);
        starter.putExtra(STICKERS_FOR_RESULT, true);

        activityResultLauncher.launch(starter);
    }

    public void showAds(Runnable action) {
        // With no config the action runs at once, and a null action is simply ignored; otherwise
        // the action is handed to the config together with its ad settings.
        if (configure == null) {
            if (action != null) {
                action.run();
            }
        } else {
            configure.showAd(configure.getAdConfig(),action);
        }
    }

    @Override
    public void showListNative(@NonNull Activity activity, @NonNull LinearLayout container, int bannerForListType) {
        if (configure != null) configure.showListNative(activity,container,bannerForListType);
    }
}
