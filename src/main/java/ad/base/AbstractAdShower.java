/*
 * Abstract subclass of AdComponent with no members of its own, giving showers a shared supertype.
 */
package ad.base;

import adsdk.AdComponent;

public abstract class AbstractAdShower extends AdComponent {
}
