/*
 * Callback that ignores its argument, stores the captured source on the builder, then builds a
 * config from it.
 */
package unnamed;

public final class ConfigApplier implements Function1 {
    public final BuilderState builder;
    public final ConfigSource source;

    public ConfigApplier(BuilderState builderState, ConfigSource configSource) {
        this.builder = builderState;
        this.source = configSource;
    }

    @Override
    public final BuiltConfig invoke(Object obj) {
        BuilderState builderState = this.builder;
        // Mutates the builder itself, so the source stays set for later users.
        builderState.source = this.source;
        return new BuiltConfig(builderState);
    }
}
