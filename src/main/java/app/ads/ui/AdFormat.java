/*
 * Defines the two ad formats and a static lookup over them.
 */
package app.ads.ui;

import util.EntryList;
import util.EntryLists;

public enum AdFormat {
    BANNER, NATIVE;

    /**
     * Built once at class initialization from values(), in declaration order.
     */
    private static final EntryList formatLookup = EntryLists.of(values());
}
