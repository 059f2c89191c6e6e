package com.lannonex.gzfc.ui;

import a4.i_2;

import android.widget.ImageView;

import app.store.StoreTask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.wisdomflood_v0.R;

import j8.a_2;

import r3.p_2;

/**
 * Shows each String item as an image in a PhotoView.
 */
public final class PreviewerAdapter extends BaseQuickAdapter {
    public static final int DEFAULT_FLAGS = 0;
    public final boolean zoomEnabled;

    public PreviewerAdapter() {
        this(0);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        // Items must be Strings, or this cast throws.
        String str = (String) item;
        a_2.p(baseViewHolder, "holder");
        a_2.p(str, "item");
        // listitem_picture_previewer must contain a PhotoView with id photoView.
        PhotoView photoView = (PhotoView)baseViewHolder.getView(R.id.photoView);
        photoView.setOnPhotoTapListener(new StoreTask(4, this, photoView, baseViewHolder));
        ImageView imageView = photoView;
        p_2 imageLoader = r3.a_2.a(imageView.getContext());
        i_2 request = new i_2(imageView.getContext());
        request.c = str;
        request.c(imageView);
        imageLoader.b(request.a());
    }

    public PreviewerAdapter(int flags) {
        // No initial data is passed; the list is supplied later through setList.
        super(R.layout.listitem_picture_previewer, null, 2, null);
        boolean zoom = false;
        this.zoomEnabled = zoom;
    }
}
