/*
 * Singleton whose INSTANCE builds one Component from a fresh ComponentModule when the class
 * initializes.
 */
package unnamed;

public final class ComponentHolder {
    public static final ComponentHolder INSTANCE = new ComponentHolder();
    public final Component component;

    public ComponentHolder() {
        ComponentModule module = new ComponentModule();
        this.component = new Component(module);
    }
}
