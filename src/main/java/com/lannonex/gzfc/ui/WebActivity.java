/*
 * Document viewer that reads a title and a URL from the intent, shows the title or a fixed
 * default, and logs both. When a URL is present, loading it into the pdfviewer view is posted as a
 * PdfPreviewRunnable to run 100 ms later.
 */
package com.lannonex.gzfc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import timber.log.Timber;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.databinding.ActivityWebBinding;

import kotlin.jvm.internal.Intrinsics;

import preview.PdfPreviewRunnable;

public final class WebActivity extends AbsActivity<ActivityWebBinding> {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        TextView textView = getTitleBinding().titleTV;
        textView.setText(stringExtra != null ? stringExtra : "文件查看");
        // Priority 3 is Log.DEBUG.
        Timber.Forest.log(3, null, "previewFileUrl title:" + stringExtra + ", url: " + url, new Object[0]);
        View pdfviewer = ((ActivityWebBinding) getBinding()).pdfviewer;
        if (url != null) {
            // Posting on the view runs the runnable on the main thread after the delay. A null URL
            // means nothing is loaded.
            pdfviewer.postDelayed(new PdfPreviewRunnable(3, pdfviewer, url), 100);
        }
    }

    @Override
    public ActivityWebBinding getLazyBinding() {
        ActivityWebBinding inflate = ActivityWebBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
