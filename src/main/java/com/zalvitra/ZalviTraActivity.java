/*
 * Host activity for a navigation graph, optionally driven by a serializable ZalviTraConfig that
 * launch passes as an extra. The config, when present, fills the top and bottom banners, can show
 * an interstitial before an action, and is switched off and back on around dialer prompts.
 * requestDefaultDialer runs an action only once this app is the default dialer. If it already is,
 * the action runs at once; otherwise it runs after the system prompt returns RESULT_OK, and a
 * refusal opens dialerPermissionDialog.
 */
package com.zalvitra;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.zalvitra.databinding.CcZalviTraActivityBinding;
import com.zalvitra.util.AppSetup;

import app.zalvitra.ZalviTraConfig;
import app.zalvitra.ViewIds;

public class ZalviTraActivity extends AppCompatActivity {
    private NavController navController;

    public ZalviTraConfig controller;

    private LinearLayout topBanner;
    private LinearLayout topContainer;
    private LinearLayout bottomBanner;
    private LinearLayout bottomContainer;

    /**
     * Action waiting for the role prompt's result; it is cleared once it has run.
     */
    private Runnable pendingAction;

    /**
     * Registered as a field initializer, before the activity is created, which the Activity Result
     * API requires.
     */
    ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onRoleResult);

    private void onRoleResult(ActivityResult result) {
        // A non-OK result leaves pendingAction in place; the next requestDefaultDialer call
        // overwrites it.
        if (result.getResultCode() == RESULT_OK) {
            if (pendingAction != null) {
                pendingAction.run();
                pendingAction = null;
            }
        } else {
            navController.navigate(ViewIds.dialerPermissionDialog);
        }
    }

    public static void launch(Activity activity, ZalviTraConfig config) {
        Intent intent = new Intent(activity, ZalviTraActivity.class);
        // The key must match the one onCreate reads.
        intent.putExtra("color_call_configure", config);
        activity.startActivity(intent);
    }

    public void requestDefaultDialer(Runnable action) {

        // Runs on every path, including when the action runs at once; only onResume turns the
        // controller back on.
        setControllerActive(false);

        String currentPackage = getPackageName();

        int sdkVersionCode = Build.VERSION.SDK_INT;

        TelecomManager tm = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        boolean isAlreadyDefaultDialer = currentPackage.equals(tm.getDefaultDialerPackage());

        if (isAlreadyDefaultDialer) {
            action.run();
        } else {
            Intent intent;
            // Before Android 10, the change-default-dialer intent is used. From Android 10 on, a
            // request for the dialer role is used, and the package-name extra is added to both.
            if (sdkVersionCode < Build.VERSION_CODES.Q) {
                intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
            } else {
                RoleManager roleManager = (RoleManager) getSystemService(ROLE_SERVICE);
                boolean roleAvailable = roleManager.isRoleAvailable(RoleManager.ROLE_DIALER);
                if (!roleAvailable) {
                    // Returns without storing the action, so nothing runs later.
                    Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
            }

            try {
                intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, currentPackage);
                // An ActivityNotFoundException only shows a toast; pendingAction is still stored
                // below.
                permissionLauncher.launch(intent);
            } catch (ActivityNotFoundException ignored) {
                Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
            }

            // Stored after launch is safe, because the result callback only arrives after this
            // method has returned.
            pendingAction = action;
        }
    }

    public void runWithController(Runnable action) {
        // With a controller, the action is handed to showInterstitialAndRun. Without one it runs
        // directly, and a null action does nothing.
        if (controller != null) {
            controller.showInterstitialAndRun(action, false);
        } else if (action != null) {
            action.run();
        }
    }

    public void setControllerActive(boolean active) {
        if (controller != null) {
            controller.setEnabled(active);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSetup.INSTANCE.setUp(this);

        // Null when the activity was started without the extra; every later use checks for that.
        controller = (ZalviTraConfig) getIntent().getSerializableExtra("color_call_configure");
        CcZalviTraActivityBinding binding = CcZalviTraActivityBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        topBanner = findViewById(ViewIds.topBanner);
        topContainer = findViewById(ViewIds.topContainer);
        bottomBanner = findViewById(ViewIds.bottomBanner);
        bottomContainer = findViewById(ViewIds.bottomContainer);

        if (controller != null) {
            controller.showTop(this, topBanner);
            controller.showBottom(this, bottomBanner);
        }

        // The white background applies only with a controller and the light theme.
        if (controller != null && !PhoneAccountHolder.isDarkTheme) {
            binding.getRoot().setBackgroundColor(Color.WHITE);
        }

        // Looked up after setContentView, because the nav host fragment lives in the inflated
        // layout.
        navController = Navigation.findNavController(this, ViewIds.nav_host_fragment);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the controller on each resume, including the return from the dialer prompt.
        setControllerActive(true);
    }
}
