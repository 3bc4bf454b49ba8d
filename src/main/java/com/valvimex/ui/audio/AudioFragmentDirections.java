/*
 * Builds the two navigation actions that leave the audio screen: one to a gallery screen with a
 * media path and a file type, and one to a trim screen that adds an audio path and a file name. A
 * static factory creates each action, and its private constructor rejects nulls and stores the
 * values in a map keyed by argument name. The navigation library then calls getActionId for the
 * action and getArguments for a Bundle built from that map. equals, hashCode and toString work
 * from the same stored values plus the action id.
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
 * Abstract and holding only static members, so it acts as a namespace and is never instantiated
 * itself.
 */
public abstract class AudioFragmentDirections {

    /**
     * Throws IllegalArgumentException if either argument is null, before any action object is
     * returned.
     */
    public static ToGalleryAudioFragment actionToGalleryAudioFragment(
            String croppedMedia,
            FileType fileType
    ) {
        return new ToGalleryAudioFragment(croppedMedia, fileType);
    }

    /**
     * Same contract with four required values; the first null in parameter order decides which
     * exception message is thrown.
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
     * Immutable after construction: there are no setters, so the map holds exactly the two
     * constructor values.
     */
    public static class ToGalleryAudioFragment implements NavDirections {
        /**
         * Raw-typed map from argument name to value; the key strings here, in getArguments and in
         * the getters must stay identical, since a mismatch silently yields null.
         */
        private final HashMap arguments = new HashMap();

        private ToGalleryAudioFragment(
                String croppedMedia,
                FileType fileType
        ) {
            // Each check runs before the next value is stored, so a null croppedMedia throws
            // before fileType is even looked at.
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

        @Override
        public Bundle getArguments() {
            // A new Bundle on every call, so changing a returned Bundle does not affect this
            // action or later calls.
            Bundle __result = new Bundle();
            // The key is always present after a successful constructor; the test only keeps
            // arguments that were never set out of the Bundle.
            if (this.arguments.containsKey("croppedMedia")) {
                __result.putString("croppedMedia", (String) this.arguments.get("croppedMedia"));
            }

            if (this.arguments.containsKey("fileType")) {
                FileType fileType = (FileType) this.arguments.get("fileType");
                // FileType implements Serializable through Enum but not Parcelable, so a non-null
                // value skips this arm and is stored with putSerializable.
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
            // Resource id of the navigation action; it is also folded into equals and hashCode.
            return ViewIds.action_audioFragment_to_galleryAudioFragment;
        }

        /**
         * Never null on an instance built through the factory, since the constructor rejects null.
         */
        public String getCroppedMedia() {
            return (String) this.arguments.get("croppedMedia");
        }

        public FileType getFileType() {
            return (FileType) this.arguments.get("fileType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToGalleryAudioFragment that = (ToGalleryAudioFragment) object;
                // For each argument in turn, key presence must match, then the values must be both
                // null or equal; the first difference returns false.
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
                            // Enum equals is identity, so this is a plain reference comparison.
                            if (!this.getFileType().equals(that.getFileType())) {
                                return false;
                            }
                        } else if (that.getFileType() != null) {
                            return false;
                        }

                        // Both objects share one class and its constant action id, so this final
                        // test passes once the class check has.
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31: for value hashes h1, h2 and action id a the
            // result is 31*(31*(31+h1)+h2)+a, so with h1 = h2 = 0 and a = 5 it gives 29796; int
            // overflow wraps silently.
            int result = 1;
            result = 31 * result + (this.getCroppedMedia() != null ? this.getCroppedMedia().hashCode() : 0);
            // Enum hashCode is identity-based, so this total can differ between app runs.
            result = 31 * result + (this.getFileType() != null ? this.getFileType().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Text for logs and debugging; the label names the action rather than the Java class.
            return "ActionAudioFragmentToGalleryAudioFragment(actionId=" + this.getActionId() + "){croppedMedia=" + this.getCroppedMedia() + ", fileType=" + this.getFileType() + "}";
        }
    }

    /**
     * Carries four required values for the trim screen; like the gallery action it has no setters,
     * so all four keys are set exactly once.
     */
    public static class ToAudioTrimFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Checks and stores in parameter order; a null at any position throws, and the partly
         * filled map is discarded with the object.
         */
        private ToAudioTrimFragment(
                String audioFilePath,
                String croppedMediaPath,
                FileType fileType,
                String fileName
        ) {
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
            Bundle __result = new Bundle();
            // Strings go in with putString under the same names used as map keys.
            if (this.arguments.containsKey("audioFilePath")) {
                __result.putString("audioFilePath", (String) this.arguments.get("audioFilePath"));
            }

            if (this.arguments.containsKey("croppedMediaPath")) {
                __result.putString("croppedMediaPath", (String) this.arguments.get("croppedMediaPath"));
            }

            // Same storage choice as the gallery action: the enum goes into the Bundle as a
            // Serializable.
            if (this.arguments.containsKey("fileType")) {
                FileType fileType = (FileType) this.arguments.get("fileType");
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
            // Resource id of this trim navigation action; folded into equals and hashCode.
            return ViewIds.action_audioFragment_to_audioTrimFragment;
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
                // Compares the four fields in a fixed order, stopping at the first mismatch in
                // presence or value.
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
            int result = 1;
            // Same 31-fold over four value hashes h1..h4 and id a:
            // 31*(31*(31*(31*(31+h1)+h2)+h3)+h4)+a, which for all value hashes 0 is 28629151+a.
            result = 31 * result + (this.getAudioFilePath() != null ? this.getAudioFilePath().hashCode() : 0);
            result = 31 * result + (this.getCroppedMediaPath() != null ? this.getCroppedMediaPath().hashCode() : 0);
            result = 31 * result + (this.getFileType() != null ? this.getFileType().hashCode() : 0);
            result = 31 * result + (this.getFileName() != null ? this.getFileName().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Log text listing all four values in field order.
            return "ActionAudioFragmentToAudioTrimFragment(actionId=" + this.getActionId() + "){audioFilePath=" + this.getAudioFilePath() + ", croppedMediaPath=" + this.getCroppedMediaPath() + ", fileType=" + this.getFileType() + ", fileName=" + this.getFileName() + "}";
        }
    }
}
