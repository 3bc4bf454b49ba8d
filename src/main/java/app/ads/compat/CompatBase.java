/*
 * Final subclass of core.CompatSupport that adds no members and keeps its behavior unchanged.
 */
package app.ads.compat;

import core.CompatSupport;

public final class CompatBase extends CompatSupport {
}
