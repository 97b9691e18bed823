/*
 * Collects composable content entries in a StateList and renders them in insertion order inside
 * one restart group. add wraps each Function2 content, with an optional callback and key, into a
 * ComposableLambdaImpl entry. render invokes every entry with the parent scope and hands the
 * composer a restart block for recomposition.
 */
package unnamed;

public final class StateContentBuilder {

    public final StateList<Function3<ContentScope, Composer, Integer, Unit>> contents = new StateList<>();

    /**
     * Адаптирование {@link ComposableLambdaImpl} к {@link Function3}
     */
    public static void add(
            StateContentBuilder builder,
            Function2 content,
            ComposableLambdaImpl callback,
            Function0 key,
            int i) {
        // When the 8 bit of i is set, the entry is built with a null callback.
        ComposableLambdaImpl effectiveCallback = (i & 8) != 0 ? null : callback;
        StateList<Function3<ContentScope, Composer, Integer, Unit>> list = builder.contents;
        ContentItemBody body = new ContentItemBody(content, builder, effectiveCallback, key);
        list.add(new ComposableLambdaImpl(-1789283891, true, body));
    }

    public final void render(ContentScope parent, Composer composer, int diff) {
        ComposerImpl composer1 = composer.startRestartGroup(-798501095);
        // Dirty flags: 4 or 2 record whether parent changed, 32 or 16 whether this builder
        // changed, merged with the caller's diff.
        int changed = (composer1.changed(parent) ? 4 : 2) | diff;
        boolean selfChanged = composer1.changed(this);
        int dirty = changed | (selfChanged ? 32 : 16);

        // With parent unchanged (2), self unchanged (16) and bit 0 clear, dirty & 0x13 is 18 and
        // the group may be skipped; entries get only the parent bits (0xe).
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            for (Function3<ContentScope, Composer, Integer, Unit> content : contents) {
                content.invoke(parent, composer1, dirty & 0xe);
            }
        } else {
            composer1.skipToGroupEnd();
        }

        ScopeUpdateScope end = composer1.endRestartGroup();
        // A non-null scope gets a restart block built from this builder, the same parent and the
        // original diff.
        if (end != null) {
            RenderRecompose restart = new RenderRecompose(this, parent, diff);
            end.block = restart;
        }
    }
}
