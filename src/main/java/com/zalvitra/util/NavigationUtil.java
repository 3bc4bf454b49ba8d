package com.zalvitra.util;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public abstract class NavigationUtil {

    /**
     * Navigates with the given action, but only if the action's destination can be found in the graph of the
     * current destination. Otherwise nothing happens.
     *
     * @param navController Navigation controller to navigate from. If this is null, then no navigation takes
     *                      place.
     * @param actionId      Action ID to navigate with.
     * @param args          Fragment arguments for the destination, or null.
     */
    public static void navigateIfExists(@Nullable NavController navController, int actionId, @Nullable Bundle args) {
        if (navController == null) return;
        // This is the current destination, which may or may not be a graph.
        NavDestination graph = navController.getCurrentDestination();
        if (graph == null) return;

        NavAction action = graph.getAction(actionId);
        // 0 means the current destination has no such action.
        int destDestinationId = (action != null) ? action.getDestinationId() : 0;
        // Searches the current destination if it is a graph, otherwise its parent. This avoids the
        // IllegalArgumentException navigate throws for an action that cannot be resolved.
        NavGraph navGraph = (graph instanceof NavGraph)
                ? (NavGraph) graph : graph.getParent();
        if (destDestinationId == 0 || navGraph.findNode(destDestinationId) == null) {
            return;
        }
        navController.navigate(actionId, args);
    }
}
