/*
 * Picture viewer that pages through image URLs passed in the intent. It reads the list under
 * arg_pictures and the start index under arg_index, and shows a "current / total" counter in the
 * title bar's right slot. It feeds the URLs to a PreviewerAdapter on a ViewPager2 and opens at the
 * start page. A PageChangeListener is registered on the pager with the activity, the pager and the
 * picture count.
 */
package com.lannonex.gzfc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ViewUtilsKt;
import app.ui.PageChangeListener;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.databinding.ActivityPicturePreviewerBinding;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class PicturePreviewerActivity extends AbsActivity<ActivityPicturePreviewerBinding> {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTitleBinding().titleTV.setText("\u56fe\u7247\u9884\u89c8");
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("arg_pictures");
        // A missing list counts as zero pictures.
        int size = stringArrayListExtra != null ? stringArrayListExtra.size() : 0;
        int intExtra = getIntent().getIntExtra("arg_index", 0);
        TextView textView = getTitleBinding().rightIcon;
        Intrinsics.checkNotNullExpressionValue(textView, "rightIcon");
        int screenWidth = ViewUtilsKt.screenWidth;
        textView.setVisibility(View.VISIBLE);
        // Clearing the compound drawables leaves only the counter text in the right slot.
        getTitleBinding().rightIcon.setCompoundDrawables(null, null, null, null);
        // The index is zero-based, so arg_index 2 with 5 pictures shows "3 / 5".
        getTitleBinding().rightIcon.setText((intExtra + 1) + " / " + size);
        ViewPager2 viewPager2 = ((ActivityPicturePreviewerBinding) getBinding()).viewPager;
        Intrinsics.checkNotNull(viewPager2);
        // Turn off the over-scroll effect of the pager's inner RecyclerView
        try {
            // ViewPager2 does not expose its RecyclerView, so it is read through reflection on the
            // private field. Any failure is swallowed and the default over-scroll stays.
            Field declaredField = ViewPager2.class.getDeclaredField("mRecyclerView");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(viewPager2);
            RecyclerView recyclerView = null;
            if (obj instanceof RecyclerView) {
                recyclerView = (RecyclerView)obj;
            }
            if (recyclerView != null) {
                // 2 is View.OVER_SCROLL_NEVER.
                recyclerView.setOverScrollMode(2);
            }
        } catch (Exception ignored) {
        }
        PreviewerAdapter previewerAdapter = new PreviewerAdapter(0);
        previewerAdapter.setList(stringArrayListExtra);
        viewPager2.setAdapter(previewerAdapter);
        PageChangeListener pageChangeListener = new PageChangeListener(this, viewPager2, size);
        viewPager2.registerOnPageChangeCallback(pageChangeListener);
        // false jumps straight to the start page without a scroll animation. It runs after
        // setAdapter so that the page exists.
        viewPager2.setCurrentItem(intExtra, false);
    }

    @Override
    public ActivityPicturePreviewerBinding getLazyBinding() {
        ActivityPicturePreviewerBinding inflate = ActivityPicturePreviewerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
