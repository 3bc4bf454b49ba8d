/*
 * Returns the one shared DirectExecutor instance on every call.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

public abstract class MoreExecutors {
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
}
