/*
 * Header model for the QMUI section list, identified by its text alone. Equal text makes two
 * headers the same item and the same content, and since text is final, cloneForDiff returns the
 * instance itself.
 */
package app.idiom.main.core.section;

import com.qmuiteam.qmui.widget.section.QMUISection;

public class SectionHeader implements QMUISection.Model<SectionHeader> {
    public final String text;

    public SectionHeader(String text) {
        this.text = text;
    }

    @Override
    public SectionHeader cloneForDiff() {
        return this;
    }

    @Override
    public boolean isSameItem(SectionHeader other) {
        return text.equals(other.text);
    }

    @Override
    public boolean isSameContent(SectionHeader other) {
        return isSameItem(other);
    }
}
