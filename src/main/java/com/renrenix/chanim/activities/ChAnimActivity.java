/*
 * Hosts the charging-animation screens. It reads an optional ChAnimConfigure from its launch
 * Intent, inflates the layout, loads top and bottom ads through that configure, and starts the
 * broadcast receiver service when it is enabled. Only the two-argument start passes a configure.
 * askPermissions and onResume work together to defer an action until overlay permission exists.
 * show runs an ad before a dismiss callback, or runs the callback alone when no configure was
 * given.
 */
package com.renrenix.chanim.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.renrenix.chanim.R;
import com.renrenix.chanim.databinding.ChanimActivityChargingAnimationBinding;
import com.renrenix.chanim.services.BroadcastReceiverService;
import com.renrenix.chanim.ui.main.OverlayPermissionDialog;

import io.paperdb.Paper;

import config.ChAnimConfigure;

import ads.AdsManager;

public class ChAnimActivity extends AppCompatActivity {

    /**
     * Intent extra key, written by start(Activity, ChAnimConfigure) and read back in onCreate.
     */
    private static final String CH_ANIM_CONFIGURE = "ch_anim_configure";
    /**
     * Null when the activity was started without the extra, which skips every ad call in this
     * class.
     */
    public ChAnimConfigure configure;
    /**
     * Action waiting for overlay permission; set only when askPermissions had to show the dialog,
     * then run and cleared in onResume.
     */
    private Runnable runnable;
    private ChanimActivityChargingAnimationBinding binding;
    private NavController navController;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChAnimActivity.class));
    }

    public void askPermissions(Runnable runnable) {
        if (!BroadcastReceiverService.hasOverlayPermission(this)) {
            OverlayPermissionDialog overlayPermissionDialog = new OverlayPermissionDialog();
            overlayPermissionDialog.show(getSupportFragmentManager(), overlayPermissionDialog.getTag());
            // Stored so onResume can run it once the user comes back with permission granted; a
            // second call before that replaces the first action.
            this.runnable = runnable;
        } else {
            runnable.run();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Paper.init(getApplicationContext());
        configure = (ChAnimConfigure) getIntent().getSerializableExtra(CH_ANIM_CONFIGURE);

        binding = ChanimActivityChargingAnimationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This assignment compiles because ChAnimConfigure is an AdsManager type; a null configure
        // skips both ad loads.
        AdsManager adsManager = configure;
        if (adsManager != null) {
            adsManager.loadTop(this, findViewById(R.id.top));
            configure.loadBottom(this, findViewById(R.id.bottom));

        }

        navController =
                Navigation.findNavController(this, R.id.nav_host_fragment_content_charging_animation);
        BroadcastReceiverService.startIfEnabled(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (runnable != null) {
            if (BroadcastReceiverService.hasOverlayPermission(this)) {
                runnable.run();
                runnable = null;
            }
        }
    }

    public void show(Runnable dismiss) {
        AdsManager adsManager = configure;
        if (adsManager != null) {
            adsManager.display(adsManager.getAdUnit(), dismiss);
        } else {
            if (dismiss != null) {
                dismiss.run();
            }
        }
    }

    public static void start(Activity activity, ChAnimConfigure configure) {
        Intent intent = new Intent(activity, ChAnimActivity.class);
        intent.putExtra(CH_ANIM_CONFIGURE, configure);
        activity.startActivity(intent);
    }

    public void show() {
        show(null);
    }


}
