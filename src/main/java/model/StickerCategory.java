package model;

/** One category of the backend's GET /v1/categories (com.mironor.network.StickerApi). */
public class StickerCategory {
    private String name;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
