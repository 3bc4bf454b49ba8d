/*
 * Abstract subclass of BaseComponent that declares no members of its own.
 */
package app.ui.base;

import core.BaseComponent;

public abstract class DialogBase extends BaseComponent {
}
