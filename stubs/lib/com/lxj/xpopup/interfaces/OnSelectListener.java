// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.lxj.xpopup.interfaces;

/** Called with the index and text of the row picked in a list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
