/*
 * Stand-in for ffmpeg-kit (com.arthenica:ffmpeg-kit-full-gpl, FFmpegKit), whose native libraries
 * cannot be had here: a command runs Debian's `ffmpeg` program with the same arguments, as a
 * separate process, on a background thread. Progress reaches FFmpegKitConfig's statistics
 * callback; the completion callback gets the session with ffmpeg's exit code.
 */
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FFmpegKit {

    /** Splits a command line into arguments; double or single quotes group one argument. */
    static List<String> parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        char quote = 0;
        boolean inArg = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0; else cur.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArg = true;
            } else if (Character.isWhitespace(c)) {
                if (inArg) { args.add(cur.toString()); cur.setLength(0); inArg = false; }
            } else {
                cur.append(c);
                inArg = true;
            }
        }
        if (inArg) args.add(cur.toString());
        return args;
    }

    /** Runs the command now on the calling thread and returns its finished session. */
    public static FFmpegSession execute(String command) {
        FFmpegSession session = new FFmpegSession();
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-hide_banner", "-nostdin", "-nostats", "-progress", "pipe:1"));
        cmd.addAll(parseArguments(command));
        try {
            Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = r.readLine()) != null) {
                    // out_time_us is the output position in microseconds
                    if (line.startsWith("out_time_us=") && !line.endsWith("N/A")) {
                        long us = Long.parseLong(line.substring("out_time_us=".length()).trim());
                        StatisticsCallback cb = FFmpegKitConfig.statisticsCallback;
                        if (cb != null && us >= 0) cb.apply(new Statistics((int) (us / 1000)));
                    }
                }
            }
            session.returnCode = new ReturnCode(p.waitFor());
        } catch (Exception e) {
            session.returnCode = new ReturnCode(ReturnCode.CANCEL);
        }
        return session;
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = new FFmpegSession();
        Thread t = new Thread(() -> {
            FFmpegSession done = execute(command);
            session.returnCode = done.returnCode;
            if (completeCallback != null) completeCallback.apply(session);
        }, "ffmpeg-kit");
        t.start();
        return session;
    }
}
