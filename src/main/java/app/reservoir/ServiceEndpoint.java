/*
 * Banner entry that gives the banner its URL and title from url and name. Only url is checked
 * non-null, and code is stored without being read in this class.
 */
package app.reservoir;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceEndpoint implements BaseBannerInfo {
    public final int code;
    public final String url;
    public final String name;

    public ServiceEndpoint(int code, String url, String name) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.code = code;
        this.url = url;
        this.name = name;
    }

    /**
     * The banner shows the picture or the video channel at url.
     */
    @Override
    public Object getXBannerUrl() {
        return this.url;
    }

    @Override
    public String getXBannerTitle() {
        return this.name;
    }
}
