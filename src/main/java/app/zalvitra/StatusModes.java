/*
 * Three final int mode codes, 0, 1 and 3, that javac inlines into callers.
 */
package app.zalvitra;

public abstract class StatusModes
{
	public final static int MODE_OFF = 0;
	public final static int MODE_ON = 1;
	public final static int MODE_ALWAYS = 3;
}
