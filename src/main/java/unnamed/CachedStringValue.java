/*
 * String-typed cached flag: the base class takes the name and source, and these overrides supply
 * the default, return raw text unparsed, cast stored objects to String, and keep the cached value
 * in a volatile field so every thread sees the latest write.
 */
package unnamed;

public final class CachedStringValue extends CachedFlag {
    public volatile String cachedValue;
    public final String defaultValue;

    public CachedStringValue(final String name, final FlagSource source, final String defaultValue) {
        super(name, source);
        this.defaultValue = defaultValue;
    }

    @Override
    public Object defaultValue() {
        return this.defaultValue;
    }

    @Override
    public Object fromString(final String s) {
        return s;
    }

    @Override
    public Object cast(final Object o) {
        return (String)o;
    }

    @Override
    public Object getCachedValue() {
        return this.cachedValue;
    }

    @Override
    public void setCachedValue(final Object cachedValue) {
        this.cachedValue = (String)cachedValue;
    }
}
