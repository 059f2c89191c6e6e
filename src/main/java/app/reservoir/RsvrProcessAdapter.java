/*
 * Binds each WaterLevelInfo to a listitem_rsvr_process row: a 1-based sequence number, the time
 * re-rendered as MM/dd HH:mm, and three level values formatted through
 * ViewUtilsKt.formatNumberDefaults.
 */
package app.reservoir;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wisdomflood_v0.R;

import app.ViewUtilsKt;
import com.soywiz.klock.DateFormat;
import com.soywiz.klock.DateFormatKt;

/**
 * 水库过程列表-Adapter
 * @property dateFormatter DateFormatter 时间格式化工具
 */
public final class RsvrProcessAdapter extends BaseQuickAdapter<WaterLevelInfo, BaseViewHolder> {

    /**
     * 时间格式化工具
     */
    public final DateFormat dateFormatter = DateFormat.Companion.invoke("yyyy-MM-dd HH:mm:ss");

    /** 构造方法 */
    public RsvrProcessAdapter() {
        super(R.layout.listitem_rsvr_process);
    }

    /**
     * 绑定项目视图
     * @param holder BaseViewHolder holder
     * @param item WaterLevelInfo 项目数据
     */
    @Override
    public final void convert(final BaseViewHolder holder, final WaterLevelInfo item) {
        // The sequence comes from the layout position plus one, so the first row shows 1.
        // item.time is parsed with dateFormatter's yyyy-MM-dd HH:mm:ss pattern before
        // reformatting, so it is expected in that form.
        holder.setText(R.id.seq, String.valueOf(holder.getLayoutPosition() + 1))
                .setText(R.id.time, DateFormatKt.parse(dateFormatter, item.time).format("MM/dd HH:mm"))
                .setText(R.id.value1, ViewUtilsKt.formatNumberDefaults(item.designFloodLevel, 1, "--", 2))
                .setText(R.id.value2, ViewUtilsKt.formatNumberDefaults(item.floodLimitLevel, 3, "--", 2))
                .setText(R.id.value3, ViewUtilsKt.formatNumberDefaults(item.normalLevel, 0, "--", 3));
    }

}
