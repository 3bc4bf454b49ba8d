/* Stand-in for ffmpeg-kit's FFmpegSession (see FFmpegKit): one command run and its result. */
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    volatile ReturnCode returnCode;

    /** Null while the command still runs. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
