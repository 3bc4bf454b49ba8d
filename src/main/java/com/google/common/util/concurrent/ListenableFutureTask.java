/*
 * Runs a Callable as a FutureTask that also accepts listeners. addListener stores each runnable
 * and executor pair in executionList, and FutureTask's done() hook, which runs once the task
 * completes, fails or is cancelled, triggers executionList.execute().
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableFutureTask extends FutureTask implements ListenableFuture {
    private final ExecutionList executionList = new ExecutionList();

    ListenableFutureTask(Callable callable) {
        super(callable);
    }

    public static ListenableFutureTask create(Callable callable) {
        return new ListenableFutureTask(callable);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public void addListener(Runnable runnable, Executor executor) {
        this.executionList.add(runnable, executor);
    }

    @Override // java.util.concurrent.FutureTask
    protected void done() {
        // FutureTask calls done() only after the result or cancellation is recorded, so anything
        // started from here sees a finished task.
        this.executionList.execute();
    }

    @Override // java.util.concurrent.FutureTask, java.util.concurrent.Future
    public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // toNanos saturates instead of overflowing. For example, Long.MAX_VALUE days gives
        // Long.MAX_VALUE nanoseconds, which is above the threshold, so the wait becomes the
        // threshold itself in NANOSECONDS.
        long nanos = timeUnit.toNanos(timeout);
        // Timeouts above the threshold are passed on in nanoseconds, capped at it.
        return nanos <= 2147483647999999999L ? super.get(timeout, timeUnit) : super.get(Math.min(nanos, 2147483647999999999L), TimeUnit.NANOSECONDS);
    }
}
