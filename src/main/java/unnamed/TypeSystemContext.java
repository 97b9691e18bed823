/*
 * Implements TypeSystemCommonBackend as a stateless singleton. Most methods forward straight to
 * TypeSystemCommonBackend.Companion helpers, passing this along where a helper takes the context.
 * The rest combine helpers. The bound getters try a flexible type's captured bound before the
 * type's own captured form, and several boolean queries test whether a helper returns non-null.
 * createIntersectionType folds a list of types into one intersection, joining two intersections
 * when a flexible part is present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class TypeSystemContext implements TypeSystemCommonBackend {

    /**
     * There are no fields, so this single shared object can serve every caller.
     */
    public static final TypeSystemContext INSTANCE = new TypeSystemContext();

    @Override // unnamed.TypeSystemCommonBackend
    public final CapturedType asSimpleTypeFromArgument(ResultSource3 flexible) {
        return TypeSystemCommonBackend.Companion.lowerCaptured(flexible);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final CapturedType asFlexibleTypeFromArgument(ResultSource3 flexible) {
        return TypeSystemCommonBackend.Companion.upperCaptured(flexible);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final CapturedType upperBoundOf(SimpleTypeMarker simpleTypeMarker) {
        return TypeSystemCommonBackend.Companion.withNullabilityOf(simpleTypeMarker, true);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isCapturedOrFlexible(KotlinTypeMarker kotlinTypeMarker) {
        CapturedType capturedType = TypeSystemCommonBackend.Companion.asCapturedType(kotlinTypeMarker);
        return (capturedType != null ? TypeSystemCommonBackend.Companion.asFlexibleOrNull(capturedType) : null) != null;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final CapturedType asCapturedTypeOrNull(SourceElement sourceElement) {
        return TypeSystemCommonBackend.Companion.asCapturedType(sourceElement);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isSpecialTypeConstructor(SimpleTypeMarker simpleTypeMarker) {
        return TypeSystemCommonBackend.Companion.asFlexibleOrNull(simpleTypeMarker) != null;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeParameterMarker getSubstitutionOf(TypeSubstitutionMarker typeSubstitutionMarker) {
        return TypeSystemCommonBackend.Companion.getSubstitution(typeSubstitutionMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isPrimitiveOrNothing(SimpleTypeMarker simpleTypeMarker) {
        return TypeSystemCommonBackend.Companion.isPrimitive(TypeSystemCommonBackend.Companion.typeConstructorOf(simpleTypeMarker));
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final BinaryOperation<KotlinTypeMarker, KotlinTypeMarker, Boolean> getEqualityChecker() {
        return null;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeCheckerState.Flags getTypeCheckerFlags(SimpleTypeMarker simpleTypeMarker) {
        return TypeSystemCommonBackend.Companion.flagsOf(this, simpleTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final Collection<KotlinTypeMarker> getSupertypesOf(SimpleTypeMarker simpleTypeMarker) {
        return TypeSystemCommonBackend.Companion.supertypesOf(this, simpleTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final KotlinTypeMarker getDefinitelyNotNullOf(KotlinTypeMarker kotlinTypeMarker) {
        return TypeSystemCommonBackend.Companion.definitelyNotNullOf(kotlinTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isNothingType(SimpleTypeMarker simpleTypeMarker) {
        // Uses isNothingSpecial; isTypeVariableConstructor instead calls the helper named
        // isNothingType.
        return TypeSystemCommonBackend.Companion.isNothingSpecial(simpleTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final int getParameterCount(TypeConstructor typeConstructor) {
        return TypeSystemCommonBackend.Companion.parameterCountOf(typeConstructor);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final SimpleTypeMarker getLowerBoundIfFlexible(KotlinTypeMarker kotlinTypeMarker) {
        AbstractDelegatingType flexible = TypeSystemCommonBackend.Companion.asFlexible(kotlinTypeMarker);
        if (flexible != null) {
            CapturedType lowerBound = TypeSystemCommonBackend.Companion.lowerCaptured(flexible);
            if (lowerBound != null) {
                return lowerBound;
            }
        }
        CapturedType capturedType = TypeSystemCommonBackend.Companion.asCapturedType(kotlinTypeMarker);
        Objects.requireNonNull(capturedType);
        return capturedType;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final BaseCallback getCapturedSupertype(SimpleTypeArgumentMarker simpleTypeArgumentMarker) {
        return TypeSystemCommonBackend.Companion.capturedSupertypeOf(this, simpleTypeArgumentMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final KotlinTypeMarker createIntersectionType(ArrayList types) {
        int size = types.size();
        if (size == 0) {
            CoroutineErrors.fail("Expected some types");
            return null;
        } else if (size == 1) {
            return (TypeBase) CollectionExtensions.single(types);
        } else {
            ArrayList newTypes = new ArrayList<>(ArrayToList.sizeHint(types, 10));
            boolean typeVariableInvolved = false;
            boolean somePartIsFlexible = false;
            Iterator it = types.iterator();
            while (it.hasNext()) {
                TypeBase type = (TypeBase) it.next();
                // Once any type passes StringUtils.isSimpleValue the flag stays set; it is only
                // acted on after the loop, so the remaining types are still collected.
                if (typeVariableInvolved || StringUtils.isSimpleValue(type)) {
                    typeVariableInvolved = true;
                }
                CapturedType add;
                if (type instanceof CapturedType) {
                    add = (CapturedType) type;
                } else {
                    if (!(type instanceof AbstractDelegatingType)) {
                        ContributorsProviderFactory.unsupported();
                        return null;
                    }
                    if (type instanceof DefinitelyNotNullType) {
                        return type;
                    }
                    add = ((AbstractDelegatingType) type).lowerBound;
                    somePartIsFlexible = true;
                }
                newTypes.add(add);
            }
            // Any flagged type turns the whole result into an error type of kind
            // INTERSECTION_OF_ERROR_TYPES, described by the input list's toString.
            if (typeVariableInvolved) {
                return ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
            }
            // With a flexible part, the result intersects two intersections: one over newTypes and
            // one over every input passed through ChipDefaults.resolveTrailing. For inputs [A
            // captured, B flexible], this gives create([A, B.lowerBound]) intersected with
            // create([resolveTrailing(A), resolveTrailing(B)]).
            if (somePartIsFlexible) {
                ArrayList lowerTypes = new ArrayList<>(ArrayToList.sizeHint(types, 10));
                Iterator it2 = types.iterator();
                while (it2.hasNext()) {
                    lowerTypes.add(ChipDefaults.resolveTrailing((TypeBase) it2.next()));
                }
                TypeIntersector typeIntersector = TypeIntersector.INSTANCE;
                return SimpleTypeFactory.intersect(typeIntersector.create(newTypes), typeIntersector.create(lowerTypes));
            }
            // Reached only when every input was a CapturedType, so a single intersection over them
            // suffices.
            return TypeIntersector.INSTANCE.create(newTypes);
        }
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeArgumentProjection getArgumentOf(KotlinTypeMarker kotlinTypeMarker) {
        return TypeSystemCommonBackend.Companion.getArgumentOf(kotlinTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeArgumentProjection getTypeProjectionOf(ListenerBase2 bounds) {
        return TypeSystemCommonBackend.Companion.projectionOf(bounds);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isEqualTypeConstructor(SimpleTypeMarker c1, SimpleTypeMarker c2) {
        // Compares two simple types through sameConstructor; areEqualTypeConstructors compares
        // bare constructors through areEqualConstructors instead.
        return TypeSystemCommonBackend.Companion.sameConstructor(c1, c2);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeParameterMarker getTypeParameterFor(TypeConstructor typeConstructor, int counter) {
        return TypeSystemCommonBackend.Companion.parameterAt(typeConstructor, counter);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean areEqualTypeConstructors(TypeConstructor first, TypeConstructor second) {
        return TypeSystemCommonBackend.Companion.areEqualConstructors(first, second);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isIntegerLiteralType(SimpleTypeMarker simpleTypeMarker) {
        CapturedType capturedType = TypeSystemCommonBackend.Companion.asCapturedType(simpleTypeMarker);
        return (capturedType != null ? TypeSystemCommonBackend.Companion.capturedSupertypeOf(this, unwrapCaptured(capturedType)) : null) != null;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isIntersectionType(KotlinTypeMarker kotlinTypeMarker) {
        // Answered by a plain instanceof test against NullableWrapperType, with no helper call.
        return kotlinTypeMarker instanceof NullableWrapperType;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isInlineClassType(SimpleTypeMarker simpleTypeMarker) {
        return TypeSystemCommonBackend.Companion.isInlineType(simpleTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final ResultSource3 getLowerBound(KotlinTypeMarker kotlinTypeMarker) {
        // Returns the asFlexible result itself, not a bound taken from it as
        // getLowerBoundIfFlexible does.
        return TypeSystemCommonBackend.Companion.asFlexible(kotlinTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeConstructor getTypeConstructorOfBound(KotlinTypeMarker kotlinTypeMarker) {
        // Uses the marker's captured form when it has one, otherwise its upper bound from
        // getUpperBound, then takes that type's constructor. A marker with neither a captured form
        // nor a flexible upper bound throws NullPointerException inside getUpperBound.
        SimpleTypeMarker capturedType = TypeSystemCommonBackend.Companion.asCapturedType(kotlinTypeMarker);
        return TypeSystemCommonBackend.Companion.typeConstructorOf(capturedType == null ? getUpperBound(kotlinTypeMarker) : capturedType);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isNothingConstructor(TypeConstructor typeConstructor) {
        // Applies the same isPrimitive helper as isPrimitiveOrNothing, but directly to the
        // constructor.
        return TypeSystemCommonBackend.Companion.isPrimitive(typeConstructor);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final SimpleTypeMarker getTypeConstructorOf(SimpleTypeMarker simpleTypeMarker) {
        return TypeSystemCommonBackend.Companion.simplifiedTypeOf(simpleTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isTypeParameterOf(TypeParameterMarker typeParameter, TypeConstructor constructor) {
        return TypeSystemCommonBackend.Companion.isTypeParameterOf(typeParameter, constructor);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final SimpleTypeMarker getCapturedTypeOf(KotlinTypeMarker kotlinTypeMarker) {
        return TypeSystemCommonBackend.Companion.asCapturedType(kotlinTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final int getArgumentCount(KotlinTypeMarker kotlinTypeMarker) {
        // Same argumentCountOf helper that getArgumentSizeOf and getArgumentOrNull use for simple
        // markers.
        return TypeSystemCommonBackend.Companion.argumentCountOf(kotlinTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final BaseCallback getCapturedSupertypeOf(SimpleTypeMarker simpleTypeMarker) {
        // Unwraps the marker first, so flexible info that carries a captured type is queried
        // through that captured type.
        return TypeSystemCommonBackend.Companion.capturedSupertypeOf(this, unwrapCaptured(simpleTypeMarker));
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isCapturedType(BaseCallback tr) {
        // A plain instanceof test against CapturedArgumentType.
        return tr instanceof CapturedArgumentType;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isPrimitiveConstructor(TypeConstructor typeConstructor) {
        return TypeSystemCommonBackend.Companion.isPrimitiveConstructor(typeConstructor);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isStarProjection(TypeArgumentProjection typeArgumentProjection) {
        return TypeSystemCommonBackend.Companion.isStar(typeArgumentProjection);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isTypeVariable(BaseCallback tr) {
        return TypeSystemCommonBackend.Companion.isTypeVariable(tr);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final int getArgumentSizeOf(TypeArgumentListMarker typeArgumentListMarker) {
        // Counts by kind: a SimpleTypeMarker through argumentCountOf, a TypeArgumentList by its
        // size. Any other kind is reported through ErrorMessages with its Kotlin class and counted
        // as 0; a null marker throws NullPointerException at getClass.
        if (typeArgumentListMarker instanceof SimpleTypeMarker) {
            return TypeSystemCommonBackend.Companion.argumentCountOf((KotlinTypeMarker) typeArgumentListMarker);
        }
        if (typeArgumentListMarker instanceof TypeArgumentList) {
            return ((TypeArgumentList) typeArgumentListMarker).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(typeArgumentListMarker);
        Class cls = typeArgumentListMarker.getClass();
        ErrorMessages.report(builder, Reflection.INSTANCE.kotlinClassOf(cls));
        return 0;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isStubType(TypeConstructor typeConstructor) {
        return TypeSystemCommonBackend.Companion.isStubType(typeConstructor);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeVariance getTypeParameterOf(TypeArgumentProjection typeArgumentProjection) {
        return TypeSystemCommonBackend.Companion.typeParameterOf(typeArgumentProjection);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeArgumentProjection getArgumentAt(TypeArgumentListMarker typeArgumentListMarker, int targetIndex) {
        // This accepts SimpleTypeMarker or SimpleTypeArgumentMarker, then
        // TypeArgumentList. A null list element throws NullPointerException; other kinds are
        // reported and yield null.
        if (typeArgumentListMarker instanceof SimpleTypeMarker || typeArgumentListMarker instanceof SimpleTypeArgumentMarker) {
            return TypeSystemCommonBackend.Companion.argumentAt((KotlinTypeMarker) typeArgumentListMarker, targetIndex);
        }
        if (typeArgumentListMarker instanceof TypeArgumentList) {
            Object it = ((TypeArgumentList) typeArgumentListMarker).get(targetIndex);
            Objects.requireNonNull(it);
            return (TypeArgumentProjection) it;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(typeArgumentListMarker);
        Class cls = typeArgumentListMarker.getClass();
        ErrorMessages.report(builder, Reflection.INSTANCE.kotlinClassOf(cls));
        return null;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isDynamicType(KotlinTypeMarker kotlinTypeMarker) {
        AbstractDelegatingType flexible = TypeSystemCommonBackend.Companion.asFlexible(kotlinTypeMarker);
        // True only for a flexible marker whose upperBoundOrNull is non-null; a non-flexible
        // marker gives false.
        return (flexible != null ? TypeSystemCommonBackend.Companion.upperBoundOrNull(flexible) : null) != null;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isAnyType(TypeConstructor typeConstructor) {
        return TypeSystemCommonBackend.Companion.isAnyType(typeConstructor);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final KotlinTypeMarker createCapturedType(TypeArgumentProjection typeProjection) {
        return TypeSystemCommonBackend.Companion.createCapturedType(this, typeProjection);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeArgumentProjection getArgumentAtIndex(KotlinTypeMarker kotlinTypeMarker, int index) {
        // Same argumentAt helper getArgumentAt uses for simple markers, without its kind checks.
        return TypeSystemCommonBackend.Companion.argumentAt(kotlinTypeMarker, index);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isDenotable(TypeConstructor typeConstructor) {
        return TypeSystemCommonBackend.Companion.isDenotable(typeConstructor);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isRawType(KotlinTypeMarker kotlinTypeMarker) {
        // True when the constructors of getUpperBound and getLowerBoundIfFlexible differ. For a
        // non-flexible marker both getters fall back to the same captured form, so
        // typeConstructorOf is asked about one type twice.
        return !Intrinsics.areEqual(TypeSystemCommonBackend.Companion.typeConstructorOf(getUpperBound(kotlinTypeMarker)), TypeSystemCommonBackend.Companion.typeConstructorOf(getLowerBoundIfFlexible(kotlinTypeMarker)));
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final ErrorTypeFactory getErrorTypeFactory() {
        // Always throws UnsupportedOperationException, so no error type factory can be obtained
        // from this context.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isFlexibleType(KotlinTypeMarker kotlinTypeMarker) {
        return TypeSystemCommonBackend.Companion.isFlexible(kotlinTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final SimpleTypeMarker withNullability(SimpleTypeMarker simpleTypeMarker) {
        // Passes false to withNullabilityOf, the counterpart of upperBoundOf's true.
        return TypeSystemCommonBackend.Companion.withNullabilityOf(simpleTypeMarker, false);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final void setCapturedStatus(SimpleTypeMarker capturedType, TypeConstructor newConstructor) {
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeArgumentListMarker getSubstitutedArgument(SimpleTypeMarker simpleTypeMarker) {
        return TypeSystemCommonBackend.Companion.argumentsOf(simpleTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeBase getCommonSupertype(SimpleTypeArgumentMarker simpleTypeArgumentMarker, SimpleTypeArgumentMarker other) {
        return TypeSystemCommonBackend.Companion.commonSuperType(this, simpleTypeArgumentMarker, other);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final ListenerBase2 getTypeVariableBounds(BaseCallback tr) {
        return TypeSystemCommonBackend.Companion.typeVariableBounds(tr);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final KotlinTypeMarker makeNullable(KotlinTypeMarker kotlinTypeMarker) {
        return TypeSystemCommonBackend.Companion.makeNullableOf(this, kotlinTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isInlineClass(TypeConstructor typeConstructor) {
        return TypeSystemCommonBackend.Companion.isInlineClass(typeConstructor);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isMarkedNullable(KotlinTypeMarker kotlinTypeMarker) {
        return TypeSystemCommonBackend.Companion.isMarkedNullable(kotlinTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isTypeVariableConstructor(SimpleTypeMarker simpleTypeMarker) {
        // Both conditions must hold: isStubType accepts the constructor from
        // getTypeConstructorOfBound, and isNothingType rejects the marker. The constructor lookup
        // can throw NullPointerException just as in getTypeConstructorOfBound.
        return TypeSystemCommonBackend.Companion.isStubType(getTypeConstructorOfBound(simpleTypeMarker)) && !TypeSystemCommonBackend.Companion.isNothingType(simpleTypeMarker);
    }

    /**
     * Not part of the interface. It returns the captured form with nullability set through
     * withNullabilityOf(true) when both steps give non-null, and otherwise the marker unchanged,
     * so a non-null input never yields null.
     */
    public final KotlinTypeMarker approximateCapturedTypeOrSelf(KotlinTypeMarker kotlinTypeMarker) {
        CapturedType capturedType = TypeSystemCommonBackend.Companion.asCapturedType(kotlinTypeMarker);
        if (capturedType != null) {
            CapturedType withNullability = TypeSystemCommonBackend.Companion.withNullabilityOf(capturedType, true);
            if (withNullability != null) {
                return withNullability;
            }
        }
        return kotlinTypeMarker;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isNullableType(SimpleTypeMarker simpleTypeMarker) {
        // Answers through isInlineClass on the marker's type constructor, the same helper that
        // isInlineClass applies to a bare constructor.
        return TypeSystemCommonBackend.Companion.isInlineClass(TypeSystemCommonBackend.Companion.typeConstructorOf(simpleTypeMarker));
    }

    public final TypeCheckerState createTypeCheckerState() {
        // Creates a fresh state bound to this context on every call; nothing is cached between
        // calls.
        return TypeCheckerStates.createState(false, this, null, null, 24);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeArgumentProjection getArgumentOrNull(SimpleTypeMarker simpleTypeMarker, int i) {
        // Checks the index against argumentCountOf first, so an index below 0 or at or past the
        // count gives null instead of calling argumentAt. With 2 arguments, i = 2 gives null.
        if (i >= 0 && i < TypeSystemCommonBackend.Companion.argumentCountOf(simpleTypeMarker)) {
            return TypeSystemCommonBackend.Companion.argumentAt(simpleTypeMarker, i);
        }
        return null;
    }

    // Returns the captured type held by the flexible info, or the type itself.
    public final SimpleTypeArgumentMarker unwrapCaptured(SimpleTypeMarker simpleTypeMarker) {
        FlexibleTypeInfo info = TypeSystemCommonBackend.Companion.asFlexibleOrNull(simpleTypeMarker);
        if (info != null) {
            CapturedType capturedType = info.capturedType;
            if (capturedType != null) {
                return capturedType;
            }
        }
        // The fallback cast throws ClassCastException if the marker is not also a
        // SimpleTypeArgumentMarker.
        return (SimpleTypeArgumentMarker) simpleTypeMarker;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeVariance getProjectionOf(TypeParameterMarker typeParameterMarker) {
        return TypeSystemCommonBackend.Companion.parameterProjection(typeParameterMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final SimpleTypeMarker getUpperBound(KotlinTypeMarker kotlinTypeMarker) {
        AbstractDelegatingType flexible = TypeSystemCommonBackend.Companion.asFlexible(kotlinTypeMarker);
        if (flexible != null) {
            CapturedType upperBound = TypeSystemCommonBackend.Companion.upperCaptured(flexible);
            if (upperBound != null) {
                return upperBound;
            }
        }
        CapturedType capturedType = TypeSystemCommonBackend.Companion.asCapturedType(kotlinTypeMarker);
        Objects.requireNonNull(capturedType);
        return capturedType;
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final KotlinTypeMarker getDefinitelyNotNull(BaseCallback tr) {
        return TypeSystemCommonBackend.Companion.definitelyNotNull(tr);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final Collection<KotlinTypeMarker> getSupertypes(TypeConstructor typeConstructor) {
        return TypeSystemCommonBackend.Companion.supertypesOfConstructor(typeConstructor);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean isPrimitiveType(TypeConstructor typeConstructor) {
        return TypeSystemCommonBackend.Companion.isPrimitiveType(typeConstructor);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final TypeConstructor getTypeConstructorNullable(SimpleTypeMarker simpleTypeMarker) {
        // The same typeConstructorOf helper that isPrimitiveOrNothing, isRawType and
        // isNullableType apply before querying a constructor.
        return TypeSystemCommonBackend.Companion.typeConstructorOf(simpleTypeMarker);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final ArgumentListMarker asArgumentList(BaseCallback tr) {
        return TypeSystemCommonBackend.Companion.argumentListOf(tr);
    }

    @Override // unnamed.TypeSystemCommonBackend
    public final boolean hasNullabilityChanged(KotlinTypeMarker kotlinTypeMarker) {
        // True when exactly one of the upper and lower bounds is flexible. It shares both getters'
        // NullPointerException for a marker with neither a captured form nor flexible bounds.
        return TypeSystemCommonBackend.Companion.isFlexible(getUpperBound(kotlinTypeMarker)) != TypeSystemCommonBackend.Companion.isFlexible(getLowerBoundIfFlexible(kotlinTypeMarker));
    }
}
