/*
 * Serializable ad slot that passes the string "edge" and its listeners, keys and settings to
 * AdSlot, with the other arguments null.
 */
package app.resources;

import ads.AdEnableKeys;
import ads.AdSlot;
import java.io.Serializable;

public class EdgeItem extends AdSlot implements Serializable {

    /**
     * Starts false on each new instance; this class never sets it.
     */
    public boolean enabled = false;

    public EdgeItem(AdListener adListener, AdEnableKeys adEnableKeys, PopupListener popupListener, AdSettings advancedSettings) {
        super("edge", adListener, adEnableKeys, null, null, popupListener, null, null, advancedSettings);
    }
}
