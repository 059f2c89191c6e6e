// Stand-in for XBanner (com.github.xiaohaibin:XBanner, androidx line, JitPack only), which the registry does not
// serve: only the members this app calls.
package com.stx.xhb.androidx.entity;

/** One banner item: the image it shows and an optional title. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
