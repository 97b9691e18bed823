/*
 * Immutable rendering options in which only the two clip flags vary; enabled and visible are
 * always true, mode is Inherit, label is empty and version is 2.
 */
package unnamed;

public final class RenderOptions {
    public final boolean clipChildren;
    public final boolean clipToBounds;
    public final boolean enabled;
    public final String label;
    public final FlagPolicy mode;
    public final boolean visible;
    public final int version;

    public RenderOptions(int flags, boolean clipChildren, boolean clipToBounds) {
        // bits 0x8 and 0x10 of flags select the default (true) for the two options
        boolean clipChildrenValue = (flags & 8) != 0 ? true : clipChildren;
        // For example, flags 0x18 makes both options true whatever the arguments, while flags 0
        // keeps both arguments as passed.
        boolean clipToBoundsValue = (flags & 0x10) != 0 ? true : clipToBounds;
        this.enabled = true;
        this.visible = true;
        this.mode = FlagPolicy.Inherit;
        this.clipChildren = clipChildrenValue;
        this.clipToBounds = clipToBoundsValue;
        this.label = "";
        this.version = 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RenderOptions) {
                RenderOptions renderOptions = (RenderOptions) obj;
                // Compares every field except label, which is always empty.
                return this.enabled == renderOptions.enabled && this.visible == renderOptions.visible && this.mode == renderOptions.mode && this.clipChildren == renderOptions.clipChildren && this.clipToBounds == renderOptions.clipToBounds && this.version == renderOptions.version;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines enabled, visible, mode, both clip flags and version through
        // TraceInitializer.combineHash with factor 31, then multiplies the total by 31. Label is
        // left out, matching equals.
        return (TraceInitializer.combineHash(TraceInitializer.combineHash((this.mode.hashCode() + TraceInitializer.combineHash(Boolean.hashCode(this.enabled) * 31, this.visible, 31)) * 31, this.clipChildren, 31), this.clipToBounds, 31) + this.version) * 31;
    }
}
