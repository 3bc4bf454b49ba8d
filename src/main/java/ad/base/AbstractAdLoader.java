/*
 * Abstract subclass of AdComponent with no members of its own, giving loaders a shared supertype.
 */
package ad.base;

import adsdk.AdComponent;

public abstract class AbstractAdLoader extends AdComponent {
}
