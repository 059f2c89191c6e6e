/*
 * Routes a result according to kind: kind 0 forwards any value to a listener held in target, kind
 * 1 hands a Result to a ListFactory and substitutes a Result(-3) when none arrives, and other
 * kinds treat target as a string key, detach every callback waiting under that key from the shared
 * PendingRequests map and notify each one.
 */
package app.store;

import app.collect.SimpleMap;
import app.holder.ListFactory;
import app.result.PendingRequests;
import app.result.Result;
import app.result.ResultCallback;
import app.util.Intrinsics;

import java.util.ArrayList;

public final class ResultDispatcher implements ResultCallback {

  public final int kind;
  public final Object target;

  public ResultDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public final void dispatch(Result result) {
    switch (kind) {
      case 1:
        if (result == null) {
          result = new Result(-3);
        }
        ((ListFactory) target).onResult(result);
        return;
      default:
        ArrayList list;
        // Take every callback waiting on this key and deliver the result to each of them.
        synchronized (PendingRequests.lock) {
          SimpleMap callbacks = PendingRequests.pendingCallbacks;
          list = (ArrayList) callbacks.get((String) target);
          if (list == null) {
            return;
          }
          // Removing the list while the lock is held means a second dispatch for the same key
          // finds no list unless new callbacks were registered since, and the callbacks below run
          // after the lock is released.
          callbacks.remove((String) target);
        }
        for (int i = 0; i < list.size(); i++) {
          ((ResultCallback) list.get(i)).accept(result);
        }
        return;
    }
  }

  @Override
  public final void accept(Object arg) {
    switch (kind) {
      case 0:
        // A null listener fails here with the message "Listener is not set." instead of at the
        // call below.
        Intrinsics.checkNotNull((ResultCallback) target, "Listener is not set.");
        ((ResultCallback) target).accept(arg);
        return;
      case 1:
        dispatch((Result) arg);
        return;
      default:
        dispatch((Result) arg);
        return;
    }
  }
}
