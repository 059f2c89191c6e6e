/*
 * Adapter that shows one image URL per item in a PhotoView, loaded with Coil. Each bind starts an
 * asynchronous image request into the view. A tap on the photo goes to the base adapter's item
 * click handling with the holder's position.
 */
package com.lannonex.gzfc.ui;

import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.wisdomflood_v0.R;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewerAdapter extends BaseQuickAdapter {
    public static final int DEFAULT_FLAGS = 0;
    public final boolean zoomEnabled;

    public PreviewerAdapter() {
        this(0);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        String str = (String) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        PhotoView photoView = (PhotoView)baseViewHolder.getView(R.id.photoView);
        // The tap listener is reset on every bind. The position is read at tap time, so it follows
        // the holder's current place in the list.
        photoView.setOnPhotoTapListener((view, x, y) -> setOnItemClick(photoView, baseViewHolder.getLayoutPosition()));
        ImageView imageView = photoView;
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
        request.data(str);
        request.target(imageView);
        // enqueue returns at once, and the image appears in the view when loading finishes.
        imageLoader.enqueue(request.build());
    }

    public PreviewerAdapter(int flags) {
        super(R.layout.listitem_picture_previewer, null);
        boolean zoom = false;
        this.zoomEnabled = zoom;
    }
}
