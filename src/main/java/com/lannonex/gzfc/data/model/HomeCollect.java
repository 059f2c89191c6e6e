package com.lannonex.gzfc.data.model;

import android.content.Context;

/**
 * Implementers supply the text fields shown for an entry and handle their own click given a
 * Context.
 */
public interface HomeCollect {
    String getHead();

    String getName();

    String getDetail();

    String getMocd();

    String getAdnm();

    void click(Context context);
}
