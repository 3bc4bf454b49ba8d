package com.google.mlkit.common.sdkinternal;

import android.content.Context;

/**
 * Stand-in for ML Kit's MlKitContext (com.google.mlkit:common): the stand-in clients need no
 * shared state, so initializing only records that it was done.
 */
public class MlKitContext {
    private static volatile MlKitContext instance;

    public static MlKitContext initializeIfNeeded(Context context) {
        if (instance == null) instance = new MlKitContext();
        return instance;
    }
}
