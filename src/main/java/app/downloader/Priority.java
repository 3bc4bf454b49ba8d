/*
 * Four request priority levels, whose ordinals rise from LOW to IMMEDIATE.
 */
package app.downloader;

public enum Priority {

    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE

}
