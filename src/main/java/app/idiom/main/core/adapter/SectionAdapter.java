/*
 * Feeds QMUI's sticky-section list with SectionHeader and SectionItem models and draws both with
 * Android's built-in one-text row layouts. The adapter registers itself as its own click callback,
 * so a tap on a header folds or unfolds that section, while a tap on an item hands the item's text
 * to the OnSectionClickListener. Headers and items both bind by setting text on a TextView root.
 */
package app.idiom.main.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;

import java.util.List;

import app.idiom.main.core.section.SectionHeader;
import app.idiom.main.core.section.SectionItem;

public class SectionAdapter extends QMUIDefaultStickySectionAdapter<SectionHeader, SectionItem>
        implements QMUIStickySectionAdapter.Callback<SectionHeader, SectionItem> {
    public interface OnSectionClickListener {
        void onSectionClick(String title);
    }

    private final OnSectionClickListener listener;

    public SectionAdapter(Context context, List<QMUISection<SectionHeader, SectionItem>> sections, OnSectionClickListener listener) {
        this.listener = listener;
        // Without this registration the click and long-click overrides below would never be
        // called.
        setCallback(this);
    }

    @Override
    public void onItemClick(ViewHolder holder, int position) {
        // A null here is treated as a tap on a section header, since only item positions carry a
        // SectionItem.
        SectionItem item = getSectionItem(position);
        if (item == null) {
            toggleFold(position, false);
        } else {
            listener.onSectionClick(item.text);
        }
    }

    @Override
    public boolean onItemLongClick(ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed, so they fall through to default
        // handling.
        return false;
    }

    @Override
    public void loadMore(QMUISection<SectionHeader, SectionItem> section, boolean loadBefore) {
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_1, viewGroup, false));
    }

    @Override
    protected ViewHolder onCreateSectionItemViewHolder(ViewGroup viewGroup) {
        // Items use a different built-in layout from headers; both have a TextView as root, which
        // is why the bind methods cast itemView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_expandable_list_item_1, viewGroup, false));
    }

    @Override
    protected void onBindSectionHeader(ViewHolder holder, int position, QMUISection<SectionHeader, SectionItem> section) {
        ((TextView) holder.itemView).setText(section.getHeader().text);
    }

    @Override
    protected void onBindSectionItem(ViewHolder holder, int position, QMUISection<SectionHeader, SectionItem> section, int itemIndex) {
        ((TextView) holder.itemView).setText(section.getItemAt(itemIndex).text);
    }
}
