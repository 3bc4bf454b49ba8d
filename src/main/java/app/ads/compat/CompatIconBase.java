/*
 * Final subclass of core.IconCompatSupport that adds nothing and inherits all of its behavior.
 */
package app.ads.compat;

import core.IconCompatSupport;

public final class CompatIconBase extends IconCompatSupport {
}
