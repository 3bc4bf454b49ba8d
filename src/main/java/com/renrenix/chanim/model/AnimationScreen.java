/*
 * Describes one animation item that Gson parses from JSON, with a category, a thumbnail, a media
 * URL and a type string that isImage and isVideo test. A file name derived from the URL is placed
 * in an animscreens folder, either under the cache directory or under the app files directory.
 * CALLBACK tells list diffing which items are the same entry and when their contents changed.
 */
package com.renrenix.chanim.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

@Keep
public class AnimationScreen implements Serializable  {
    @SerializedName("category")
    private String category;

    @SerializedName("thumbnail")
    private String thumbnail;


    @SerializedName("url")
    private String url;

    @SerializedName("type")
    private String type;

    /**
     * Two items count as the same entry when their thumbnail and category match. Their contents
     * are equal only if url and type also match, so a changed URL rebinds the row while it keeps
     * its identity.
     */
    public static final DiffUtil.ItemCallback<AnimationScreen> CALLBACK = new DiffUtil.ItemCallback<AnimationScreen>() {
        @Override
        public boolean areItemsTheSame(@NonNull AnimationScreen oldItem, @NonNull AnimationScreen newItem) {
            return oldItem.thumbnail.equals(newItem.thumbnail) && oldItem.category.equals(newItem.category);
        }

        @Override
        public boolean areContentsTheSame(@NonNull AnimationScreen oldItem, @NonNull AnimationScreen newItem) {
            return oldItem.thumbnail.equals(newItem.thumbnail) && oldItem.category.equals(newItem.category) && oldItem.url.equals(newItem.url) && oldItem.type.equals(newItem.type);
        }
    };


    /**
     * Builds the name from the absolute hash of the full URL, an underscore, and the URL's last
     * path segment. A URL ending in /clip.mp4 gives a name ending in _clip.mp4, and the hash
     * prefix usually gives same-named files from different URLs different names.
     */
    public String getIdForFile() {
        return Math.abs(url.hashCode()) + "_" + Uri.parse(url).getLastPathSegment();
    }

    /**
     * Uses the cache directory, which the system may clear. getStorageFile uses the same file name
     * under the files directory.
     */
    public File getCacheFile(Context context) {
        File dir = new File(context.getCacheDir() + "/animscreens");
        File file = new File(dir, getIdForFile());
        return file;
    }

    /**
     * Resolves an ID inside the files-directory folder. Given an ID from getIdForFile, it points
     * at the same file that getStorageFile returns.
     */
    public static File findFileById(Context context, String id) {
        File dir = new File(context.getFilesDir() + "/animscreens");
        File file = new File(dir, id);
        return file;
    }

    public File getStorageFile(Context context) {
        File dir = new File(context.getFilesDir() + "/animscreens");
        File file = new File(dir, getIdForFile());
        return file;
    }

    public String getCategory() {
        return category;
    }


    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the exact string that isImage compares against, so isImage returns true afterwards.
     */
    public void setImage() {
        this.type = "image";
    }

    /**
     * The constant is the receiver of equals, so a null type makes isImage and isVideo return
     * false instead of throwing.
     */
    public boolean isImage() {
        return "image".equals(this.type);
    }

    public boolean isVideo() {
        return "video".equals(this.type);
    }

    public String getType() {
        return this.type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
