/*
 * Lets the user crop an image to a fixed 9:16 frame, rotate it in 90-degree steps and save it as
 * bg.png in the app's private files directory. The image comes as a URI string in the "cropUri"
 * intent extra. On save, the cropped bitmap is taken on the main thread and a non-cancelable
 * progress dialog is shown. A single-thread executor then scales the bitmap and writes the PNG,
 * and a main-looper handler closes the dialog and leaves. Every exit goes through onBackPressed,
 * which sets the "enableimage" and "hasnewimage" preferences to true.
 */
package com.dordavo.activity;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dordavo.databinding.ElActivityCropBinding;
import com.dordavo.utils.EdgePrefs;
import com.dordavo.utils.ScreenUtil;
import com.canhub.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropActivity extends AppCompatActivity {

    private CropImageView cropView;


    private Bitmap croppedBitmap;

    private int imageHeight, imageWidth;

    private ProgressDialog progressDialog;

    private ElActivityCropBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ElActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When the static light-theme flag is set, the back icon, rotate tint, header, title and
        // save text switch to the light color set; otherwise the layout's own colors stay.
        if (EdgeMainActivity.isLightTheme) {
            binding.back.setImageResource(DrawableIds.edge_light_back_ic);
            binding.rotate.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this,
                            ColorResources.edge_main_bg_color)));
            binding.header.setBackgroundColor(ContextCompat.getColor(this, ColorResources.edge_main_bg_color_light));
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, ColorResources.edge_main_bg_color));
            binding.setTxt.setTextColor(ContextCompat.getColor(this, ColorResources.edge_main_bg_color));
        }
        cropView = findViewById(ViewIds.cropView);
        // The caller must supply this extra, since its string is parsed straight into a Uri.
        String bgPath = getIntent().getStringExtra("cropUri");
        Uri uri = Uri.parse(bgPath);


        // Loading is asynchronous, so the image may not be shown yet when the listeners below are
        // attached.
        cropView.setImageUriAsync(uri);
        cropView.setAspectRatio(9, 16);

        cropView.setAutoZoomEnabled(true);

        findViewById(ViewIds.back).setOnClickListener(this::onBackClick);
        findViewById(ViewIds.rotate).setOnClickListener(this::onRotateClick);

        // Index 0 of the screen size is stored as the height and index 1 as the width; saveImage
        // scales the crop to exactly these dimensions.
        imageHeight = ScreenUtil.getScreenSize(this)[0];
        imageWidth = ScreenUtil.getScreenSize(this)[1];
        findViewById(ViewIds.setTxt).setOnClickListener(this::onSaveClick);

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRotateClick(View view) {
        // Each tap turns the image a further 90 degrees from its current rotation.
        cropView.setRotatedDegrees(cropView.getRotatedDegrees() + 90);
    }


    /**
     * Runs on the main thread through the handler posted by saveImage, and exits through
     * onBackPressed so the preference flags are written.
     */
    private void onSaveDone() {
        progressDialog.dismiss();
        onBackPressed();
    }

    /**
     * Runs on the executor thread and depends on onSaveClick having set croppedBitmap first; each
     * save overwrites the same file.
     */
    private void saveImage(Handler handler) {
        String file_path = getFilesDir() + File.separator + "bg.png";
        File dest = new File(file_path);


        FileOutputStream out = null;
        try {
            out = new FileOutputStream(dest);

            // Tall screens get a slightly larger output image
            if (imageHeight > 1900) {
                imageWidth = imageWidth + 200;
                imageHeight = imageHeight + 200;
            }

            // The bitmap is stretched to exactly these dimensions whatever the crop's own size,
            // with filtering on.
            Bitmap newBitmap = Bitmap.createScaledBitmap(croppedBitmap, imageWidth, imageHeight, true);


            // PNG is lossless, so Android ignores the quality value of 95.
            newBitmap.compress(Bitmap.CompressFormat.PNG, 95, out);
            out.close();

        } catch (IOException e) {
            // A write failure is only logged; the post below still runs, so the dialog closes and
            // the screen exits just as after a successful save.
            e.printStackTrace();
        }
        handler.post(this::onSaveDone);
    }

    private void onSaveClick(View view) {

        // The crop is taken here on the main thread, so the background task only works with the
        // resulting bitmap.
        croppedBitmap = cropView.getCroppedImage();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringResources.edge_set_image));
        // The user cannot dismiss the dialog while the file is being written; onSaveDone closes
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        ExecutorService myExecutor = Executors.newSingleThreadExecutor();
        // This handler lets the background task return to the main thread to dismiss the dialog
        // and navigate.
        Handler myHandler = new Handler(Looper.getMainLooper());

        myExecutor.execute(() -> saveImage(myHandler));
        // The queued save still runs to completion; shutdown only stops further tasks and lets the
        // thread end afterwards.
        myExecutor.shutdown();
    }

    @Override
    public void onBackPressed() {
        // These flags are set on every exit, not only after a save, and "hasnewimage" ends as
        // true.
        EdgePrefs.putBooleanPref("enableimage", true);
        EdgePrefs.putBooleanPref("hasnewimage", false);
        EdgePrefs.putBooleanPref("hasnewimage", true);
        super.onBackPressed();
    }
}
