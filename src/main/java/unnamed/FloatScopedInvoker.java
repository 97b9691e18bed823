package unnamed;

public final class FloatScopedInvoker implements hd5 {
    public final float multiplier;
    public final ScopeHolder scope;
    public final int flags;

    public FloatScopedInvoker(float multiplier, ScopeHolder scope, int flags) {
        this.multiplier = multiplier;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
        // The multiplier is scaled against the scope before use, so the stored value is the scaled
        // result.
        float floatValue = ((Number) MathUtils.scaleValue(multiplier, scope)).floatValue();
        ot9 info = new ot9(floatValue, scope, flags);
        ScopeKey key = ScopeKeys.valueKey;
        // Any earlier value under this key in the builder is replaced by the new info.
        scopeBuilder.set(key, info);
        return upd.a;
    }
}
