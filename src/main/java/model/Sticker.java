package model;

import java.util.ArrayList;
import java.util.List;

/**
 * One sticker pack of the backend's GET /v1/stickers (com.mironor.network.StickerApi): its
 * images, and the identifier under which it is added to WhatsApp. The local path and the added
 * flag are set by the app.
 */
public class Sticker {
    private String id;
    private String identifier;
    private String name;
    private List<StickerImage> images = new ArrayList<>();
    private transient String path;
    private transient boolean added;

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public List<StickerImage> getImages() {
        return images;
    }

    public void setImages(List<StickerImage> images) {
        this.images = images;
    }

    /** The folder the pack's files are written to (com.mironor.wh.StickerFileHelper.resolvePath). */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    /** One image of a pack. */
    public static class StickerImage {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
