package com.lannonex.gzfc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cb.b_2;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.databinding.ActivityWebBinding;

import j8.a_2;

import preview.PdfPreviewRunnable;

public final class WebActivity extends AbsActivity<ActivityWebBinding> {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        TextView textView = getTitleBar().titleTV;
        // A missing "title" extra falls back to the default title.
        textView.setText(stringExtra != null ? stringExtra : "文件查看");
        b_2.a.a(3, null, "previewFileUrl title:" + stringExtra + ", url: " + url, new Object[0]);
        View pdfviewer = ((ActivityWebBinding) getBinding()).pdfviewer;
        // Without a url nothing is loaded.
        if (url != null) {
            // The preview starts 100 ms after being posted to the view.
            pdfviewer.postDelayed(new PdfPreviewRunnable(3, pdfviewer, url), 100);
        }
    }

    @Override
    public ActivityWebBinding getLazyBinding() {
        ActivityWebBinding inflate = ActivityWebBinding.inflate(getLayoutInflater());
        a_2.o(inflate, "inflate(...)");
        return inflate;
    }
}
