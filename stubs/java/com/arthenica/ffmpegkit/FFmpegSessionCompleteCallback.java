/* Stand-in for ffmpeg-kit's FFmpegSessionCompleteCallback (see FFmpegKit). */
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
