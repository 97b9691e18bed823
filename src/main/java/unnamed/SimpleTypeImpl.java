/*
 * Concrete simple type holding a constructor, an argument list, a nullability flag and a member
 * scope, plus a refiner that can supply a refined type. Building it over an error scope is
 * rejected unless the scope is an AllowedErrorScope. Nullability and attribute changes return
 * wrapper types around this instance instead of new copies.
 */
package unnamed;

import java.util.List;

public final class SimpleTypeImpl extends SimpleTypeBase {
    public final TypeConstructorInfo typeConstructor;
    public final List<TypeArgument> arguments;
    public final boolean nullable;
    public final MemberScopeInfo memberScope;
    public final Function1<TypeRefiner, SimpleTypeBase> refiner;

    public SimpleTypeImpl(TypeConstructorInfo constructor, List<? extends TypeArgument> arguments, boolean nullable,
            MemberScopeInfo memberScope, Function1<? super TypeRefiner, ? extends SimpleTypeBase> refiner) {
        // These getClass() calls reject a null constructor, argument list or member scope with
        // NullPointerException; the refiner is not checked.
        constructor.getClass();
        arguments.getClass();
        memberScope.getClass();
        this.typeConstructor = constructor;
        this.arguments = (List<TypeArgument>) arguments;
        this.nullable = nullable;
        this.memberScope = memberScope;
        this.refiner = (Function1<TypeRefiner, SimpleTypeBase>) refiner;
        // An error scope is accepted only as an AllowedErrorScope; any other error scope throws
        // during construction.
        if ((memberScope instanceof ErrorScope) && !(memberScope instanceof AllowedErrorScope)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + memberScope + "\n" + constructor);
        }
    }

    @Override
    public final List<TypeArgument> J0() {
        return this.arguments;
    }

    /**
     * Attributes are always the shared empty map here; attributed variants come from T0_2.
     */
    @Override
    public final ElementArrayMap K0() {
        ElementArrayMap.Companion.getClass();
        return ElementArrayMap.EMPTY;
    }

    @Override
    public final TypeConstructorInfo L0() {
        return this.typeConstructor;
    }

    @Override
    public final boolean M0() {
        return this.nullable;
    }

    @Override
    public final SourceElement N0(TypeRefiner typeRefiner) {
        // A null refiner result means no refinement applies, and this type is returned unchanged.
        typeRefiner.getClass();
        SimpleTypeBase refined = this.refiner.invoke(typeRefiner);
        return refined == null ? this : refined;
    }

    @Override
    public final UnwrappedType Q0(TypeRefiner typeRefiner) {
        typeRefiner.getClass();
        SimpleTypeBase refined = this.refiner.invoke(typeRefiner);
        return refined == null ? this : refined;
    }

    @Override
    public final SimpleTypeBase S0_2(boolean z) {
        // Asking for the current nullability returns this; otherwise this type is wrapped, so a
        // non-null type asked for true becomes NullableSimpleType(this).
        if (z == this.nullable) {
            return this;
        }
        if (z) {
            return new NullableSimpleType(this);
        }
        return new NotNullSimpleType(this);
    }

    @Override
    public final SimpleTypeBase T0_2(ElementArrayMap attributes) {
        attributes.getClass();
        // Empty attributes keep this instance, so no wrapper is added when there is nothing to
        // attach.
        if (attributes.isEmpty()) {
            return this;
        }
        return new AttributedSimpleType(this, attributes);
    }

    @Override
    public final MemberScopeInfo s() {
        return this.memberScope;
    }
}
