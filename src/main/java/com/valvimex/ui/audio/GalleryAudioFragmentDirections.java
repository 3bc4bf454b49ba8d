/*
 * Builds the navigation action from the gallery audio screen to the trim screen, carrying an audio
 * path, a media path, a file type and a file name. The static factory passes the four values to a
 * private constructor that checks each for null and keeps them in a name-keyed map. The navigation
 * library then reads getActionId and a Bundle from getArguments; equals, hashCode and toString are
 * computed from the stored values plus the action id. It carries the same four arguments under the
 * same names as the trim action built from the audio screen, but names its own action id constant.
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
 * Abstract, holding only the static factory.
 */
public abstract class GalleryAudioFragmentDirections {

    /**
     * Throws IllegalArgumentException at the first null, checked in parameter order; otherwise it
     * returns a new action on each call.
     */
    public static ToAudioTrimFragment actionToAudioTrimFragment(
            String audioFilePath,
            String croppedMediaPath,
            FileType fileType,
            String fileName
    ) {
        return new ToAudioTrimFragment(audioFilePath, croppedMediaPath, fileType, fileName);
    }

    /**
     * No setters, so all four keys stay set to non-null values once the constructor returns.
     */
    public static class ToAudioTrimFragment implements NavDirections {
        /**
         * The same key strings are repeated in the constructor, getArguments and the getters, so
         * renaming one means renaming all.
         */
        private final HashMap arguments = new HashMap();

        private ToAudioTrimFragment(
                String audioFilePath,
                String croppedMediaPath,
                FileType fileType,
                String fileName
        ) {
            // A null audio path fails before anything else is checked or stored.
            if (audioFilePath == null) {
                throw new IllegalArgumentException("Argument \"audioFilePath\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("audioFilePath", audioFilePath);
                if (croppedMediaPath == null) {
                    throw new IllegalArgumentException("Argument \"croppedMediaPath\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("croppedMediaPath", croppedMediaPath);
                    if (fileType == null) {
                        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("fileType", fileType);
                        // The file name is checked last, so the exception names it only when the
                        // first three values were valid.
                        if (fileName == null) {
                            throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
                        } else {
                            this.arguments.put("fileName", fileName);
                        }
                    }
                }
            }
        }

        @Override
        public Bundle getArguments() {
            // Fresh Bundle on each call; string values go in with putString and the enum as a
            // Serializable.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("audioFilePath")) {
                __result.putString("audioFilePath", (String) this.arguments.get("audioFilePath"));
            }

            if (this.arguments.containsKey("croppedMediaPath")) {
                __result.putString("croppedMediaPath", (String) this.arguments.get("croppedMediaPath"));
            }

            if (this.arguments.containsKey("fileType")) {
                FileType fileType = (FileType) this.arguments.get("fileType");
                // The Parcelable test fails for the FileType enum and the value is non-null here,
                // so the Serializable branch below stores it.
                if (Parcelable.class.isAssignableFrom(FileType.class) || fileType == null) {
                    __result.putParcelable("fileType", (Parcelable) Parcelable.class.cast(fileType));
                } else if (Serializable.class.isAssignableFrom(FileType.class)) {
                    __result.putSerializable("fileType", (Serializable) Serializable.class.cast(fileType));
                } else {
                    throw new UnsupportedOperationException(FileType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }

            if (this.arguments.containsKey("fileName")) {
                __result.putString("fileName", (String) this.arguments.get("fileName"));
            }

            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of this action; part of equals and hashCode.
            return ViewIds.action_galleryAudioFragment_to_audioTrimFragment;
        }

        public String getAudioFilePath() {
            return (String) this.arguments.get("audioFilePath");
        }

        public String getCroppedMediaPath() {
            return (String) this.arguments.get("croppedMediaPath");
        }

        public FileType getFileType() {
            return (FileType) this.arguments.get("fileType");
        }

        /**
         * Never null when built through the factory.
         */
        public String getFileName() {
            return (String) this.arguments.get("fileName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToAudioTrimFragment that = (ToAudioTrimFragment) object;
                // Compares the four arguments in constructor order, presence first and then value,
                // returning false at the first difference.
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

                    if (this.arguments.containsKey("croppedMediaPath") != that.arguments.containsKey("croppedMediaPath")) {
                        return false;
                    } else {
                        if (this.getCroppedMediaPath() != null) {
                            if (!this.getCroppedMediaPath().equals(that.getCroppedMediaPath())) {
                                return false;
                            }
                        } else if (that.getCroppedMediaPath() != null) {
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

                            if (this.arguments.containsKey("fileName") != that.arguments.containsKey("fileName")) {
                                return false;
                            } else {
                                if (this.getFileName() != null) {
                                    if (!this.getFileName().equals(that.getFileName())) {
                                        return false;
                                    }
                                } else if (that.getFileName() != null) {
                                    return false;
                                }

                                // Both objects share a class and therefore its constant id, so
                                // this returns true.
                                return this.getActionId() == that.getActionId();
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Folds four value hashes h1..h4 and id a as 31*(31*(31*(31*(31+h1)+h2)+h3)+h4)+a;
            // with all value hashes 0 this is 28629151+a, wrapping on int overflow.
            int result = 1;
            result = 31 * result + (this.getAudioFilePath() != null ? this.getAudioFilePath().hashCode() : 0);
            result = 31 * result + (this.getCroppedMediaPath() != null ? this.getCroppedMediaPath().hashCode() : 0);
            // The enum hash is identity-based, so the total can differ between runs.
            result = 31 * result + (this.getFileType() != null ? this.getFileType().hashCode() : 0);
            result = 31 * result + (this.getFileName() != null ? this.getFileName().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text naming the action and all four values.
            return "ActionGalleryAudioFragmentToAudioTrimFragment(actionId=" + this.getActionId() + "){audioFilePath=" + this.getAudioFilePath() + ", croppedMediaPath=" + this.getCroppedMediaPath() + ", fileType=" + this.getFileType() + ", fileName=" + this.getFileName() + "}";
        }
    }
}
