/*
 * Wraps a reflected class and forwards most queries to the delegate. It supplies its own qualified
 * name, type parameters and upper bounds. The constructor passes the wrapper to two factory
 * functions and keeps the lists they return, so each factory runs once, during construction.
 * Equality compares delegates through ObjectUtilsKt.objectEquals, and the hash is the delegate's
 * hash. The name and the lists play no part, so two wrappers with different names over one
 * delegate count as equal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

public final class MutableCollectionKClass<T> implements ReflectClass<T>, NamedClassifier, ClassMarker {

	public final ReflectClass<T> delegate;

	public final String name;

	public final List<TypeVariableInfo> typeParameters;

	public final List<ListingSource> upperBounds;

	public MutableCollectionKClass(ReflectClass<T> delegate, String name, Function1<? super MutableCollectionKClass<T>, ? extends List<? extends TypeVariableInfo>> typeParametersFactory, Function1<? super MutableCollectionKClass<T>, ? extends List<? extends ListingSource>> upperBoundsFactory) {
		this.delegate = delegate;
		this.name = name;
		// The factory receives this before the list fields are assigned. Inside
		// typeParametersFactory, both getters still return null.
		this.typeParameters = (List<TypeVariableInfo>) typeParametersFactory.invoke(this);
		// Runs after typeParameters is set, so this factory can read the type parameters but not
		// the upper bounds.
		this.upperBounds = (List<ListingSource>) upperBoundsFactory.invoke(this);
	}

	@Override
	public final T getObjectInstance() {
		return delegate.getObjectInstance();
	}

	@Override
	public final boolean isInstance(Object object) {
		return delegate.isInstance(object);
	}

	@Override
	public final List<ListingSource> getUpperBounds() {
		return upperBounds;
	}

	@Override
	public final String getQualifiedName() {
		// Returns the name given to the constructor, not the delegate's name.
		return name;
	}

	@Override
	public final boolean equals(Object object) {
		return object instanceof MutableCollectionKClass
				&& ObjectUtilsKt.objectEquals(this.delegate, ((MutableCollectionKClass<?>)object).delegate);
	}

	@Override
	public final List<Annotation> getAnnotations() {
		return delegate.getAnnotations();
	}

	@Override
	public final List<TypeVariableInfo> getTypeParameters() {
		return typeParameters;
	}

	@Override
	public final int hashCode() {
		return delegate.hashCode();
	}

	@Override
	public final Collection<ReflectFunction<T>> getConstructors() {
		return delegate.getConstructors();
	}

	@Override
	public final boolean isAbstract() {
		return delegate.isAbstract();
	}

	@Override
	public final boolean isFinal() {
		return delegate.isFinal();
	}

	@Override
	public final String toString() {
		return "MutableCollectionKClass(" + this.delegate + ")";
	}

	@Override
	public final List<ReflectClass<? extends T>> getSealedSubclasses() {
		return delegate.getSealedSubclasses();
	}

	@Override
	public final String getSimpleName() {
		// Derived from the stored name through NameUtils, so it stays consistent with
		// getQualifiedName.
		return NameUtils.simpleName(name);
	}
}
