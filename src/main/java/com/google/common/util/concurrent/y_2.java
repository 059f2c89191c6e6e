/*
 * Wraps an ExecutorService so that every task submitted through it becomes an e0_2 built by
 * newTaskFor. Lifecycle calls and execute go straight to the wrapped service. submit goes through
 * AbstractExecutorService, which builds the task with newTaskFor and hands it to execute. The
 * result is returned cast to w_2.
 */
package com.google.common.util.concurrent;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class y_2 extends AbstractExecutorService
implements x_2 {
    /**
     * The wrapped service; shutdown, termination and execute calls are forwarded to it unchanged.
     */
    public final ExecutorService a;

    /**
     * getClass throws NullPointerException on a null service, so the wrapper is never built around
     * null.
     */
    public y_2(ExecutorService executorService) {
        executorService.getClass();
        this.a = executorService;
    }

    /**
     * Same as submit(Callable) but typed as w_2; the cast works only if the e0_2 made by
     * newTaskFor is one.
     */
    public final w_2 a(Callable callable) {
        return (w_2)super.submit(callable);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.a.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.a.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.a.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.a.isTerminated();
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new e0_2(callable);
    }

    @Override
    public final void shutdown() {
        this.a.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.a.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (w_2)super.submit(runnable);
    }

    @Override
    public final String toString() {
        CharSequence text = super.toString();
        ExecutorService executorService = this.a;
        String self = String.valueOf(text);
        int selfLength = self.length();
        String delegateText = String.valueOf(executorService);
        text = new StringBuilder(selfLength + 2 + delegateText.length());
        ((StringBuilder)text).append(self);
        ((StringBuilder)text).append("[");
        ((StringBuilder)text).append(delegateText);
        ((StringBuilder)text).append("]");
        return ((StringBuilder)text).toString();
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object object) {
        return new e0_2(Executors.callable(runnable, object));
    }

    @Override
    public final Future submit(Runnable runnable, Object object) {
        return (w_2)super.submit(runnable, object);
    }

    @Override
    public final Future submit(Callable callable) {
        return (w_2)super.submit(callable);
    }
}
