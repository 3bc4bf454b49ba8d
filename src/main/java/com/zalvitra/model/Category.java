/*
 * Holds one category that Gson parses from JSON: an id, an image, a highlight flag, a flag read
 * from the JSON key import, and a name. getName returns a localized version of that name from a
 * per-language map when one exists.
 */
package com.zalvitra.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.Map;

@Keep
public class Category {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("names")
    private Map<String, String> names;

    /**
     * The JSON key import is a Java keyword, so it is mapped onto the field importGallery.
     */
    @SerializedName("import")
    private boolean importGallery;

    @SerializedName("image")
    private String image;

    @SerializedName("highlighted")
    private boolean highlighted;



    public String getId() {
        return id;
    }

    /**
     * Looks up names by the default locale's language code, such as fr. With names {fr: Animaux},
     * a French device gets Animaux. An English device, a null map or an empty entry falls back to
     * name.
     */
    public String getName() {
        if (names != null) {
            String lang = Locale.getDefault().getLanguage();
            String localeName = names.get(lang);
            if (!TextUtils.isEmpty(localeName)) {
                return localeName;
            }
        }

        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setNames(Map<String, String> names) {
        this.names = names;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean getImportGallery() {
        return importGallery;
    }

    public void setImportGallery(boolean importGallery) {
        this.importGallery = importGallery;
    }

    public void setName(String name) {
        this.name = name;
    }
}
