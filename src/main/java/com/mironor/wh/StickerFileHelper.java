package com.mironor.wh;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Where sticker packs are kept: each pack's files in filesDir/stickers/ID, and the list of packs
 * added to WhatsApp in filesDir/stickers/packs.json, which {@link WhStickerProvider} serves.
 */
public class StickerFileHelper {
    private static final Gson GSON = new Gson();

    private static File root(Context context) {
        return new File(context.getFilesDir(), "stickers");
    }

    private static File packsFile(Context context) {
        return new File(root(context), "packs.json");
    }

    /** The folder of the pack with this backend id. */
    public static String resolvePath(Context context, String id) {
        return new File(root(context), String.valueOf(id)).getPath();
    }

    public static synchronized List<StickerPack> readPacks(Context context) {
        File file = packsFile(context);
        if (!file.exists()) return new ArrayList<>();
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            List<StickerPack> packs = GSON.fromJson(in, new TypeToken<List<StickerPack>>() {}.getType());
            return packs != null ? packs : new ArrayList<>();
        } catch (IOException | RuntimeException e) {
            return new ArrayList<>();
        }
    }

    public static StickerPack findPack(Context context, String identifier) {
        for (StickerPack pack : readPacks(context)) {
            if (pack.identifier.equals(identifier)) return pack;
        }
        return null;
    }

    /** The pack with this backend id is on disk: its tray icon, written after all its stickers, is there. */
    public static boolean isDownloaded(Context context, String id) {
        return new File(resolvePath(context, id), "tray.png").exists();
    }

    public static boolean isPackAdded(Context context, String identifier) {
        return findPack(context, identifier) != null;
    }

    /** Adds the pack to the list, replacing one with the same identifier. */
    public static synchronized void savePack(Context context, StickerPack pack) {
        List<StickerPack> packs = readPacks(context);
        packs.removeIf(p -> p.identifier.equals(pack.identifier));
        packs.add(pack);
        File file = packsFile(context);
        file.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(packs, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save " + file, e);
        }
    }
}
