/*
 * Pairs a source and a target Language, each with its own text string.
 */
package com.lantavel.model

import androidx.annotation.Keep
import translate.models.Language

@Keep
data class TryKeyboardModel(
    val sourceLanguage : Language,
    val sourceLanguageText : String,
    val targetLanguage : Language,
    val targetLanguageText : String
)
