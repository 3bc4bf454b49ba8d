package com.mironor.wh;

import java.util.List;

/**
 * A sticker pack whose files are on this device (folder), in the form WhatsApp reads through
 * {@link WhStickerProvider}: 512x512 WebP stickers and a 96x96 PNG tray icon.
 */
public class StickerPack {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final String trayImageFile;
    public final String folder;
    public final List<String> stickers;

    public StickerPack(String identifier, String name, String publisher, String trayImageFile,
                       String folder, List<String> stickers) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.folder = folder;
        this.stickers = stickers;
    }
}
