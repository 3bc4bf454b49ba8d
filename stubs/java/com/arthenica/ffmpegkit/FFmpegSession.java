/* Stand-in for ffmpeg-kit's FFmpegSession (see FFmpegKit): one command run and its result. */
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final String command;
    volatile ReturnCode returnCode;

    FFmpegSession(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    /** Null while the command still runs. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
