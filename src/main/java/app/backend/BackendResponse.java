/*
 * Immutable value pairing a status code with a wait time in milliseconds. Equality covers both
 * fields, and toString is readable. The status is an int position into the names listed in
 * statusName, and 0 is rejected.
 */
package app.backend;


public final class BackendResponse {
    public final long nextRequestWaitMillis;
    public final int status;

    public BackendResponse(int i, long j) {
        // Status 0 stands for no status, so construction fails with NullPointerException instead
        // of storing it. Any nonzero value is accepted, even one that statusName prints as "null".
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
            if (this.status != backendResponse.status || this.nextRequestWaitMillis != backendResponse.nextRequestWaitMillis) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the long into an int by XORing its high and low halves, then mixes that with the
        // status using the 1000003 multiplier, so equal objects get equal hashes.
        return (((this.status ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) & -1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        // Example: status 2 with a wait of 500 prints BackendResponse{status=TRANSIENT_ERROR,
        // nextRequestWaitMillis=500}.
        sb.append(statusName(this.status));
        sb.append(", nextRequestWaitMillis=");
        return sb.append(this.nextRequestWaitMillis).append("}").toString();
    }

    /** The status is stored as the 1-based position of its name: 1 OK, 2 TRANSIENT_ERROR, 3 FATAL_ERROR, 4 INVALID_PAYLOAD. */
    private static String statusName(int status) {
        switch (status) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }
}
