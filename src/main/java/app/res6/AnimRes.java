/*
 * Publishes three consecutive int IDs, 0x7f010037 through 0x7f010039, as static fields.
 */
package app.res6;

public abstract class AnimRes {
    public static int onboarding_entrance_animation = 0x7f010037;
    public static int onboarding_entrance_animation_2 = 0x7f010038;
    public static int onboarding_entrance_animation_3 = 0x7f010039;
}
