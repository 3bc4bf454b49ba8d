/*
 * Static helpers for attaching callbacks and building futures that are already complete.
 * addCallback wraps the callback in a CallbackListener and registers it on the future with the
 * given executor. When the listener runs, it reads the outcome through FutureFailureAccess if the
 * future offers it, and otherwise through getDone, which requires a finished future and waits
 * through interrupts.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures extends h_2 {

    private static final class CallbackListener implements Runnable {
        final Future future;
        final FutureCallback callback;

        CallbackListener(Future future, FutureCallback futureCallback) {
            this.future = future;
            this.callback = futureCallback;
        }

        @Override // java.lang.Runnable
        public void run() {
            Future future = this.future;
            // A future exposing FutureFailureAccess can report a stored failure without calling
            // get(); a null result falls through to the normal path below.
            if (future instanceof internal.FutureFailureAccess) {
                Throwable failure = internal.FutureFailures.tryGetFailure((internal.FutureFailureAccess) future);
                if (failure != null) {
                    this.callback.onFailure(failure);
                    return;
                }
            }
            Object value;
            try {
                value = Futures.getDone(this.future);
            } catch (ExecutionException e) {
                this.callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                this.callback.onFailure(e);
                return;
            }
            this.callback.onSuccess(value);
        }

        public String toString() {
            return base.ToStrings.toStringHelper(this).addValue(this.callback).toString();
        }
    }

    public static void addCallback(ListenableFuture future, FutureCallback futureCallback, Executor executor) {
        base.Checks.checkNotNull(futureCallback);
        future.addListener(new CallbackListener(future, futureCallback), executor);
    }

    public static Object getDone(Future future) throws ExecutionException {
        // Precondition: the future must already be done, so the get() below returns without
        // blocking.
        base.Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }

    public static ListenableFuture immediateFailedFuture(Throwable th) {
        base.Checks.checkNotNull(th);
        return new ImmediateFuture.ImmediateFailedFuture(th);
    }

    public static ListenableFuture immediateFuture(Object obj) {
        // A null value maps to the shared ImmediateFuture.NULL instead of creating a new object.
        return obj == null ? ImmediateFuture.NULL : new ImmediateFuture(obj);
    }
}
