/* Stand-in for ffmpeg-kit's Statistics (see FFmpegKit): how far the output has got. */
package com.arthenica.ffmpegkit;

public class Statistics {
    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    /** Output position in milliseconds. */
    public int getTime() {
        return time;
    }
}
