/*
 * Declares an abstract BaseComponent subtype that adds no members.
 */
package app.base;

import app.core.BaseComponent;

public abstract class BaseHolder extends BaseComponent {
}
