/*
 * Clickable node that also exposes an on/off value: each applySettings call copies the public
 * enabled field into the receiver under the toggle-state key, while click handling comes from
 * ClickableNodeBase.
 */
package unnamed;

public final class BooleanSetting extends ClickableNodeBase {

    public boolean enabled;

    // Not meant to be called
    public BooleanSetting() {
        if (true) {
            throw null;
        }
        super();
    }

    @Override
    public final void applySettings(final SemanticsReceiver receiver) {
        final boolean b = enabled;
        final PropertyRef<Object>[] param = PropertyTable.PROPERTIES;
        final SemanticsKey key = SemanticsKeys.TOGGLE_STATE;
        final PropertyRef<Object> property = PropertyTable.PROPERTIES[23];
        receiver.set(key, b);
    }

    /**
     * Passes every argument to ClickableNodeBase; the enabled field is not set from isEnabled, so
     * it starts false.
     */
    public BooleanSetting(final InteractionTracker interactions, final IndicationFactory indication, final boolean localIndication, final boolean isEnabled, final String clickLabel, final RoleType role, final NoArgFunction onClick) {
        super(interactions, indication, localIndication, isEnabled, clickLabel, role, onClick);
    }
}
