/*
 * Adds two semantics entries to the rub receiver, with keys and actions chosen by enabled. When
 * enabled is true, u69 and v69 go under stb.y and stb.A; when false, w69 and t46 go under stb.z
 * and stb.B. Each action is bound to the owner and scope and wrapped in an r5 whose first argument
 * is null.
 */
package unnamed;

public final class SemanticsActionsAttacher implements hd5 {
    public final boolean enabled;
    public final z79 owner;
    public final f93 scope;

    public SemanticsActionsAttacher(boolean enabled, z79 owner, f93 scope) {
        this.enabled = enabled;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p0) {
        rub $this$semantics = (rub) p0;

        if (enabled) {
            u69 primaryAction = new u69(owner, scope);
            xv6<Object>[] delegatedProperties = nub.a;
            $this$semantics.d(stb.y, new r5<>(null, primaryAction));
            v69 secondaryAction = new v69(owner, scope);
            $this$semantics.d(stb.A, new r5<>(null, secondaryAction));
        } else {
            w69 primaryAction = new w69(owner, scope);
            xv6<Object>[] delegatedProperties = nub.a;
            $this$semantics.d(stb.z, new r5<>(null, primaryAction));
            t46 secondaryAction = new t46(1, owner, scope);
            $this$semantics.d(stb.B, new r5<>(null, secondaryAction));
        }
        return upd.a;
    }
}
