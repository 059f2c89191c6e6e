package app;

import a4.k_2;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Every load returns early, leaving the view untouched, when assertValidRequest rejects the
 * context.
 */
public final class PictureImageEngine implements ImageEngine {
    @Override
    public final void loadAlbumCover(Context context, String url, ImageView imageView) {
        j8.a_2.p(context, "context");
        j8.a_2.p(url, "url");
        j8.a_2.p(imageView, "imageView");
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Set before submitting so the square request fills the view, cropping any overflow.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        a4.i_2 imageRequestBuilder = new a4.i_2(context);
        imageRequestBuilder.c = url;
        imageRequestBuilder.m = com.bumptech.glide.e_2.k(qc.j_2.h0(new d4.a_2[]{new d4.a_2()}));
        // Album covers are requested at 180 by 180, smaller than the 270 by 270 grid cells.
        imageRequestBuilder.b(180, 180);
        imageRequestBuilder.D = R.drawable.ps_image_placeholder;
        imageRequestBuilder.E = null;
        imageRequestBuilder.c(imageView);
        k_2 request = imageRequestBuilder.a();
        r3.a_2.a(context).b(request);
    }

    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        j8.a_2.p(context, "context");
        j8.a_2.p(url, "url");
        j8.a_2.p(imageView, "imageView");
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        a4.i_2 imageRequestBuilder = new a4.i_2(context);
        imageRequestBuilder.c = url;
        // Grid thumbnails use 270 by 270; keep both numbers equal so the request stays square.
        imageRequestBuilder.b(270, 270);
        imageRequestBuilder.D = R.drawable.ps_image_placeholder;
        imageRequestBuilder.E = null;
        imageRequestBuilder.c(imageView);
        k_2 request = imageRequestBuilder.a();
        r3.a_2.a(context).b(request);
    }

    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        j8.a_2.p(context, "context");
        j8.a_2.p(url, "url");
        j8.a_2.p(imageView, "imageView");
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Full-size load: no size, placeholder or scale type is set, so the view's current scale
        // type applies.
        a4.i_2 imageRequestBuilder = new a4.i_2(context);
        imageRequestBuilder.c = url;
        imageRequestBuilder.c(imageView);
        k_2 request = imageRequestBuilder.a();
        r3.a_2.a(context).b(request);
    }

    /**
     * No-op: requests keep running when the picker asks to pause; resume likewise does nothing.
     */
    @Override
    public final void pauseRequests(Context context) {
    }

    @Override
    public final void resumeRequests(Context context) {
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context) || context == null) {
            return;
        }
        a4.i_2 imageRequestBuilder = new a4.i_2(context);
        // A size is set only when both sides are positive; a zero or negative side leaves it
        // unset.
        if (width > 0 && height > 0) {
            imageRequestBuilder.b(width, height);
        }
        // Without an ImageView neither url nor target is set, yet the request is still built and
        // submitted.
        if (imageView != null) {
            imageRequestBuilder.c = url;
            imageRequestBuilder.c(imageView);
        }
        k_2 request = imageRequestBuilder.a();
        r3.a_2.a(context).b(request);
    }
}
