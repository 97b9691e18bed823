/*
 * Orders material buttons by three keys in turn: the boolean field K with false first, then
 * unpressed before pressed, then position among the group's children.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {
    public final com.google.android.material.button.a group;

    public ButtonOrderComparator(com.google.android.material.button.a group) {
        this.group = group;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MaterialButton materialButton = (MaterialButton) obj;
        MaterialButton materialButton2 = (MaterialButton) obj2;
        Object obj3 = com.google.android.material.button.a.J;
        int compareTo = Boolean.valueOf(materialButton.K).compareTo(Boolean.valueOf(materialButton2.K));
        if (compareTo != 0) {
            return compareTo;
        }
        int compareTo2 = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
        // A tie on both flags falls back to child index. For example, two unpressed buttons with K
        // false at indices 3 and 1 compare positive, so index 1 sorts first.
        return compareTo2 != 0 ? compareTo2 : Integer.compare(this.group.indexOfChild(materialButton), this.group.indexOfChild(materialButton2));
    }
}
