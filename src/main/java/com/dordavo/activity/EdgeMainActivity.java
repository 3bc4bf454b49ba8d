/*
 * Runs the settings screen for an edge-lighting live wallpaper: it previews the border, stores
 * every setting through EdgePrefs, and turns the app's wallpaper on or off. An optional EdgeItem
 * from the launching intent decides the light theme, and when present it gates actions behind
 * showPopup and showInterstitialAndRun; without it those actions run at once. Seek bars write
 * integer prefs and redraw startEdgeLayout through applyEdgeSettings. Tabs ask the view model for
 * a color group, and LiveData observers feed the two adapters. onResume re-reads the real
 * wallpaper state after the system chooser, a picker or a cropper returns.
 */
package com.dordavo.activity;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.EdgeItem;
import app.resources.StringResources;
import app.resources.ViewIds;


import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiProvider;
import callback.BooleanCallback;
import app.downloader.DownloadCallback;
import app.downloader.DownloadResponse;
import app.downloader.Downloader;
import app.jalnetor.JalneTorModel;
import app.ui2.Resource;
import app.ui2.ResultStatus;

import com.dordavo.adapter.BorderColorAdapter;
import com.dordavo.adapter.WallpaperAdapter;
import com.dordavo.databinding.ElActivityMainBinding;
import com.dordavo.model.WallpaperModel;
import com.dordavo.service.JalneTorService;
import com.dordavo.utils.EdgePrefs;
import com.dordavo.utils.ScreenUtil;
import com.dordavo.utils.SupportChecker;
import com.google.android.material.tabs.TabLayout;

import dordavo.lighting.EdgeColorViewModel;

import toast.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each on/off setting has two controls, a switch and a checkbox; applyLightTheme shows the
 * checkboxes and hides the switches, and the code below sets both so that whichever is visible
 * shows the same state.
 */
public class EdgeMainActivity extends AppCompatActivity {

    /**
     * These static flags are shared by all instances and outlive the activity.
     * isDordaVoActive is recomputed from WallpaperManager on every updateWallpaperStatus.
     */
    public static boolean isDordaVoActive = false;
    /**
     * Set from edgeConfig.enabled in onCreate only when an EdgeItem is passed; otherwise it keeps
     * whatever value it already holds, since it is static.
     */
    public static boolean isLightTheme = false;
    /**
     * Only read and reset in onResume, which then reloads the custom color list with
     * loadColors(true, -1).
     */
    public static boolean awaitingWallpaperReturn = false;
    private ElActivityMainBinding binding;
    private EdgeItem edgeConfig;
    private EdgeColorViewModel viewModel;
    private WallpaperManager wallpaperManager;
    private BorderColorAdapter colorAdapter;
    /**
     * Tab index 0..3: 0 is the custom list, and 1..3 become color counts 2..4 in updateTabUi.
     */
    private int selectedTab;
    private RecyclerView.LayoutManager layoutManager;
    private WallpaperAdapter wallpaperAdapter;
    /**
     * Adapter position of the last chosen color model, persisted under
     * "edge_ledge_last_selected_model_position" and used to scroll the color list back to it.
     */
    private int lastSelectedPosition;

    /**
     * Mirrors the "enableimage" pref; it and isImageSupported are refreshed only in
     * refreshImageEnabled.
     */
    private boolean imageEnabled;
    private boolean isImageSupported;

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; on cancel the callback gets a null Uri, which openCropper
     * ignores.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::openCropper);

    /**
     * Does nothing unless an EdgeItem was passed and isLightTheme is true, so the dark look from
     * the layout stays as the default.
     */
    private void applyLightTheme() {
        if (edgeConfig != null && isLightTheme) {
            int black = ContextCompat.getColor(this, ColorResources.edge_light_chinese_black);
            Drawable edge_light_left = ContextCompat.getDrawable(this, DrawableIds.edge_light_left);
            Drawable edge_light_control_layout_bg = ContextCompat.getDrawable(this, DrawableIds.bg_rounded_4_ghost_white);
            Drawable bg_rounded_4_white = ContextCompat.getDrawable(this, DrawableIds.bg_rounded_4_white);
            binding.imageBack.setImageResource(DrawableIds.edge_light_back_ic);
            binding.tvTitle.setTextColor(black);
            binding.tvControlsTitle.setTextColor(black);
            binding.layoutBackgroundImage.setBackground(bg_rounded_4_white);
            binding.layoutGallery.setBackground(bg_rounded_4_white);
            binding.textViewEnableWallpaper.setTextColor(black);
            binding.textViewBackgroundImage.setTextColor(black);
            binding.checkboxDordaVo.setVisibility(View.VISIBLE);
            binding.checkboxBackgroundImage.setVisibility(View.VISIBLE);
            binding.switchDordaVo.setVisibility(View.GONE);
            binding.switchBackgroundImage.setVisibility(View.GONE);
            binding.chooseFromGallery.setTextColor(black);
            binding.labelVisibilityLocked.setTextColor(black);
            binding.labelVisibilityUnlocked.setTextColor(black);
            binding.labelDesaturationLocked.setTextColor(black);
            binding.labelDesaturationUnlocked.setTextColor(black);
            binding.tvControlsTitle.setTextColor(black);
            binding.colorTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, ColorResources.tab_selected_indicator_color_light));
            binding.colorTabLayout.setTabTextColors(ContextCompat.getColor(this, ColorResources.tab_unselected_color_light), ContextCompat.getColor(this, ColorResources.tab_selected_color_light));
            binding.imageAddCustomModel.setImageResource(DrawableIds.edge_light_custom_add);
            binding.labelSpeed.setTextColor(black);
            binding.tvBorderTitle.setTextColor(black);
            binding.labelBorderSize.setTextColor(black);
            binding.labelBorderSizeLockscreen.setTextColor(black);
            binding.labelRadiusTop.setTextColor(black);
            binding.labelRadiusBottom.setTextColor(black);
            binding.tvNotchTitle.setTextColor(black);
            binding.labelNotchWidth.setTextColor(black);
            binding.labelNotchHeight.setTextColor(black);
            binding.labelNotchRadiusTop.setTextColor(black);
            binding.labelNotchRadiusBottom.setTextColor(black);
            binding.labelNotchFullness.setTextColor(black);
            binding.ivLeft1.setBackground(edge_light_left);
            binding.ivLeft2.setBackground(edge_light_left);
            binding.ivLeft3.setBackground(edge_light_left);
            binding.ivLeft4.setBackground(edge_light_left);
            binding.layoutControls.setBackground(edge_light_control_layout_bg);
            // The gallery button gets a blue background and white text, which replaces the black
            // text set on it earlier in this method.
            binding.chooseFromGallery.setBackgroundResource(DrawableIds.bg_rounded_24_brandeis_blue);
            binding.chooseFromGallery.setTextColor(Color.WHITE);
            binding.layoutDordaVo.setBackground(edge_light_control_layout_bg);
            binding.layoutBorder.setBackground(edge_light_control_layout_bg);
            binding.layoutNotch.setBackground(edge_light_control_layout_bg);
            binding.tvChooseColorTitle.setTextColor(black);
        }
    }

    /**
     * The key "edgeConfigure" must match the one read in onCreate and forwarded in openCustomEdge;
     * EdgeItem travels as a Serializable extra.
     */
    public static void start(Context context, EdgeItem edgeConfig) {
        Intent intent = new Intent(context, EdgeMainActivity.class);
        intent.putExtra("edgeConfigure", edgeConfig);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the activity is started without the extra; every later use of edgeConfig
        // checks for null first.
        edgeConfig = (EdgeItem) getIntent().getSerializableExtra("edgeConfigure");
        binding = ElActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER)) {
            ToastUtil.makeText(this, getString(StringResources.edge_does_not_support), Toast.LENGTH_LONG).show();
            finish();
        }
        // isLightTheme must be set before applyLightTheme runs, since that method returns at once
        // while it is false.
        ApiProvider.setAppContext(this);
        if (edgeConfig != null) {
            isLightTheme = edgeConfig.enabled;
            edgeConfig.showTop(this, (LinearLayout) findViewById(ViewIds.layout_top_banner));
            edgeConfig.showBottom(this, (LinearLayout) findViewById(ViewIds.layout_banner_bottom));
            applyLightTheme();
        }
        // Scoped to this activity, so the same view model and its loaded lists survive a
        // configuration change.
        EdgeColorViewModel viewModel = new ViewModelProvider(this).get(EdgeColorViewModel.class);
        this.viewModel = viewModel;
        // Must run before any getIntPref or putIntPref call below, including the ones inside
        // setupSwitches and setupSeekBars.
        EdgePrefs.INSTANCE.initFromActivity(this);
        // Needed before setupSwitches, whose updateWallpaperStatus asks it for the current live
        // wallpaper.
        wallpaperManager = WallpaperManager.getInstance(this);
        // Order matters here. setupSwitches fills isDordaVoActive, and refreshImageEnabled
        // fills imageEnabled and isImageSupported. Both must run before the three lines below read
        // those fields.
        setupSwitches();
        refreshImageEnabled();
        // All three must hold. For example, "enableimage" true and supported, but another
        // wallpaper active, leaves both controls unchecked and the gallery hidden.
        binding.switchBackgroundImage.setChecked(imageEnabled && isImageSupported && isDordaVoActive);
        binding.checkboxBackgroundImage.setChecked(imageEnabled && isImageSupported && isDordaVoActive);
        binding.layoutGallery.setVisibility(imageEnabled && isImageSupported && isDordaVoActive ? View.VISIBLE : View.GONE);
        // Listeners are attached only after the initial setChecked calls, so restoring saved state
        // does not write prefs or show toasts.
        binding.switchBackgroundImage.setOnCheckedChangeListener(this::onBackgroundSwitchChanged);
        binding.checkboxBackgroundImage.setOnCheckedChangeListener(this::onBackgroundCheckboxChanged);
        lastSelectedPosition = EdgePrefs.getIntPref("edge_ledge_last_selected_model_position", 0);
        // The order of these tabs fixes their indices: 0 custom, 1 two-color, 2 three-color, 3
        // four-color.
        binding.colorTabLayout.addTab(binding.colorTabLayout.newTab().setText(StringResources.edge_custom_big));
        binding.colorTabLayout.addTab(binding.colorTabLayout.newTab().setText(StringResources.edge_2_color_big));
        binding.colorTabLayout.addTab(binding.colorTabLayout.newTab().setText(StringResources.edge_3_color_big));
        binding.colorTabLayout.addTab(binding.colorTabLayout.newTab().setText(StringResources.edge_4_color_big));
        // Default is tab 1. The stored index must stay within 0..3 for getTabAt to return a tab.
        selectedTab = EdgePrefs.getIntPref("edge_ledge_selected_tab", 1);
        // Selected before the listener is added, so restoring the tab shows no interstitial;
        // updateTabUi is then called directly to load that group.
        binding.colorTabLayout.getTabAt(selectedTab).select();
        updateTabUi(selectedTab);
        binding.colorTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // TabLayout has already moved its indicator; the stored index and the color load
                // change only when the interstitial helper runs the action.
                runAfterInterstitial(() -> {
                    selectedTab = tab.getPosition();
                    EdgePrefs.putIntPref("edge_ledge_selected_tab", selectedTab);
                    binding.imageAddCustomModel.setVisibility(selectedTab == 0 ? View.VISIBLE : View.GONE);
                    updateTabUi(selectedTab);
                });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.imageAddCustomModel.setOnClickListener(this::openCustomEdge);
        binding.colorsRecyclerView.setHasFixedSize(true);
        // Kept in a field so onColorsLoaded and saveSelectedModel can scroll to a saved position.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.colorsRecyclerView.setLayoutManager(layoutManager);
        colorAdapter = new BorderColorAdapter(this::onColorClicked);
        binding.colorsRecyclerView.setAdapter(colorAdapter);
        setupSeekBars();
        setupWallpaperList();
        // Observers are bound to this activity's lifecycle, so LiveData delivers results only
        // while it is started and drops them after destroy.
        observeColors();
        binding.chooseFromGallery.setOnClickListener(this::onPickImageClick);
        binding.imageBack.setOnClickListener(this::onBackButtonClick);
        // setFlags changes only the masked bits, so FLAG_LAYOUT_NO_LIMITS set now and
        // FLAG_SHOW_WALLPAPER added 500 ms later coexist; the second lets the live wallpaper show
        // through transparent backgrounds.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        new Handler(Looper.getMainLooper()).postDelayed(this::applyWindowFlags, 500);
    }

    /**
     * Reads nine prefs with the same defaults used in setupSeekBars and pushes them all to the
     * preview. The lockscreen border size and the image visibility and desaturation keys are
     * stored but not applied here.
     */
    private void applyEdgeSettings() {
        int cycleSpeed = EdgePrefs.getIntPref("cyclespeed", 15);
        int notchFullnessBottom = EdgePrefs.getIntPref("notchfullnessbottom", 82);
        int borderSize = EdgePrefs.getIntPref("bordersize", 40);
        int radiusBottom = EdgePrefs.getIntPref("radiusbottom", 76);
        int radiusTop = EdgePrefs.getIntPref("radiustop", 96);
        int notchWidth = EdgePrefs.getIntPref("notchwidth", 150);
        int notchHeight = EdgePrefs.getIntPref("notchheight", 60);
        int notchRadiusTop = EdgePrefs.getIntPref("notchradiustop", 0);
        int notchRadiusBottom = EdgePrefs.getIntPref("notchradiusbottom", 0);
        binding.startEdgeLayout.setBorderSize(borderSize);
        binding.startEdgeLayout.setCycleSpeed(cycleSpeed);
        binding.startEdgeLayout.setNotchFullnessBottom(notchFullnessBottom);
        binding.startEdgeLayout.setRadiusBottom(radiusBottom);
        binding.startEdgeLayout.setRadiusTop(radiusTop);
        binding.startEdgeLayout.setNotchWidth(notchWidth);
        binding.startEdgeLayout.setNotchHeight(notchHeight);
        binding.startEdgeLayout.setNotchRadiusTop(notchRadiusTop);
        binding.startEdgeLayout.setNotchRadiusBottom(notchRadiusBottom);
    }

    /**
     * Reads the stored value, or def when it is unset, and shows it on the bar. The listener is
     * attached only after setProgress, so the initial value is not written back.
     */
    private void bindSeekBar(SeekBar seekBar, String key, int def) {
        if (isLightTheme) {
            // In light theme the progress drawable is swapped; copying the old bounds makes the
            // new drawable draw at the same size before the real progress is set.
            seekBar.setProgress(0);
            Drawable drawable = ContextCompat.getDrawable(this, DrawableIds.edge_seekbar_light_drawable_progress);
            drawable.setBounds(seekBar.getProgressDrawable().getBounds());
            seekBar.setProgressDrawable(drawable);
        }
        int value = EdgePrefs.getIntPref(key, def);
        seekBar.setProgress(value);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                // fromUser is not checked, so a progress change made in code is also saved and
                // redrawn.
                EdgePrefs.putIntPref(key, progress);
                applyEdgeSettings();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void setupWallpaperList() {
        wallpaperAdapter = new WallpaperAdapter(this::onWallpaperClicked);
        binding.wallpapersRecyclerView.setHasFixedSize(true);
        binding.wallpapersRecyclerView.setAdapter(wallpaperAdapter);
        // The popup-ready state is passed once at setup and is not refreshed later in this class.
        wallpaperAdapter.setPopupReady(isPopupReady());
        viewModel.getFilteredColors().observe(this, this::onWallpapersLoaded);
    }

    private boolean isPopupReady() {
        if (edgeConfig == null) return false;
        return edgeConfig.isPopupReady();
    }

    @SuppressWarnings("unchecked")
    private void onWallpapersLoaded(Resource wallpapers) {
        if (wallpapers.getStatus() == ResultStatus.SUCCESS) {
            if (wallpapers.getData() != null) {
                // The data must be a List<WallpaperModel>; the unchecked cast is only checked when
                // the adapter reads an element.
                wallpaperAdapter.setItems((List<WallpaperModel>) wallpapers.getData());
            }
        } else if (wallpapers.getStatus() == ResultStatus.ERROR) {
            binding.wallpapersRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards the same EdgeItem so the custom editor uses the same theme and ad settings.
     */
    private void openCustomEdge(View view) {
        Intent intent = new Intent(EdgeMainActivity.this,
                CustomEdgeActivity.class);
        intent.putExtra("edgeConfigure", edgeConfig);
        startActivity(intent);
    }

    private void observeColors() {
        viewModel.getColors().observe(this, this::onColorsLoaded);
    }

    private void onPickImageClick(View view) {
        // Calls setAdEnabled(false) before leaving for the system picker; onResume calls
        // setAdEnabled(true) again on return.
        setAdEnabled(false);
        imagePickerLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * A null Uri (picker cancelled) launches nothing; otherwise the Uri goes to CropActivity as a
     * string under "cropUri".
     */
    private void openCropper(Uri uri) {
        Intent intent = new Intent(this, CropActivity.class);
        if (uri != null) {
            intent.putExtra("cropUri", uri.toString());
            startActivity(intent);
        }
    }

    /**
     * A locked item goes through showPopup when an EdgeItem exists, and is unlocked straight away
     * when it does not; an unlocked item downloads at once with fromPopup false.
     */
    private void onWallpaperClicked(WallpaperModel wallpaperModel, boolean isLocked) {
        if (isLocked) {
            BooleanCallback callback = (isUnlocked) -> onColorUnlockedWallpaper(wallpaperModel, (Boolean) isUnlocked);
            if (edgeConfig != null) {
                edgeConfig.showPopup(this, callback);
            } else {
                callback.accept(true);
            }
        } else {
            downloadWallpaper(wallpaperModel, false);
        }
    }

    private void applyWindowFlags() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER,
                WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER
        );
    }

    /**
     * Turning the switch on while the app's wallpaper is inactive shows a toast and unchecks it.
     * That setChecked(false) calls this method again with false, which stores false and hides the
     * gallery.
     */
    private void onBackgroundSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isDordaVoActive && isChecked) {
            Toast.makeText(this, getString(StringResources.edge_enable_wp), Toast.LENGTH_SHORT).show();
            binding.switchBackgroundImage.setChecked(false);
            return;
        }
        EdgePrefs.putBooleanPref("enableimage", isChecked);
        binding.layoutGallery.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (isImageSupported) {
            refreshImageEnabled();
        }
    }

    /**
     * The pref and gallery are written before the guard. When the wallpaper is inactive,
     * setChecked(false) calls this method again with false, so the final state is still
     * "enableimage" false and the gallery hidden.
     */
    private void onBackgroundCheckboxChanged(CompoundButton buttonView, boolean isChecked) {
        EdgePrefs.putBooleanPref("enableimage", isChecked);
        binding.layoutGallery.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (!isDordaVoActive && isChecked) {
            Toast.makeText(this, getString(StringResources.edge_enable_wp), Toast.LENGTH_SHORT).show();
            binding.checkboxBackgroundImage.setChecked(false);
            return;
        }
        if (isImageSupported) {
            refreshImageEnabled();
        }
    }

    /**
     * Defaults here must match those in applyEdgeSettings, or the preview and a bar disagree until
     * the bar first moves.
     */
    private void setupSeekBars() {
        bindSeekBar(binding.seekBarSpeed, "cyclespeed", 15);
        bindSeekBar(binding.seekBarBorderSize, "bordersize", 40);
        bindSeekBar(binding.seekBarBorderSizeLockscreen, "bordersizelockscreen", 20);
        bindSeekBar(binding.seekBarRadiusBottom, "radiusbottom", 76);
        bindSeekBar(binding.seekBarRadiusTop, "radiustop", 96);
        bindSeekBar(binding.seekBarNotchWidth, "notchwidth", 150);
        bindSeekBar(binding.seekBarNotchHeight, "notchheight", 60);
        bindSeekBar(binding.seekBarNotchRadiusTop, "notchradiustop", 0);
        bindSeekBar(binding.seekBarNotchRadiusBottom, "notchradiusbottom", 0);
        bindSeekBar(binding.seekBarNotchFullness, "notchfullnessbottom", 82);
        bindSeekBar(binding.seekBarVisibilityLocked, "imagevisibilitylocked", 70);
        bindSeekBar(binding.seekBarVisibilityUnlocked, "imagevisibilityunlocked", 40);
        bindSeekBar(binding.seekBarDesaturationLocked, "imagedesaturationlocked", 30);
        bindSeekBar(binding.seekBarDesaturationUnlocked, "imagedesaturationunlocked", 50);
    }

    /**
     * Example: supported, enabled and active in the dark theme gives true, so the panels go
     * transparent; the same settings in the light theme give false.
     */
    private void refreshImageEnabled() {
        imageEnabled = EdgePrefs.getBooleanPref("enableimage", false);
        SupportChecker supportChecker = new SupportChecker();
        isImageSupported = supportChecker.isSupported(this);
        boolean shouldShowBackground = isImageSupported && imageEnabled && isDordaVoActive && !isLightTheme;
        updateLayoutBackgrounds(shouldShowBackground);
    }

    /**
     * Skipped entirely in the light theme. true clears the root to 0x0 so the wallpaper shows;
     * false leaves the root color set by updateWallpaperStatus and only restores the opaque panel
     * drawables.
     */
    private void updateLayoutBackgrounds(boolean transparent) {
        if (isLightTheme) return;
        if (transparent) {
            binding.rootLayout.setBackgroundColor(0x0);
        }
        binding.layoutEnable.setBackgroundResource(transparent ? DrawableIds.edge_rounded_black_bg_transparent : DrawableIds.edge_rounded_black_bg);
        binding.layoutDordaVo.setBackgroundResource(transparent ? DrawableIds.edge_rounded_black_bg_transparent : DrawableIds.edge_rounded_black_bg);
        binding.layoutBorder.setBackgroundResource(transparent ? DrawableIds.edge_rounded_black_bg_transparent : DrawableIds.edge_rounded_black_bg);
        binding.layoutNotch.setBackgroundResource(transparent ? DrawableIds.edge_rounded_black_bg_transparent : DrawableIds.edge_rounded_black_bg);
    }

    /**
     * Reads the real wallpaper state first, then sets both controls from it before attaching
     * listeners. The color chooser is shown only while the app's wallpaper is active.
     */
    private void setupSwitches() {
        updateWallpaperStatus();
        Log.d("EdgeMainActivity2", "onCreate: isDordaVoImplemented: " + isDordaVoActive);
        binding.switchDordaVo.setChecked(isDordaVoActive);
        binding.checkboxDordaVo.setChecked(isDordaVoActive);
        binding.layoutChooseColor.setVisibility(isDordaVoActive ? View.VISIBLE : View.GONE);
        binding.switchDordaVo.setOnCheckedChangeListener(this::onDordaVoSwitchChanged);
        binding.checkboxDordaVo.setOnCheckedChangeListener(this::onDordaVoCheckboxChanged);
    }

    /**
     * Active only when the current live wallpaper comes from this package. A static wallpaper
     * gives null info and false. The preview is hidden while active because the real wallpaper
     * draws the border.
     */
    private void updateWallpaperStatus() {
        if (wallpaperManager.getWallpaperInfo() != null) {
            isDordaVoActive = wallpaperManager.getWallpaperInfo().getPackageName().equals(getPackageName());
        } else {
            isDordaVoActive = false;
        }
        binding.startEdgeLayout.setVisibility(isDordaVoActive ? View.GONE : View.VISIBLE);
        if (isLightTheme) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, ColorResources.edge_main_bg_color_light));
        } else {
            binding.rootLayout.setBackgroundColor(isDordaVoActive ? 0x0 : ContextCompat.getColor(this, ColorResources.edge_main_bg_color));
        }
    }

    /**
     * The switch goes through showAdThen; the checkbox changes state directly.
     */
    private void onDordaVoSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        showAdThen(() -> onDordaVoChanged(isChecked));
    }

    private void onDordaVoCheckboxChanged(CompoundButton buttonView, boolean isChecked) {
        updateWallpaperState(isChecked);
    }

    private void onDordaVoChanged(boolean isChecked) {
        updateWallpaperState(isChecked);
    }

    /**
     * Checking while inactive opens the system live-wallpaper chooser. The real state is re-read
     * in onResume on return. Unchecking while active clears the wallpaper back to the system
     * default. If clear() throws, isDordaVoActive stays true.
     */
    private void updateWallpaperState(boolean isChecked) {
        // Uses the requested state, but updateWallpaperStatus on the next line resets this
        // visibility from the actual state, so checking while inactive leaves the preview visible.
        binding.startEdgeLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        updateWallpaperStatus();
        if (isChecked && isImageSupported && imageEnabled) {
            binding.switchBackgroundImage.setChecked(true);
            binding.checkboxBackgroundImage.setChecked(true);
            binding.layoutGallery.setVisibility(View.VISIBLE);
        }
        if (!isChecked) {
            binding.switchBackgroundImage.setChecked(false);
            binding.checkboxBackgroundImage.setChecked(false);
            binding.layoutGallery.setVisibility(View.GONE);
        }
        // While active, the color chooser follows the control. While inactive, checking opens the
        // chooser, and onResume picks up the result.
        if (isDordaVoActive) {
            binding.layoutChooseColor.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        } else if (isChecked) {
            openLiveWallpaperPicker();
        }
        // Runs after the chooser branch, so it only handles unchecking while the app's wallpaper
        // is current.
        if (isDordaVoActive && !isChecked) {
            try {
                wallpaperManager.clear();
                isDordaVoActive = false;
                if (isLightTheme) {
                    binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, ColorResources.edge_main_bg_color_light));
                } else {
                    binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, ColorResources.edge_main_bg_color));
                }
            } catch (IOException e) {
                Log.d("EdgeMainActivity2", "onCheckedChanged: wallpaperManager.clear() exception: " + e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Ads are disabled before leaving for the system chooser, and onResume re-enables them.
     */
    private void openLiveWallpaperPicker() {
        setAdEnabled(false);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // This extra preselects JalneTorService, so the chooser opens straight on this app's
        // wallpaper.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(EdgeMainActivity.this, JalneTorService.class));
        startActivity(intent);
    }

    /**
     * The adapter's popup-ready flag is on only for tab 3. The saved position is re-read on every
     * load and the list scrolls to it, whichever group was loaded.
     */
    private void onColorsLoaded(List<JalneTorModel> jalneTorMode) {
        colorAdapter.setItems(jalneTorMode);
        colorAdapter.setPopupReady(isPopupReady() && selectedTab == 3);
        int lastSelectedPosition = EdgePrefs.getIntPref("edge_ledge_last_selected_model_position", 0);
        this.lastSelectedPosition = lastSelectedPosition;
        layoutManager.scrollToPosition(lastSelectedPosition);
    }

    /**
     * Finishes at once, and the back arrow calls this too.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Index 0 of getScreenSize is used as height and index 1 as width. The dialog is shown from
     * onStart and cannot be cancelled by the user.
     */
    private void downloadWallpaper(WallpaperModel wallpaperModel, boolean fromPopup) {
        int h = ScreenUtil.getScreenSize(this)[0];
        int w = ScreenUtil.getScreenSize(this)[1];
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringResources.edge_wait));
        progressDialog.setCancelable(false);
        // Every download writes to the same filesDir/bg.png, replacing the previous image.
        Downloader.newRequest(wallpaperModel.getOriginalUrl(), getFilesDir().getAbsolutePath(), "bg.png")
                .build().onStart(progressDialog::show).enqueue(new DownloadCallback() {
                    // Runs on the main thread through uiHandler. The dialog is dismissed only
                    // while the activity is alive, because a dialog on a finished activity cannot
                    // be dismissed safely. fromPopup refreshes the adapter so an unlocked item
                    // redraws.
                    private void finishDownload(ProgressDialog dialog, boolean fromPopup) {
                        EdgePrefs.putBooleanPref("enableimage", true);
                        EdgePrefs.putBooleanPref("hasnewimage", false);
                        EdgePrefs.putBooleanPref("hasnewimage", true);
                        if (!EdgeMainActivity.this.isFinishing() && !EdgeMainActivity.this.isDestroyed()) {
                            dialog.dismiss();
                        }
                        if (fromPopup) {
                            wallpaperAdapter.notifyDataSetChanged();
                        }
                    }

                    // Runs on the executor thread and overwrites bg.png with a copy scaled to w by
                    // h. PNG is lossless, so the quality value 100 has no effect. UI work is
                    // posted back through uiHandler.
                    private void saveScaledBitmap(String originalPath, Bitmap bitmap, int w, int h, Handler uiHandler, ProgressDialog dialog, boolean fromPopup) {
                        File file = new File(originalPath);
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
                            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            fileOutputStream.close();
                        } catch (IOException e) {
                            Log.d("EdgeMainActivity2", "initWpRecyclerView: e : " + e);
                            e.printStackTrace();
                            uiHandler.post(() -> {
                                if (!EdgeMainActivity.this.isFinishing() && !EdgeMainActivity.this.isDestroyed()) {
                                    dialog.dismiss();
                                    Toast.makeText(EdgeMainActivity.this, getString(StringResources.utils_error), Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                        uiHandler.post(() -> finishDownload(dialog, fromPopup));
                    }

                    @Override
                    public void onResponse(DownloadResponse response) {
                        try {
                            progressDialog.dismiss();
                            ToastUtil.error(EdgeMainActivity.this, StringResources.edge_error, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Decodes the full file first; a null bitmap (unreadable or missing file)
                        // ends with an error toast and leaves the dialog dismissed.
                        String originalPath = getFilesDir() + File.separator + "bg.png";
                        Bitmap bitmap = BitmapFactory.decodeFile(originalPath);
                        if (bitmap == null) {
                            progressDialog.dismiss();
                            Toast.makeText(EdgeMainActivity.this, getString(StringResources.utils_error), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A one-off single-thread executor runs the scaling; shutdown lets the
                        // queued task finish and then ends the thread.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        Handler uiHandler = new Handler(Looper.getMainLooper());
                        executor.execute(() -> saveScaledBitmap(originalPath, bitmap, w, h, uiHandler, progressDialog, fromPopup));
                        executor.shutdown();
                    }
                });
    }

    /**
     * Index 0 loads the custom list with (true, -1); any other index loads a group of index+1
     * colors, so tab 2 gives 3.
     */
    private void updateTabUi(int index) {
        binding.imageAddCustomModel.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        if (index == 0) {
            viewModel.loadColors(true, -1);
        } else {
            binding.imageAddCustomModel.setVisibility(View.GONE);
            viewModel.loadColors(false, index + 1);
        }
    }

    /**
     * Locked models go through the unlock popup, or unlock straight away when no EdgeItem exists;
     * unlocked ones are selected after the interstitial.
     */
    private void onColorClicked(JalneTorModel model, int position, boolean isLocked) {
        Log.d("EdgeMainActivity2", "onColorClicked: isLocked: " + isLocked);
        if (isLocked) {
            BooleanCallback callback = (isUnlocked) -> onColorUnlocked(model, position, (Boolean) isUnlocked);
            if (edgeConfig != null) {
                edgeConfig.showPopup(this, callback);
            } else {
                callback.accept(true);
            }
        } else {
            runAfterInterstitial(() -> selectModel(model, position));
        }
    }

    /**
     * A null stored list is replaced by an empty one. The id is appended without checking whether
     * it is already there, then saved, and the model is selected.
     */
    private void onColorUnlocked(JalneTorModel model, int position, Boolean isUnlocked) {
        List<Integer> unlockedEdges = EdgePrefs.getUnlockedIds();
        if (unlockedEdges == null) {
            unlockedEdges = new ArrayList<>();
        }
        unlockedEdges.add(model.getId());
        EdgePrefs.saveUnlockedIds(unlockedEdges);

        saveSelectedModel(model, position);
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Same pattern for wallpapers, keyed by original URL; the download then runs with fromPopup
     * true.
     */
    private void onColorUnlockedWallpaper(WallpaperModel model, Boolean isUnlocked) {
        List<String> unlockedWallpapersUrls = EdgePrefs.getUnlockedWallpaperUrls();
        if (unlockedWallpapersUrls == null) {
            unlockedWallpapersUrls = new ArrayList<>();
        }
        unlockedWallpapersUrls.add(model.getOriginalUrl());
        EdgePrefs.saveUnlockedWallpaperUrls(unlockedWallpapersUrls);

        downloadWallpaper(model, true);
        wallpaperAdapter.notifyDataSetChanged();
    }

    private void selectModel(JalneTorModel model, int position) {
        saveSelectedModel(model, position);
    }

    /**
     * Stores the model and its position together, so onColorsLoaded can scroll back to it on the
     * next load.
     */
    private void saveSelectedModel(JalneTorModel model, int position) {
        EdgePrefs.saveLastSelectedEdgeModel(model);
        EdgePrefs.putIntPref("edge_ledge_last_selected_model_position", position);
        layoutManager.scrollToPosition(position);
    }

    /**
     * With an EdgeItem, the action, even a null one, is handed to showInterstitialAndRun; without
     * one, a non-null action runs at once.
     */
    public void runAfterInterstitial(Runnable action) {
        if (edgeConfig != null) {
            edgeConfig.showInterstitialAndRun(action, false);
        } else {
            if (action != null) action.run();
        }
    }

    public void setAdEnabled(boolean enabled) {
        if (edgeConfig != null) {
            edgeConfig.setEnabled(enabled);
        }
    }

    /**
     * The popup is offered only while no earlier call has marked it shown. The flag is set before
     * the popup opens, so later calls run the action directly.
     */
    public void showAdThen(Runnable action) {
        if (edgeConfig != null && edgeConfig.isPopupReady() && !EdgePrefs.isPopupCallBackShown()) {
            EdgePrefs.markPopupCallBackShown();

            edgeConfig.showPopup(this, isShown -> runAction(action, (Boolean) isShown));
        } else {
            action.run();
        }
    }

    /**
     * isShown is not consulted; the action runs whether or not the popup appeared.
     */
    private static void runAction(Runnable action, Boolean isShown) {
        action.run();
    }

    /**
     * Re-reads everything that another screen or the system chooser could have changed while this
     * activity was paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAdEnabled(true);
        if (awaitingWallpaperReturn) {
            awaitingWallpaperReturn = false;
            viewModel.loadColors(true, -1);
        }
        updateWallpaperStatus();
        binding.layoutChooseColor.setVisibility(isDordaVoActive ? View.VISIBLE : View.GONE);
        binding.startEdgeLayout.setVisibility(isDordaVoActive ? View.GONE : View.VISIBLE);
        setupSwitches();
        refreshImageEnabled();
        // Only ever turns the background controls on here; when the condition fails, the state
        // restored above is left as it is.
        if (isDordaVoActive && isImageSupported && EdgePrefs.getBooleanPref("enableimage", false)) {
            binding.switchBackgroundImage.setChecked(true);
            binding.checkboxBackgroundImage.setChecked(true);
            binding.layoutGallery.setVisibility(View.VISIBLE);
        }
    }
}
