package adapters;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One row of the filter drawer: a group header or one option of the group named by group.
 * selected is flipped in place by the drawer's click handler.
 */
public final class FilterItem implements SectionEntity {
    public final String title;
    public final boolean header;
    public boolean selected;
    public final String group;
    public final boolean multiSelect;

    public FilterItem(String title, boolean header, boolean selected, String group, boolean multiSelect) {
        this.title = title;
        this.header = header;
        this.selected = selected;
        this.group = group;
        this.multiSelect = multiSelect;
    }

    @Override
    public boolean isHeader() {
        return header;
    }
}
