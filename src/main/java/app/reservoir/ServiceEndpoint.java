package app.reservoir;

import intrinsics.Intrinsics;

public final class ServiceEndpoint {
    public final int code;
    public final String url;
    public final String name;

    /**
     * url must not be null; name may be null.
     */
    public ServiceEndpoint(int code, String url, String name) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.code = code;
        this.url = url;
        this.name = name;
    }
}
