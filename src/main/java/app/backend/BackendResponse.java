package app.backend;

import app.dispatch.w_2;

public final class BackendResponse {
    public final long nextRequestWaitMillis;
    public final int status;

    public BackendResponse(int i, long j) {
        // A status of 0 counts as missing and is rejected with NullPointerException.
        if (i != 0) {
            this.status = i;
            this.nextRequestWaitMillis = j;
            return;
        }
        throw new NullPointerException("Null status");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) obj;
            if (!w_2.a(this.status, backendResponse.status) || this.nextRequestWaitMillis != backendResponse.nextRequestWaitMillis) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Mixes status with both 32-bit halves of nextRequestWaitMillis using the 1000003
        // multiplier; the & -1 leaves the value unchanged.
        return (((w_2.e(this.status) ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) & -1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        sb.append(com.google.android.material.datepicker.i_2.J(this.status));
        sb.append(", nextRequestWaitMillis=");
        return a6.a_2.n(sb, this.nextRequestWaitMillis, "}");
    }
}
