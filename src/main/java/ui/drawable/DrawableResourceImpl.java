/*
 * A Glide resource over either a plain drawable or an AnimatedDrawable, with type choosing the
 * behaviour. In getResourceClass, getSize and recycle, type 0 means plain and any other value
 * means animated. In initialize, type 1 means animated and any other value is checked at runtime.
 * Size for a plain drawable is estimated at 4 bytes per pixel, while for an animated one it adds
 * up the decoder's buffers. Recycling an animated drawable stops it, lets go of its frame targets,
 * and returns its bitmaps and arrays to the pools.
 */
package ui.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.holder.PoolHolder;

import decoder.FrameDecoder;

import gif.AnimatedDrawable;
import gif.FrameLoader;
import gif.FrameTarget;

import pool.ArrayStore;
import pool.BitmapStore;

public final class DrawableResourceImpl extends DrawableResource {
    public final int type;

    public DrawableResourceImpl(Drawable drawable, int i) {
        super(drawable);
        this.type = i;
    }

    @Override
    public final Class getResourceClass() {
        int i = this.type;
        Drawable drawable = super.drawable;
        switch (i) {
            case 0:
                return drawable.getClass();
            default:
                return AnimatedDrawable.class;
        }
    }

    @Override
    public final int getSize() {
        int i = this.type;
        Drawable drawable = super.drawable;
        switch (i) {
            case 0:
                // This estimate assumes 4 bytes per pixel, so a 100×50 drawable counts as 20000. A
                // drawable with no intrinsic size (-1) or a zero dimension makes the product 0 or
                // negative, and Math.max raises it to 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            default:
                FrameLoader frameLoader = ((AnimatedDrawable) drawable).state.frameLoader;
                FrameDecoder decoder = (FrameDecoder) frameLoader.decoder;
                // The total is the pixel ints at 4 bytes each, plus the data buffer limit, the
                // block length and frameSize. For example, 10000 pixels, a limit of 2000, a block
                // of 256 and a frameSize of 40000 give 40000 + 2256 + 40000 = 82256.
                int dataSize = decoder.data.limit() + decoder.block.length;
                return decoder.pixels.length * 4 + dataSize + frameLoader.frameSize;
        }
    }

    @Override
    public final void initialize() {
        int i = this.type;
        Drawable drawable = super.drawable;
        switch (i) {
            case 1:
                ((AnimatedDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                return;
            default:
                // The runtime check is needed because any type other than 1 can still hold either
                // a BitmapDrawable or an AnimatedDrawable.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof AnimatedDrawable) {
                    ((AnimatedDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                }
                return;
        }
    }

    @Override
    public final void recycle() {
        int i = this.type;
        Drawable drawable = super.drawable;
        switch (i) {
            case 0:
                // A plain drawable has nothing of its own to give back.
                return;
            default:
                AnimatedDrawable animated = (AnimatedDrawable) drawable;
                // The drawable is stopped and marked recycled before its loader is taken apart.
                animated.stop();
                animated.isRecycled = true;
                FrameLoader frameLoader = animated.state.frameLoader;
                // Clearing the callbacks means frames that finish later do not reach the recycled
                // drawable.
                frameLoader.callbacks.clear();
                Bitmap bitmap = frameLoader.firstFrame;
                if (bitmap != null) {
                    // The first frame goes back to the bitmap pool, and the field is nulled so the
                    // same bitmap is not handed back twice.
                    frameLoader.bitmapPool.put(bitmap);
                    frameLoader.firstFrame = null;
                }
                frameLoader.isRunning = false;
                // The current, next and pending targets are each passed to requestManager.j and
                // then nulled, so a later recycle skips them.
                FrameTarget target = frameLoader.current;
                if (target != null) {
                    frameLoader.requestManager.j(target);
                    frameLoader.current = null;
                }
                target = frameLoader.next;
                if (target != null) {
                    frameLoader.requestManager.j(target);
                    frameLoader.next = null;
                }
                target = frameLoader.pendingTarget;
                if (target != null) {
                    frameLoader.requestManager.j(target);
                    frameLoader.pendingTarget = null;
                }
                FrameDecoder decoder = (FrameDecoder) frameLoader.decoder;
                decoder.currentFrame = null;
                byte[] block = decoder.block;
                PoolHolder pools = decoder.bitmapProvider;
                // The block, pixel and work arrays go back to the array pool only when that pool
                // exists. previousImage goes to the bitmap pool.
                if (block != null) {
                    ArrayStore arrayPool = (ArrayStore) pools.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                int[] pixels = decoder.pixels;
                if (pixels != null) {
                    ArrayStore arrayPool = (ArrayStore) pools.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }
                Bitmap bitmap2 = decoder.previousImage;
                if (bitmap2 != null) {
                    ((BitmapStore) pools.bitmapPool).put(bitmap2);
                }
                decoder.previousImage = null;
                decoder.data = null;
                decoder.pixelBuffer = null;
                byte[] workBuffer = decoder.workBuffer;
                if (workBuffer != null) {
                    ArrayStore arrayPool = (ArrayStore) pools.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(workBuffer);
                    }
                }
                // isCleared marks the loader as torn down once all of its resources have been
                // released.
                frameLoader.isCleared = true;
        }
    }
}
