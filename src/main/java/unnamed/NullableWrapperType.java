package unnamed;

public final class NullableWrapperType extends nx3 implements NullableTypeMarker {
    public final x7c delegate;

    public NullableWrapperType(x7c delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final x7c U0() {
        return this.delegate;
    }

    @Override
    public final nx3 W0(x7c delegate) {
        return new NullableWrapperType(delegate);
    }

    @Override
    public final boolean M0() {
        return false;
    }

    @Override
    public final boolean x0() {
        return true;
    }

    @Override
    public final erd R0(ElementArrayMap substitutor) {
        return new NullableWrapperType(this.delegate.T0_2(substitutor));
    }

    @Override
    public final x7c S0_2(boolean newIsNullable) {
        x7c makeNullable;
        // Asking for a non-nullable form keeps this wrapper unchanged. Asking for a nullable one
        // drops the wrapper and returns the delegate made nullable.
        if (!newIsNullable) {
            makeNullable = this;
        } else {
            makeNullable = this.delegate.S0_2(true);
        }
        return makeNullable;
    }

    @Override
    public final x7c T0_2(ElementArrayMap substitutor) {
        return new NullableWrapperType(this.delegate.T0_2(substitutor));
    }

    @Override
    public final erd w0(b57 unwrappedType) {
        erd unwrap = unwrappedType.O0();
        // Types matching neither nullability check are returned exactly as unwrapped.
        if (TypeNullability.isNullableMarked(unwrap) || TypeNullability.isDefinitelyNotNullable(unwrap)) {
            if (unwrap instanceof x7c) {
                x7c simpleType = (x7c) unwrap;
                x7c makeNullable = simpleType.S0_2(false);
                if (TypeNullability.isNullableMarked(simpleType)) {
                    return new NullableWrapperType(makeNullable);
                }
                return makeNullable;
            }
            // Each bound is made not nullable and rewrapped on its own. The two bounds are then
            // recombined into a flexible type that carries the original type's attributes.
            if (unwrap instanceof AbstractDelegatingType) {
                AbstractDelegatingType abstractDelegatingType = (AbstractDelegatingType) unwrap;
                x7c simpleType2 = abstractDelegatingType.lowerBound;
                x7c makeNullable2 = simpleType2.S0_2(false);
                if (TypeNullability.isNullableMarked(simpleType2)) {
                    makeNullable2 = new NullableWrapperType(makeNullable2);
                }
                x7c simpleType3 = abstractDelegatingType.upperBound;
                x7c makeNullable3 = simpleType3.S0_2(false);
                if (TypeNullability.isNullableMarked(simpleType3)) {
                    makeNullable3 = new NullableWrapperType(makeNullable3);
                }
                return TypeFactory.withAttributes(FlexibleTypes.create(makeNullable2, makeNullable3), TypeFactory.attributesOf(unwrap));
            }
            // Any other kind of type is reported as unsupported, and null is returned if that call
            // comes back.
            ContributorsProviderFactory.unsupported();
            return null;
        }
        return unwrap;
    }
}
