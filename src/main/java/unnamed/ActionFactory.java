/*
 * Creates a new UiConfig builder with argument zero on every get call.
 */
package unnamed;

public final class ActionFactory implements ValueFactory {
    @Override
    public final UiConfig.Builder get() {
        return new UiConfig.Builder(0);
    }
}
