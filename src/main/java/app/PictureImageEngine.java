/*
 * Loads images for the picture selector library through Coil. Each method checks the context with
 * ActivityCompatHelper.assertValidRequest, builds an ImageRequest for the url and view, and
 * enqueues it on the context's image loader. Album covers and grid cells are center-cropped, get
 * fixed decode sizes and show a placeholder. The plain loaders add no scaling and no placeholder.
 * Pausing and resuming do nothing, so queued loads are never held back.
 */
package app;

import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PictureImageEngine implements ImageEngine {
    @Override
    public final void loadAlbumCover(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // When the check fails nothing is enqueued, and the view keeps whatever image it already
        // shows.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
        imageRequestBuilder.data(url);
        // Album covers get 8-pixel rounded corners and are decoded at 180 by 180. Grid cells use
        // 270 by 270 without rounding.
        imageRequestBuilder.transformations(new RoundedCornersTransformation(8f));
        imageRequestBuilder.size(180, 180);
        // The library's placeholder drawable shows while the load runs.
        imageRequestBuilder.placeholder(R.drawable.ps_image_placeholder);
        imageRequestBuilder.target(imageView);
        ImageRequest request = imageRequestBuilder.build();
        Coil.imageLoader(context).enqueue(request);
    }

    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
        imageRequestBuilder.data(url);
        imageRequestBuilder.size(270, 270);
        imageRequestBuilder.placeholder(R.drawable.ps_image_placeholder);
        imageRequestBuilder.target(imageView);
        ImageRequest request = imageRequestBuilder.build();
        Coil.imageLoader(context).enqueue(request);
    }

    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Unlike the cover and grid loaders, this one sets no scale type, size or placeholder, so
        // the view's current setting and Coil's defaults apply.
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
        imageRequestBuilder.data(url);
        imageRequestBuilder.target(imageView);
        ImageRequest request = imageRequestBuilder.build();
        Coil.imageLoader(context).enqueue(request);
    }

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
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
        // A size is applied only when both dimensions are positive, so 0 by 300 leaves Coil to
        // pick the size itself.
        if (width > 0 && height > 0) {
            imageRequestBuilder.size(width, height);
        }
        if (imageView != null) {
            imageRequestBuilder.data(url);
            imageRequestBuilder.target(imageView);
        }
        ImageRequest request = imageRequestBuilder.build();
        Coil.imageLoader(context).enqueue(request);
    }
}
