/* Stand-in for the downloader library's resume database: downloads are not resumed, so it keeps nothing. */
package app.core;

public final class DatabaseHelper {
    public static void initialize() {}
}
