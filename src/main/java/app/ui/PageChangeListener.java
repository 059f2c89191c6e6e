/*
 * Keeps the preview title's page counter current by writing "current / total" into the title's
 * rightIcon view.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.lannonex.gzfc.ui.PicturePreviewerActivity;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PicturePreviewerActivity activity;
    public final ViewPager2 pager;
    public final int total;

    public PageChangeListener(PicturePreviewerActivity picturePreviewerActivity, ViewPager2 viewPager2, int i) {
        this.activity = picturePreviewerActivity;
        this.pager = viewPager2;
        this.total = i;
    }

    @Override
    public final void onPageSelected(int i) {
        // Reads the pager's current item rather than the index passed in and adds one, so the
        // third of five pictures shows "3 / 5".
        this.activity.getTitleBinding().rightIcon.setText((this.pager.getCurrentItem() + 1) + " / " + this.total);
    }
}
