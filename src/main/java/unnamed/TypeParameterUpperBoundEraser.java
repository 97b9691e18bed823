/*
 * Computes erased upper bounds of type parameters and memoizes them per pair of parameter and
 * attributes. erasureOf wraps its inputs in a key and asks a lock-based memo built in the
 * constructor. computeUpperBounds turns a bound list into a set of types. It star-projects class
 * arguments it cannot keep, and follows type-parameter bounds recursively. getErasedUpperBound
 * supplies the fallback type for parameters already visited.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TypeParameterUpperBoundEraser {
    public final EraserOptions context;

    /**
     * The fallback erasure, produced by the default bound factory on first access and then reused.
     */
    public final LazyValue defaultErasure;

    /**
     * Memo keyed by DataToEraseUpperBound; a key equal to an earlier one returns the stored
     * result, so the key's equals and hashCode decide cache hits.
     */
    public final LockedStorage.Memo memoizedErasure;

    /**
     * Cache key made of a type parameter and the attributes its bound is erased under; both fields
     * take part in equality and hashing.
     */
    public static final class DataToEraseUpperBound {
        public final TypeParam typeParameter;

        public final TypeAttr typeAttr;

        public DataToEraseUpperBound(TypeParam typeParameter, TypeAttr typeAttr) {
            this.typeParameter = typeParameter;
            this.typeAttr = typeAttr;
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof DataToEraseUpperBound)) return false;
            DataToEraseUpperBound other = (DataToEraseUpperBound)o;
            return Equality.areEqual(other.typeParameter, this.typeParameter) && Equality.areEqual(other.typeAttr, this.typeAttr);
        }

        @Override
        public final int hashCode() {
            return this.typeAttr.hashCode() + this.typeParameter.hashCode() * 31 + this.typeParameter.hashCode();
        }

        @Override
        public final String toString() {
            return "DataToEraseUpperBound(typeParameter="+this.typeParameter+", typeAttr="+this.typeAttr+")";
        }
    }

    /**
     * The storage manager is named for its memo, and both the default factory and the memoized
     * computation receive this eraser.
     */
    public TypeParameterUpperBoundEraser(EraserOptions context) {
        this.context = context;
        LockedStorage lockBasedStorageManager = new LockedStorage("Type parameter upper bound erasure results");
        DefaultBoundFactory defaultBoundFactory = new DefaultBoundFactory(this);
        this.defaultErasure = new LazyValue<>(defaultBoundFactory);
        this.memoizedErasure = lockBasedStorageManager.memoize(new UpperBoundComputation(this));
    }

    /**
     * Prefers the star-projected form of the attributes' default type. When there is no default
     * type, or projection yields null, it returns the lazily built default erasure cast to a
     * failed type.
     */
    public final ResolvedType getErasedUpperBound(TypeAttr typeAttr) {
        PlainType defaultType = typeAttr.defaultType;
        if (defaultType != null) {
            ResolvedType cleanTypeParameter = TypeHelpers.starProjected(defaultType);
            if (cleanTypeParameter != null) {
                return cleanTypeParameter;
            }
        }
        return (FailedType)this.defaultErasure.getValue();
    }

    /**
     * A new key is built on each call, but equal parameter and attribute pairs map to the same
     * memo entry.
     */
    public final TypeRef erasureOf(TypeParam typeParameter, TypeAttr typeAttr) {
        DataToEraseUpperBound dataToEraseUpperBound = new DataToEraseUpperBound(typeParameter, typeAttr);
        return (TypeRef)this.memoizedErasure.invoke(dataToEraseUpperBound);
    }


    /**
     * Examines the first bound in the list. A class bound is rebuilt with its arguments checked. A
     * type-parameter bound gives the fallback when that parameter was already visited, and
     * otherwise recurses into its own bounds. An empty list, or a descriptor of any other kind,
     * adds nothing.
     */
    public final BuilderSet computeUpperBounds(TypeRewriter y, List upperBounds, TypeAttr typeAttr) {
        BuilderSet erasedUpperBounds = new BuilderSet<>();

        Iterator iterator = upperBounds.iterator();
        if (iterator.hasNext()) {
            TypeRef upperBound = (TypeRef) iterator.next();
            Classifier wrongDescriptor = upperBound.getConstructor().getDescriptor();
            if (wrongDescriptor instanceof ClassSymbol) {
                // A null visited set means no parameter counts as visited.
                Set<TypeParam> visitedTypeParameters = typeAttr.visitedParameters();

                ResolvedType boundType = upperBound.unwrap();
                ResolvedType correctType;
                // A flexible bound has its lower and upper halves rewritten the same way, then
                // joined again.
                if (boundType instanceof FlexType) {
                    FlexType flexibleType = (FlexType) boundType;

                    PlainType lowerBound = flexibleType.lowerBound;
                    // Only types whose constructor has parameters and a descriptor are rebuilt;
                    // others keep their arguments.
                    if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDescriptor() != null) {
                        Iterable parameters = lowerBound.getConstructor().getParameters();
                        ArrayList typeArguments = new ArrayList<>(CollectionHelpers.sizeOrDefault(parameters, 10));
                        for (TypeParam typeParameter : (Iterable<TypeParam>) parameters) {
                            List<TypeArgument> arguments = upperBound.getArguments();
                            // Arguments are matched by parameter index; an index past the argument
                            // list yields null, which becomes a star projection.
                            TypeArgument correspondingTypeArgument = (TypeArgument) ListHelpers.getOrNull(typeParameter.getIndex(), arguments);

                            // An argument is kept only if it exists, its parameter is not visited,
                            // and the rewriter's mapping has an entry for its type. Otherwise it
                            // becomes a star. For example, with Map<K, String> and K visited, K
                            // becomes a star, and String stays only if the mapping knows it.
                            boolean isInVisited = visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter);
                            if (correspondingTypeArgument != null && !isInVisited) {
                                TypeRef argumentType = correspondingTypeArgument.getType();
                                if (y.getMapping().lookup(argumentType) == null) {
                                    correspondingTypeArgument = new StarArgument(typeParameter);
                                }
                            } else {
                                correspondingTypeArgument = new StarArgument(typeParameter);
                            }
                            typeArguments.add(correspondingTypeArgument);
                        }

                        // Rebuilds the lower half with the checked argument list.
                        lowerBound = SimpleTypeUtilsKt.replaceWithDefaults(lowerBound, typeArguments, null, 2);
                    }

                    PlainType upperBound2 = flexibleType.upperBound;
                    if (!upperBound2.getConstructor().getParameters().isEmpty() && upperBound2.getConstructor().getDescriptor() != null) {
                        Iterable parameters = upperBound2.getConstructor().getParameters();
                        ArrayList typeArguments = new ArrayList<>(CollectionHelpers.sizeOrDefault(parameters, 10));
                        for (TypeParam typeParameter : (Iterable<TypeParam>) parameters) {
                            List<TypeArgument> arguments = upperBound.getArguments();
                            TypeArgument correspondingTypeArgument = (TypeArgument) ListHelpers.getOrNull(typeParameter.getIndex(), arguments);

                            boolean isInVisited = visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter);
                            if (correspondingTypeArgument != null && !isInVisited) {
                                TypeRef argumentType = correspondingTypeArgument.getType();
                                if (y.getMapping().lookup(argumentType) == null) {
                                    correspondingTypeArgument = new StarArgument(typeParameter);
                                }
                            } else {
                                correspondingTypeArgument = new StarArgument(typeParameter);
                            }
                            typeArguments.add(correspondingTypeArgument);
                        }

                        // Rebuilds the upper half with the checked argument list.
                        upperBound2 = SimpleTypeUtilsKt.replaceWithDefaults(upperBound2, typeArguments, null, 2);
                    }
                    // Joins the two rewritten halves back into one flexible type.
                    correctType = FlexibleTypeFactory.create(lowerBound, upperBound2);
                }
                else if (boundType instanceof PlainType) {
                    PlainType plainType = (PlainType) boundType;

                    if (!plainType.getConstructor().getParameters().isEmpty() && plainType.getConstructor().getDescriptor() != null) {
                        Iterable parameters = plainType.getConstructor().getParameters();
                        ArrayList typeArguments = new ArrayList<>(CollectionHelpers.sizeOrDefault(parameters, 10));
                        for (TypeParam typeParameter : (Iterable<TypeParam>) parameters) {
                            List<TypeArgument> arguments = upperBound.getArguments();
                            TypeArgument correspondingTypeArgument = (TypeArgument) ListHelpers.getOrNull(typeParameter.getIndex(), arguments);

                            boolean isInVisited = visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter);
                            if (correspondingTypeArgument != null && !isInVisited) {
                                TypeRef argumentType = correspondingTypeArgument.getType();
                                if (y.getMapping().lookup(argumentType) == null) {
                                    correspondingTypeArgument = new StarArgument(typeParameter);
                                }
                            } else {
                                correspondingTypeArgument = new StarArgument(typeParameter);
                            }
                            typeArguments.add(correspondingTypeArgument);
                        }
                        // Rebuilds the plain type with the checked argument list.
                        correctType = SimpleTypeUtilsKt.replaceWithDefaults(plainType, typeArguments, null, 2);
                    } else {
                        // Types with no parameters or no descriptor are used unchanged.
                        correctType = plainType;
                    }
                } else {
                    // Any other unwrapped kind ends in the unsupported call and a null result.
                    SystemProperties.unsupported();
                    return null;
                }
                // The rebuilt type takes on the enhancements of the original bound, and the
                // rewriter then substitutes it in out position before it is added.
                erasedUpperBounds.add(y.rewrite(TypeEnhancement.inherit(correctType, boundType), VarianceKind.OUT_VARIANCE));
            } else if (wrongDescriptor instanceof TypeParam) {
                Set<TypeParam> visitedTypeParameters = typeAttr.visitedParameters();
                // A parameter already in the attributes' visited set gets the fallback erasure
                // instead of its own bounds.
                if (visitedTypeParameters != null && visitedTypeParameters.contains(wrongDescriptor)) {
                    erasedUpperBounds.add(getErasedUpperBound(typeAttr));
                } else {
                    List<TypeRef> typeParameterUpperBounds = ((TypeParam) wrongDescriptor).getUpperBounds();

                    // Recurses with the same rewriter and attributes, merging whatever the
                    // parameter's own bounds produce.
                    erasedUpperBounds.addAll(computeUpperBounds(y, typeParameterUpperBounds, typeAttr));
                }
            }
        }

        // The collected set is finished through the hash-code cache builder; it is empty when
        // nothing was added.
        return InternalHashCodeCache.build(erasedUpperBounds);
    }


}
