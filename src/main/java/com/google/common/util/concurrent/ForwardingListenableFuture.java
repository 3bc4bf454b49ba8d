/*
 * Adds addListener on top of the forwarding Future and passes it to listenableDelegate(). The
 * nested simple variant stores one ListenableFuture at construction and routes delegate(), a() and
 * listenableDelegate() to it, so listeners, state and results all come from that one object.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class ForwardingListenableFuture extends ForwardingFuture implements ListenableFuture {

    public abstract static class SimpleForwardingListenableFuture extends ForwardingListenableFuture {
        private final ListenableFuture delegate;

        protected SimpleForwardingListenableFuture(ListenableFuture listenableFuture) {
            // The null check runs in the constructor, so a null argument fails at creation rather
            // than on the first forwarded call.
            this.delegate = (ListenableFuture) base.Checks.checkNotNull(listenableFuture);
        }

        @Override // com.google.common.collect.ForwardingObject
        protected Object a() {
            return listenableDelegate();
        }

        @Override // com.google.common.util.concurrent.ForwardingFuture
        protected Future delegate() {
            return listenableDelegate();
        }

        @Override // com.google.common.util.concurrent.ForwardingListenableFuture
        protected final ListenableFuture listenableDelegate() {
            return this.delegate;
        }
    }

    protected ForwardingListenableFuture() {
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public void addListener(Runnable runnable, Executor executor) {
        listenableDelegate().addListener(runnable, executor);
    }

    protected abstract ListenableFuture listenableDelegate();
}
