/*
 * Base for type-like elements. Equality compares nullability and own type through a type checker.
 * The hash is built from constructor, arguments and nullability, then cached. Subclasses supply
 * scope, arguments, constructor, declaration, nullability and own type, and annotations come from
 * the declaration.
 */
package unnamed;

import java.util.List;

public abstract class SourceElement implements HasAnnotations, TypeMarkerNode {
    /**
     * Zero means not yet computed, so a hash that really is zero is recomputed on every call.
     */
    public int cachedHashCode;

    public abstract TypeScope getScope();

    public abstract List<TypeArgument> getArguments();

    public abstract TypeConstructorNode getConstructor();

    public abstract ElementArrayMap getDeclaration();

    public abstract boolean isNullable();

    public abstract ResolvedType getOwnType();

    public abstract SourceElement withNullability(NullabilityHint nullabilityHint);

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SourceElement) {
            SourceElement sourceElement = (SourceElement) obj;
            if (isNullable() == sourceElement.isNullable() && LayoutScopes.areEqualTypes(TypeCheckerContext.INSTANCE, getOwnType(), sourceElement.getOwnType())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ItemCollection getAnnotations() {
        return AnnotationSets.fromDeclaration(getDeclaration());
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHashCode;
        if (i != 0) {
            return i;
        }
        // Elements that count as simple values use Object's identity hash instead.
        if (StringUtils.isSimpleValue(this)) {
            i = super.hashCode();
        } else {
            // E.g. constructor hash 2, arguments hash 1, nullable: (2*31+1)*31+1 = 1954.
            i = (isNullable() ? 1 : 0) + ((((getConstructor().hashCode() * 31) + getArguments().hashCode()) * 31));
        }
        this.cachedHashCode = i;
        return i;
    }
}
