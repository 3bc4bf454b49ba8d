/*
 * Reads the pack list from disk through StickerFileHelper on each query and file request, so the
 * provider holds no state and a pack saved by addStickerPack is visible on the next query. query
 * answers with in-memory MatrixCursors built from StickerPack fields. openAssetFile opens the
 * matching file under the pack's folder read-only, getType maps each path to a MIME type, and all
 * writes are refused.
 */
package com.mironor.wh;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mironor.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.List;

/**
 * Serves the sticker packs added from the app to WhatsApp, in WhatsApp's sticker-pack contract:
 * content://AUTHORITY/metadata (all packs), metadata/ID (one pack), stickers/ID (its sticker files)
 * and stickers_asset/ID/FILE (a file's bytes). Registered in the manifest with the authority
 * PACKAGE.stickercontentprovider and WhatsApp's read permission.
 */
public class WhStickerProvider extends ContentProvider {
    public static final String METADATA = "metadata";
    public static final String STICKERS = "stickers";
    public static final String STICKERS_ASSET = "stickers_asset";

    /**
     * Column order matters: packs() fills each row positionally, with thirteen values for these
     * thirteen names.
     */
    private static final String[] PACK_COLUMNS = {
            "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
            "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"};
    private static final String[] STICKER_COLUMNS = {"sticker_file_name", "sticker_emoji"};

    /**
     * This authority is sent in the intent and used in getType's MIME types. It has to equal the
     * provider's manifest authority for WhatsApp's queries to reach here.
     */
    public static String authority(Context context) {
        return context.getPackageName() + ".stickercontentprovider";
    }

    /**
     * Asks WhatsApp to add the pack (com.whatsapp.intent.action.ENABLE_STICKER_PACK) and, once
     * the request has started, keeps it for this provider; a toast says so when no WhatsApp takes it.
     */
    public static void addStickerPack(Activity activity, StickerPack pack) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", pack.identifier);
        intent.putExtra("sticker_pack_authority", authority(activity));
        intent.putExtra("sticker_pack_name", pack.name);
        try {
            // The pack is saved only after startActivityForResult returns without throwing, so a
            // missing WhatsApp leaves packs.json unchanged. An IOException in savePack surfaces as
            // an IllegalStateException, which this method does not catch; request code 200
            // identifies the result in the activity's onActivityResult.
            activity.startActivityForResult(intent, 200);
            StickerFileHelper.savePack(activity, pack);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.wh_not_installed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onCreate() {
        // Nothing to set up, since every call reads the pack list afresh.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        List<String> path = uri.getPathSegments();
        if (path.size() == 1 && METADATA.equals(path.get(0))) {
            return packs(StickerFileHelper.readPacks(getContext()));
        }
        if (path.size() == 2 && METADATA.equals(path.get(0))) {
            StickerPack pack = StickerFileHelper.findPack(getContext(), path.get(1));
            // An unknown id yields an empty cursor with the pack columns rather than an error.
            return packs(pack == null ? Collections.emptyList() : Collections.singletonList(pack));
        }
        if (path.size() == 2 && STICKERS.equals(path.get(0))) {
            MatrixCursor cursor = new MatrixCursor(STICKER_COLUMNS);
            StickerPack pack = StickerFileHelper.findPack(getContext(), path.get(1));
            if (pack != null) {
                // Emoji is always an empty string, so each row carries just the file name.
                for (String file : pack.stickers) cursor.addRow(new Object[]{file, ""});
            }
            return cursor;
        }
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    private static Cursor packs(List<StickerPack> packs) {
        MatrixCursor cursor = new MatrixCursor(PACK_COLUMNS);
        for (StickerPack p : packs) {
            // The six link and contact columns are empty strings and image_data_version is the
            // constant "1". Both whatsapp_will_not_cache_stickers and animated_sticker_pack are 0.
            cursor.addRow(new Object[]{p.identifier, p.name, p.publisher, p.trayImageFile,
                    "", "", "", "", "", "", "1", 0, 0});
        }
        return cursor;
    }

    @Nullable
    @Override
    public AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        List<String> path = uri.getPathSegments();
        // Only stickers_asset/ID/FILE is served. For example, stickers_asset/42/1.webp gives the
        // segments [stickers_asset, 42, 1.webp].
        if (path.size() != 3 || !STICKERS_ASSET.equals(path.get(0))) {
            throw new FileNotFoundException(uri.toString());
        }
        StickerPack pack = StickerFileHelper.findPack(getContext(), path.get(1));
        String name = path.get(2);
        // Only the pack's own files are served.
        if (pack == null || !(pack.stickers.contains(name) || name.equals(pack.trayImageFile))) {
            throw new FileNotFoundException(uri.toString());
        }
        // The requested mode is ignored and the file is always opened read-only.
        // ParcelFileDescriptor.open throws FileNotFoundException if the listed file is not on
        // disk.
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(pack.folder, name), ParcelFileDescriptor.MODE_READ_ONLY);
        return new AssetFileDescriptor(fd, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.isEmpty()) return null;
        String authority = authority(getContext());
        switch (path.get(0)) {
            case METADATA:
                // metadata alone is a directory of packs and metadata/ID a single item. For
                // example, with package p the list type is
                // vnd.android.cursor.dir/vnd.p.stickercontentprovider.metadata.
                return (path.size() == 1 ? "vnd.android.cursor.dir/vnd." : "vnd.android.cursor.item/vnd.")
                        + authority + "." + METADATA;
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + authority + "." + STICKERS;
            case STICKERS_ASSET:
                // The type is chosen by extension only: tray.png gives image/png, and anything
                // else, such as 1.webp, gives image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Packs change only through StickerFileHelper.savePack, never through this provider.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
