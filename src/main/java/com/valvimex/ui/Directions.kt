package com.valvimex.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/** A navigation action of es_nav_graph with its arguments (what Safe Args would generate). */
internal fun direction(actionId: Int, vararg args: Pair<String, Any?>): NavDirections = object : NavDirections {
    override val actionId = actionId
    override val arguments = bundleOf(*args)
}
