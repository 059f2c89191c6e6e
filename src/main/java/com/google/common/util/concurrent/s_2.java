/*
 * Packs several unrelated jobs into one Runnable. The int a selects the job, b holds its main
 * object and c a second one. Each kind casts b and c to its own types, so a caller must pair them
 * to match the kind. Kinds 0 to 9 each return from their case. Any other kind falls through to
 * resume b with the failure in c. Kind 9 rewrites b as it drains tasks, and toString gives kind 0
 * its own output.
 */
package com.google.common.util.concurrent;

import android.content.Context;
import android.view.Surface;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.ag;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;
import com.tencent.bugly.proguard.ay;
import com.tencent.bugly.proguard.l0_2;

import coroutinecore.EmptyContext;
import coroutinecore.Resumable;
import coroutinesupport.CoroutineLauncher;
import dispatch.BoundedDispatcher;
import eventdata.EventData;
import events.EventSink;
import failureaccess.FailureAccessFuture;
import futureutil.FutureValues;
import app.holder.TaggedHolder;
import interception.Interceptors;
import render.RenderProxy;
import renderview.RenderView;
import renderview.SurfaceListener;
import runtime.KotlinRuntime;
import tostring.ToStringBuilder;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class s_2 implements Runnable {
    /**
     * The job selector; read by run and toString and fixed at construction.
     */
    public final int a;
    /**
     * Not final because kind 9 replaces it with each next task before running or re-dispatching.
     */
    public Object b;
    public final Object c;

    /**
     * Runs the task in b first, then makes a call on c while holding the lock returned for c; that
     * order is fixed.
     */
    private final void a() {
        ((Runnable)this.b).run();
        synchronized(ai.a((ai)this.c)) {
            ai.b((ai)this.c);
        }
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                // Kind 0 reports a finished future to a FutureCallback: the fast-path failure when
                // one exists, otherwise the value or the thrown error.
                Future future = (Future)this.b;
                if (future instanceof FailureAccessFuture) {
                    Throwable failure = ((FailureAccessFuture)future).tryInternalFastPathGetFailure();
                    if (failure != null) {
                        ((FutureCallback)this.c).onFailure(failure);
                        return;
                    }
                }
                Object value;
                // An ExecutionException is unwrapped so onFailure receives its cause. Errors and
                // runtime exceptions are passed on as they are, and onSuccess runs only when
                // getDone returns.
                try {
                    value = FutureValues.getDone((Future)this.b);
                }
                catch (ExecutionException executionException) {
                    ((FutureCallback)this.c).onFailure(executionException.getCause());
                    return;
                }
                catch (Error | RuntimeException throwable) {
                    ((FutureCallback)this.c).onFailure(throwable);
                    return;
                }
                ((FutureCallback)this.c).onSuccess(value);
                return;
            }
            case 1: {
                // A null context skips the toast silently.
                Context context = (Context)this.b;
                if (context != null) {
                    Toast.makeText(context, (String)this.c, 0).show();
                }
                return;
            }
            case 2: {
                // Kind 2 passes the surface on only when both the render view and its listener are
                // set.
                RenderView renderView = ((RenderProxy)this.c).renderView;
                if (renderView != null) {
                    Surface surface = (Surface)this.b;
                    SurfaceListener listener = ((GSYVideoGLView)renderView).e;
                    if (listener != null) {
                        listener.onSurfaceAvailable(surface);
                    }
                }
                return;
            }
            case 3: {
                ag.c((List)this.b);
                return;
            }
            case 4: {
                a();
                return;
            }
            case 5: {
                // Any throwable here is printed and swallowed, so run never fails for this kind.
                try {
                    al.a(aq.b().getClass(), "Register broadcast receiver of Bugly.");
                    aq receiver = (aq)this.b;
                    synchronized (receiver) {
                        aq.b((aq)this.c).registerReceiver(aq.b(), aq.a((aq)this.c),
                                "com.tencent.bugly.BuglyBroadcastReceiver.permission", null);
                    }
                }
                catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return;
            }
            case 6: {
                ay ay = ((l0_2)this.c).b;
                String tracePath = (String)this.b;
                if (ay.a(true)) {
                    try {
                        al.c("read trace first dump for create time!", new Object[0]);
                        TraceFileHelper.a_2 dumpInfo = TraceFileHelper.readFirstDumpInfo(tracePath, false);
                        long dumpTime;
                        // A missing dump gives -1, and -1 falls back to the current time; so a
                        // trace with no readable dump is still handled, timed at now.
                        if (dumpInfo != null) {
                            dumpTime = dumpInfo.c;
                        } else {
                            dumpTime = -1L;
                        }
                        if (dumpTime == -1L) {
                            al.d("trace dump fail could not get time!", new Object[0]);
                            dumpTime = System.currentTimeMillis();
                        }
                        if (!ay.a(dumpTime)) {
                            ay.a(dumpTime, tracePath);
                        }
                    }
                    catch (Throwable throwable) {
                        // The stack trace is printed only when al.a returns false; the error line
                        // is logged either way.
                        if (!al.a(throwable)) {
                            throwable.printStackTrace();
                        }
                        al.e("handle anr error %s", throwable.getClass().toString());
                    }
                }
                return;
            }
            case 7: {
                com.tencent.bugly.proguard.s_2.b((Context)this.b, (BuglyStrategy)this.c);
                return;
            }
            case 8: {
                ((EventSink)this.b).deliver((EventData)this.c);
                return;
            }
            case 9: {
                // Runs queued tasks in turn, yielding the thread again after 16 of them when needed
                int rounds = 0;
                BoundedDispatcher limited;
                while (true) {
                    try {
                        ((Runnable)this.b).run();
                    }
                    catch (Throwable throwable) {
                        CoroutineLauncher.handleException(EmptyContext.INSTANCE, throwable);
                    }
                    limited = (BoundedDispatcher)this.c;
                    AtomicIntegerFieldUpdater workerCountUpdater = BoundedDispatcher.workerCountUpdater;
                    Runnable next = limited.nextTask();
                    if (next == null) {
                        return;
                    }
                    // The drained task becomes b, so a re-dispatch of this same runnable resumes
                    // with it.
                    this.b = next;
                    int nextRounds = rounds + 1;
                    // After the 16th follow-on task (nextRounds 16) it hands the loop back to the
                    // dispatcher if dispatch is needed. If not, it keeps looping and checks again
                    // after each later task.
                    if (nextRounds >= 16 && limited.dispatcher.isDispatchNeeded(limited)) break;
                    rounds = nextRounds;
                }
                limited.dispatcher.dispatch(limited, this);
                return;
            }
            default: {
                break;
            }
        }
        // Reached only by kinds outside 0 to 9: b is resumed through its intercepted form with a
        // failure built from the Throwable in c.
        Interceptors.intercepted((Resumable)this.b).resumeWith(KotlinRuntime.failureOf((Throwable)this.c));
    }

    @Override
    public final String toString() {
        // Kinds other than 0 use Object's default text; kind 0 builds a description with the
        // callback in c as its one value.
        if (this.a != 0) {
            return super.toString();
        }
        ToStringBuilder builder = new ToStringBuilder(s_2.class.getSimpleName(), 0);
        FutureCallback callback = (FutureCallback)this.c;
        TaggedHolder holder = new TaggedHolder();
        ((TaggedHolder)builder.holderTail).third = holder;
        builder.holderTail = holder;
        holder.second = callback;
        return builder.toString();
    }

    /**
     * Same as the other constructor with the arguments in a different order: extra, subject, then
     * kind.
     */
    public s_2(Object extra, Object subject, int kind) {
        this.a = kind;
        this.c = extra;
        this.b = subject;
    }

    public s_2(int kind, Object subject, Object extra) {
        this.a = kind;
        this.b = subject;
        this.c = extra;
    }
}
