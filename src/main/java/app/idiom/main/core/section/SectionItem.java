/*
 * Item model for the QMUI section list, identified only by its text. Equal text means the same
 * item and the same content, and the final field lets cloneForDiff return the instance itself.
 */
package app.idiom.main.core.section;

import com.qmuiteam.qmui.widget.section.QMUISection;

public class SectionItem implements QMUISection.Model<SectionItem> {
    public final String text;

    public SectionItem(String text, boolean first) {
        this.text = text;
    }

    @Override
    public SectionItem cloneForDiff() {
        return this;
    }

    @Override
    public boolean isSameItem(SectionItem other) {
        return text.equals(other.text);
    }

    @Override
    public boolean isSameContent(SectionItem other) {
        return isSameItem(other);
    }
}
