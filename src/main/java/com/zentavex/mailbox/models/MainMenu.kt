/*
 * Lists the main menu entries, each pairing a title string resource with two drawable resources,
 * one for the normal state and one for the swiped state.
 */
package com.zentavex.mailbox.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zentavex.mailbox.R

/**
 * Resources are fixed per constant, and declaration order is the order of values() and of each
 * entry's ordinal.
 */
enum class MainMenu(
    @StringRes val title: Int,
    @DrawableRes val drawable: Int,
    @DrawableRes val drawableSwipe: Int
) {
    CHAT(R.string.chat_title, R.drawable.bg_from_chat, R.drawable.bg_from_chat_swipe),
    KEYBOARD(R.string.keyboard_title, R.drawable.bg_from_keyboard, R.drawable.bg_from_keyboard_swipe),
    ZALVITRA(R.string.colors_title, R.drawable.bg_from_colors, R.drawable.bg_from_colors_swipe),
    EDGE_LIGHTING(R.string.edge_lighting_title, R.drawable.bg_from_edge_light, R.drawable.bg_from_edge_light_swipe),
    RINGTONE(R.string.ringtones_title, R.drawable.bg_from_ringtone, R.drawable.bg_from_ringtone_swipe),
    CHARGING(R.string.animation_title, R.drawable.bg_from_anim, R.drawable.bg_from_anim_swipe),
    COMMON_PHRASES(R.string.common_phrases, R.drawable.img_common_phrases_v1, R.drawable.img_common_phrases_v2),
    /**
     * Both drawables are the same resource, so this entry looks the same when swiped.
     */
    ALL_IN_ONE_TRANSLATE(R.string.all_in_one_translate, R.drawable.img_translate_v1, R.drawable.img_translate_v1)
}
