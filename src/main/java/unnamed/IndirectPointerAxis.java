/*
 * Wraps an int axis value so two instances are equal and hash alike exactly when their values
 * match; toString prints the value inside a labelled form.
 */
package unnamed;

@ValueClass
public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndirectPointerAxis) {
            int value = ((IndirectPointerAxis) obj).value;
            if (this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TextBuilder.concat("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", this.value, ')');
    }
}
