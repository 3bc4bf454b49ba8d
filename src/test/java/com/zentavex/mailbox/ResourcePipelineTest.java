/*
 * Robolectric checks that resource numbers taken from the app.res6 holder classes reach the right
 * linked resources. The first test inflates a generated binding and compares its views, the layout
 * name and a string against those numbers. The second loads an animation through the holder's
 * number and resolves two theme attributes through a themed context.
 */
package com.zentavex.mailbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.appcompat.view.ContextThemeWrapper;

import app.res6.AnimRes;
import app.res6.ColorRes;
import app.res6.IdRes;
import app.res6.LayoutRes;
import app.res6.StringRes;
import app.res6.StyleRes;

import com.zentavex.mailbox.databinding.ItemMenuBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resource pipeline: numbers that the holder classes pin reach the linked resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    /**
     * Theme attributes and the appcompat views in the layout need a themed context, so both tests
     * use this wrapper instead of the bare application.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), StyleRes.Theme_AppTheme);

    @Test
    public void bindingInflatesItsLayoutThroughPinnedIds() {
        ItemMenuBinding binding = ItemMenuBinding.inflate(LayoutInflater.from(context));

        Resources res = context.getResources();
        // Looking up the name from the number shows the pinned layout number belongs to item_menu
        // in this package.
        assertEquals("com.zentavex.mailbox:layout/item_menu", res.getResourceName(LayoutRes.item_menu));
        // assertSame compares identity, so the binding's fields must be the very views found by
        // the pinned ids.
        assertSame(binding.text, binding.getRoot().findViewById(IdRes.text));
        assertSame(binding.image, binding.getRoot().findViewById(IdRes.img));
        assertEquals("Mailbox Translator", context.getString(StringRes.app_name));
    }

    @Test
    public void animPinnedAtTypeOneAndThemeAttributesResolveAfterTheTypeSwap() {
        Animation anim = AnimationUtils.loadAnimation(context, AnimRes.onboarding_entrance_animation);
        // The loaded set must last 600 ms and hold two child animations.
        assertEquals(600, anim.getDuration());
        assertEquals(2, ((AnimationSet) anim).getAnimations().size());

        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed to the final value, so value.data holds a
        // colour rather than a resource reference.
        context.getTheme().resolveAttribute(com.google.android.material.R.attr.colorOnSecondary, value, true);
        assertEquals(context.getColor(ColorRes.black), value.data);
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        // value is reused, so this reads only what the second resolveAttribute wrote.
        assertEquals(0xFF6200EE, value.data);
    }
}
