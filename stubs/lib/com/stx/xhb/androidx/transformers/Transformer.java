// Stand-in for XBanner (com.github.xiaohaibin:XBanner, androidx line, JitPack only), which the registry does not
// serve: only the members this app calls.
package com.stx.xhb.androidx.transformers;

/** The page-turn animations of the banner. */
public enum Transformer {
    Default
}
