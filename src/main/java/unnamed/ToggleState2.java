/*
 * Toggle states that each carry an enabled flag. Unselected and Selected2 offer shared instances
 * with false and true, while Indeterminate has no shared instance.
 */
package unnamed;

public abstract class ToggleState2 {
    public static final class Unselected extends ToggleState2 {

        public static final ToggleState2.Unselected INSTANCE = new ToggleState2.Unselected(false);

        public Unselected(boolean enabled) {
            super(enabled);
        }
    }

    public static final class Selected2 extends ToggleState2 {

        public static final ToggleState2.Selected2 INSTANCE = new ToggleState2.Selected2(true);

        public Selected2(boolean enabled) {
            super(enabled);
        }
    }

    public static final class Indeterminate extends ToggleState2 {
        public Indeterminate(boolean enabled) {
            super(enabled);
        }
    }

    /**
     * Set once in the constructor; each subclass passes its argument straight through.
     */
    public final boolean enabled;

    public ToggleState2(boolean enabled) {
        this.enabled = enabled;
    }
}
