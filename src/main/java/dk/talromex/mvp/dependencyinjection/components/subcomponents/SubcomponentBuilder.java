package dk.talromex.mvp.dependencyinjection.components.subcomponents;

/**
 * A contract for Subcomponent builders to follow so that we
 * can safely inject them before we even know what type of Subcomponent we want.
 */
public interface SubcomponentBuilder<V> {
    /**
     * Returns the built subcomponent once modules are set.
     */
    V build();
}
