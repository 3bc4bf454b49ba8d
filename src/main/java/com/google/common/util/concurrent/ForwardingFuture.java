/*
 * Implements Future by passing every call on to the Future that delegate() returns, so a subclass
 * only has to supply that delegate and can override just the calls it wants to change. Each method
 * calls delegate() again rather than keeping a copy, so whatever delegate() returns at the moment
 * of a call is the object that answers it.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ForwardingObject;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFuture extends ForwardingObject implements Future {
    protected ForwardingFuture() {
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate().cancel(mayInterruptIfRunning);
    }

    /**
     * Subclasses must return a non-null Future here, because each of the five Future methods above
     * and below dereferences it without any check.
     */
    protected abstract Future delegate();

    @Override // java.util.concurrent.Future
    public Object get() throws InterruptedException, ExecutionException {
        return delegate().get();
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        return delegate().isCancelled();
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        return delegate().isDone();
    }

    @Override // java.util.concurrent.Future
    public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().get(timeout, timeUnit);
    }
}
