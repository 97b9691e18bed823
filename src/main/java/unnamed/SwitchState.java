/*
 * Keyed element carrying a mutable enabled flag; every instance uses the single shared Creator as
 * its key.
 */
package unnamed;

public final class SwitchState extends KeyedElement {
    public static final SwitchState.Creator FACTORY;
    public boolean enabled;

    static {
        FACTORY = new SwitchState.Creator();
    }

    public SwitchState() {
        super(FACTORY);
    }

    public static final class Creator implements ElementContext.Key<SwitchState> {
    }
}
