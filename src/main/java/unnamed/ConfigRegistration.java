/*
 * Stores a key, a duration and a config. When a is called, it gets a bb3 from the supplier and
 * passes all three to its d method.
 */
package unnamed;

public final class ConfigRegistration implements sv3.a {
    public final xl0 config;

    public final long duration;

    public final String key;

    public ConfigRegistration(String key, long duration, xl0 config) {
        this.key = key;
        this.duration = duration;
        this.config = config;
    }

    @Override
    public final void a(gx9 supplier) {
        bb3 registry = (bb3) supplier.get();
        registry.d(this.key, this.duration, this.config);
    }
}
