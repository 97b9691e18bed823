/*
 * Pairs a value passed to the superclass with a text classification and a position, and prints as
 * TextContextMenuRemoteActionItem with the inherited key, the classification and the index, for
 * example ending in ", index=3)".
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextActionItem extends ValueHolder3 {
    public final TextClassification classification;
    public final int index;

    public TextActionItem(final Object value, final TextClassification classification,
            final int index) {
        super(value);
        this.classification = classification;
        this.index = index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(key);
        sb.append(", textClassification=");
        sb.append(this.classification);
        sb.append(", index=");
        return StringUtils.appendAndClose(sb, this.index, ')');
    }

}
