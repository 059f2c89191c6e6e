// Stand-in for the Baidu map SDK (com.baidu.lbsyun:BaiduMapSDK_Map), which the registry does not serve and whose
// native engine could not run here: only the members this app calls. No map is drawn.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A plain grey frame standing for the map. Its BaiduMap (getMap()) keeps the overlays; the shown
 * info window's view is placed in the middle of the frame (moved by its yOffset), and tapping it
 * calls the window's click listener. The map counts as loaded once the frame is attached.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private View infoWindowView;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFFE8E8E8);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(map::onMapLoaded);
    }

    void showInfoWindowView(InfoWindow window) {
        if (infoWindowView != null) {
            removeView(infoWindowView);
            infoWindowView = null;
        }
        if (window == null) {
            return;
        }
        View view = window.view;
        if (view == null) {
            ImageView image = new ImageView(getContext());
            if (window.bitmapDescriptor != null) {
                image.setImageBitmap(window.bitmapDescriptor.getBitmap());
            }
            view = image;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        if (window.listener != null) {
            InfoWindow.OnInfoWindowClickListener listener = window.listener;
            view.setOnClickListener(v -> listener.onInfoWindowClick());
        }
        view.setTranslationY(window.yOffset);
        infoWindowView = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
