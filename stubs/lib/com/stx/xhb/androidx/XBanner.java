// Stand-in for XBanner (com.github.xiaohaibin:XBanner, androidx line, JitPack only), which the registry does not
// serve: only the members this app calls.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one item of its data list at a time in an ImageView filled by the XBannerAdapter given to
 * loadImage(); setBannerCurrentItem() turns the page (there is no swiping or auto-play here). With
 * no data it shows the placeholder image. A tap on the item calls the OnItemClickListener.
 */
public class XBanner extends RelativeLayout {
    private final ImageView itemView;
    private final List<BaseBannerInfo> data = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener itemClickListener;
    private int placeholderRes;
    private ImageView.ScaleType placeholderScaleType = ImageView.ScaleType.FIT_XY;
    private int current;
    private boolean autoPlayAble = true;
    private Transformer transformer = Transformer.Default;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemView = new ImageView(context);
        addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        itemView.setOnClickListener(v -> {
            if (itemClickListener != null && current < data.size()) {
                itemClickListener.onItemClick(this, data.get(current), v, current);
            }
        });
    }

    /** Replaces the items and shows the first one (the placeholder when the list is empty). */
    public void setBannerData(List<? extends BaseBannerInfo> models) {
        data.clear();
        if (models != null) {
            data.addAll(models);
        }
        current = 0;
        showCurrent();
    }

    /** The adapter fills the item view for each shown position. */
    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        showCurrent();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setBannerPlaceholderImg(int placeholderRes, ImageView.ScaleType scaleType) {
        this.placeholderRes = placeholderRes;
        this.placeholderScaleType = scaleType;
        showCurrent();
    }

    /** The page-turn animation (kept only: this stand-in turns pages without animation). */
    public void setPageTransformer(Transformer transformer) {
        this.transformer = transformer;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
    }

    public boolean isAutoPlayAble() {
        return autoPlayAble;
    }

    public int getRealCount() {
        return data.size();
    }

    public void setBannerCurrentItem(int position) {
        if (position >= 0 && position < data.size()) {
            current = position;
            showCurrent();
        }
    }

    public int getBannerCurrentItem() {
        return current;
    }

    private void showCurrent() {
        if (data.isEmpty()) {
            itemView.setScaleType(placeholderScaleType);
            if (placeholderRes != 0) {
                itemView.setImageResource(placeholderRes);
            } else {
                itemView.setImageDrawable(null);
            }
        } else if (adapter != null) {
            adapter.loadBanner(this, data.get(current), itemView, current);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
