/*
 * Download state that wraps the Throwable which ended a download, and null is rejected. Equality
 * and hashing delegate to that Throwable, so two states are equal only when their Throwables are
 * equal, which by default means the same instance.
 */
package app.download;

public final class Error extends ObserverAdapter {
    public final Throwable error;

    public Error(Throwable th) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
        this.error = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Error)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((Error) obj).error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(e=" + this.error + ")";
    }
}
