/*
 * Represents a type with a lower and an upper bound, and forwards its arguments, member scope,
 * constructor, nullability and built-ins to the SimpleType that a subclass returns from
 * delegate(). Subclasses choose that simple type and how arguments are described. toString renders
 * the whole type with the compact descriptor renderer.
 */
package unnamed;

import java.util.List;

public abstract class AbstractDelegatingType extends TypeBase implements TypeDelegate {
    /**
     * Both bounds are stored as given; the constructor checks neither.
     */
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public AbstractDelegatingType(SimpleType simpleType, SimpleType simpleType2) {
        this.lowerBound = simpleType;
        this.upperBound = simpleType2;
    }

    @Override
    public final List<TypeProjection> getArguments() {
        return delegate().getArguments();
    }

    @Override
    public ElementArrayMap getMemberScope() {
        return delegate().getMemberScope();
    }

    @Override
    public final TypeConstructor getConstructor() {
        return delegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return delegate().isMarkedNullable();
    }

    public abstract SimpleType delegate();

    public abstract String describeArguments(RenderContext renderContext, RenderContext renderContext2);

    @Override
    public KotlinBuiltIns getBuiltIns() {
        return delegate().getBuiltIns();
    }

    @Override
    public String toString() {
        return DescriptorRenderer.COMPACT.render(this);
    }
}
