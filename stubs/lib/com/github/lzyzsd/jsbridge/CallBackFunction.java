// Stand-in for JsBridge (com.github.lzyzsd:jsbridge:1.0.4, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.github.lzyzsd.jsbridge;

/** Gets the page's answer to a callHandler call. */
public interface CallBackFunction {
    void onCallBack(String data);
}
