package app.zalvitra;

import ads.AdEnableKeys;
import ads.AdSlot;
import java.io.Serializable;

public class ZalviTraConfig extends AdSlot implements Serializable
{
	public ZalviTraConfig(AdSlot.AdListener adListener, AdEnableKeys adEnableKeys, PopupListener popupListener, AdSettings adSettings)
	{
		// The slot name is fixed to "zalvitra"; this type never supplies the null positions.
		super("zalvitra", adListener, adEnableKeys, null, null, popupListener, null, null, adSettings);
	}
}
