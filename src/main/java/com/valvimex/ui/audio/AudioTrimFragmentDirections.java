/*
 * Builds the single navigation action from the trim screen to a result screen, carrying an audio
 * path, a media path and a file type. The factory hands the values to a private constructor that
 * rejects nulls and keeps them in a name-keyed map; getArguments copies them into a fresh Bundle
 * and getActionId supplies the action. equals, hashCode and toString use the same three values
 * plus the action id.
 */
package com.valvimex.ui.audio;

import androidx.navigation.NavDirections;

import app.emoji.ViewIds;

import android.os.Bundle;
import android.os.Parcelable;

import com.valvimex.model.FileType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Abstract holder of the static factory; it is never instantiated itself.
 */
public abstract class AudioTrimFragmentDirections {

    /**
     * Throws IllegalArgumentException on the first null argument, checked in parameter order.
     */
    public static ToResultFragment actionToResultFragment(
            String audioFilePath,
            String croppedMedia,
            FileType fileType
    ) {
        return new ToResultFragment(audioFilePath, croppedMedia, fileType);
    }

    /**
     * Has no setters, so after construction the map always holds all three keys with non-null
     * values.
     */
    public static class ToResultFragment implements NavDirections {
        /**
         * Keys must match the literals in getArguments and the getters; a typo in one place yields
         * a silently missing or null value.
         */
        private final HashMap arguments = new HashMap();

        private ToResultFragment(
                String audioFilePath,
                String croppedMedia,
                FileType fileType
        ) {
            // Each value is stored only after its own check passes, so the audio path is checked
            // first.
            if (audioFilePath == null) {
                throw new IllegalArgumentException("Argument \"audioFilePath\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("audioFilePath", audioFilePath);
                if (croppedMedia == null) {
                    throw new IllegalArgumentException("Argument \"croppedMedia\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("croppedMedia", croppedMedia);
                    if (fileType == null) {
                        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("fileType", fileType);
                    }
                }
            }
        }

        @Override
        public Bundle getArguments() {
            // Built anew on each call, so callers can change the Bundle freely.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("audioFilePath")) {
                __result.putString("audioFilePath", (String) this.arguments.get("audioFilePath"));
            }

            if (this.arguments.containsKey("croppedMedia")) {
                __result.putString("croppedMedia", (String) this.arguments.get("croppedMedia"));
            }

            if (this.arguments.containsKey("fileType")) {
                FileType fileType = (FileType) this.arguments.get("fileType");
                // FileType is an enum, hence Serializable but not Parcelable, so a non-null value
                // goes to putSerializable below.
                if (Parcelable.class.isAssignableFrom(FileType.class) || fileType == null) {
                    __result.putParcelable("fileType", (Parcelable) Parcelable.class.cast(fileType));
                } else if (Serializable.class.isAssignableFrom(FileType.class)) {
                    __result.putSerializable("fileType", (Serializable) Serializable.class.cast(fileType));
                } else {
                    throw new UnsupportedOperationException(FileType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            // Navigation action resource id, included in equals and hashCode.
            return ViewIds.action_audioTrimFragment_to_resultFragment;
        }

        public String getAudioFilePath() {
            return (String) this.arguments.get("audioFilePath");
        }

        public String getCroppedMedia() {
            return (String) this.arguments.get("croppedMedia");
        }

        public FileType getFileType() {
            return (FileType) this.arguments.get("fileType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                // Requires the exact same class, not merely a compatible one.
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToResultFragment that = (ToResultFragment) object;
                // Checks presence, then null-safe value, for each of the three arguments; any
                // mismatch ends the comparison with false.
                if (this.arguments.containsKey("audioFilePath") != that.arguments.containsKey("audioFilePath")) {
                    return false;
                } else {
                    if (this.getAudioFilePath() != null) {
                        if (!this.getAudioFilePath().equals(that.getAudioFilePath())) {
                            return false;
                        }
                    } else if (that.getAudioFilePath() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("croppedMedia") != that.arguments.containsKey("croppedMedia")) {
                        return false;
                    } else {
                        if (this.getCroppedMedia() != null) {
                            if (!this.getCroppedMedia().equals(that.getCroppedMedia())) {
                                return false;
                            }
                        } else if (that.getCroppedMedia() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("fileType") != that.arguments.containsKey("fileType")) {
                            return false;
                        } else {
                            if (this.getFileType() != null) {
                                if (!this.getFileType().equals(that.getFileType())) {
                                    return false;
                                }
                            } else if (that.getFileType() != null) {
                                return false;
                            }

                            // The same class means the same constant id, so this returns true
                            // here.
                            return this.getActionId() == that.getActionId();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Combines value hashes h1..h3 and id a as 31*(31*(31*(31+h1)+h2)+h3)+a; with all
            // value hashes 0 and a = 7 that is 923521+7 = 923528.
            int result = 1;
            result = 31 * result + (this.getAudioFilePath() != null ? this.getAudioFilePath().hashCode() : 0);
            result = 31 * result + (this.getCroppedMedia() != null ? this.getCroppedMedia().hashCode() : 0);
            // Enum hashes come from object identity and can vary between runs.
            result = 31 * result + (this.getFileType() != null ? this.getFileType().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text naming the action and its three values.
            return "ActionAudioTrimFragmentToResultFragment(actionId=" + this.getActionId() + "){audioFilePath=" + this.getAudioFilePath() + ", croppedMedia=" + this.getCroppedMedia() + ", fileType=" + this.getFileType() + "}";
        }
    }
}
