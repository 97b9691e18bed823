/*
 * Static helpers that walk type models through ClassicTypeSystem.CONTEXT to find, replace and
 * expand type parameters. lowerBoundOrNull finds the type parameter a type names, looking through
 * array element types. replaceLowerBound puts a given type in that parameter's place while keeping
 * nullability and array wrapping. substituteTypeArguments expands an inline class into its
 * underlying type with the class's arguments substituted, or a type parameter into its upper
 * bound, recursing until the type is neither. The HashSet given to substituteTypeArguments is
 * shared by every recursive call and records each visited type constructor, so meeting one twice
 * ends the expansion with null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class ClassicTypeSystemUtils {
    /**
     * Returns the type parameter that type names or, for an array type, the one its element type
     * names, recursing through nested arrays; otherwise null. E.g. for an array of arrays of T it
     * recurses twice and returns T's parameter, while an array with a star-projected element gives
     * null.
     */
    public static final TypeParameterModel lowerBoundOrNull(TypeModel type) {
        SimpleTypeModel typeConstructor;
        // Resolves the simple type to classify: the type itself if simple, else a flexible type's
        // lower bound, else a final asSimpleType whose null result makes getClass() throw
        // NullPointerException.
        SimpleTypeModel asTypeConstructor = ClassicTypeSystem.CONTEXT.asSimpleType(type);
        if (asTypeConstructor == null) {
            FlexibleTypeModel typeCheckerContext = ClassicTypeSystem.CONTEXT.asFlexibleType(type);
            if (typeCheckerContext != null) {
                SimpleTypeModel typeCheckerTypeConstructor = ClassicTypeSystem.CONTEXT.lowerBound(typeCheckerContext);
                if (typeCheckerTypeConstructor == null) {
                    typeCheckerTypeConstructor = ClassicTypeSystem.CONTEXT.asSimpleType(type);
                    typeCheckerTypeConstructor.getClass();
                }
                typeConstructor = typeCheckerTypeConstructor;
            } else {
                typeConstructor = ClassicTypeSystem.CONTEXT.asSimpleType(type);
                typeConstructor.getClass();
            }
        } else {
            typeConstructor = asTypeConstructor;
        }
        TypeParameterModel lower = ClassicTypeSystem.CONTEXT.typeParameterClassifier(ClassicTypeSystem.CONTEXT.typeConstructor(typeConstructor));
        // Not a type parameter: only a KotlinTypeModel can go on to the array check held in
        // isFlexible; any other model is reported and lower stays null.
        if (lower == null) {
            boolean isFlexible = false;
            if (type instanceof KotlinTypeModel) {
                isFlexible = TypeChecks.isArrayType((KotlinTypeModel) type);
            } else {
                StringBuilder mismatch = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ");
                Class<?> typeClass = type.getClass();
                Failures.reportError(ClassDescriptions.appendClassName(Reflection.FACTORY, typeClass, mismatch));
            }
            if (isFlexible) {
                Iterable arguments = ClassicTypeSystem.CONTEXT.arguments(type);
                // Only the first type argument is examined, as the element type; getClass() makes
                // a null argument throw NullPointerException.
                TypeArgumentModel firstArgument = (TypeArgumentModel) CollectionExtensions.first(arguments);
                firstArgument.getClass();
                UnwrappedTypeModel argType = null;
                // A star projection has no element type, so the result stays null; an argument of
                // any other unexpected kind is reported and null is returned.
                if (ClassicTypeSystem.CONTEXT.isStarProjection(firstArgument)) {
                    argType = null;
                } else if (firstArgument instanceof TypeProjectionModel) {
                    argType = ((TypeProjectionModel) firstArgument).getType().unwrap();
                } else {
                    StringBuilder mismatch = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(firstArgument).append(", ");
                    Class<?> argClass = firstArgument.getClass();
                    Failures.reportError(ClassDescriptions.appendClassName(Reflection.FACTORY, argClass, mismatch));
                    return null;
                }
                if (argType != null) {
                    lower = lowerBoundOrNull(argType);
                }
            }
            return lower;
        }
        return lower;
    }

    /**
     * Expands simpleType: a type parameter becomes its expanded upper bound, an inline class
     * becomes its expanded underlying type with the class's type arguments substituted, and any
     * other type is returned unchanged. Returns null when a type constructor was already in
     * processed, when an inline class has no underlying type, or when a recursive step returns
     * null.
     */
    public static final TypeModel substituteTypeArguments(TypeModel simpleType, HashSet processed) {
        TypeSystemContext context = TypeSystemContext.INSTANCE;
        TypeConstructorModel simpleTypeTC = context.typeConstructorOf(simpleType);
        // HashSet.add returns false for a constructor already in processed, which sends control to
        // the final return null and so ends cycles through the same constructor.
        if (processed.add(simpleTypeTC)) {
            TypeParameterDescriptorModel flexible = ClassicTypeSystem.CONTEXT.typeParameterClassifier(simpleTypeTC);
            if (flexible == null) {
                if (!ClassicTypeSystem.CONTEXT.isInlineClass(simpleTypeTC)) {
                    return simpleType;
                }
                List supertypes = ClassicTypeSystem.CONTEXT.parameters(context.typeConstructorOf(simpleType));
                Iterable originalTypeArguments = ClassicTypeSystem.CONTEXT.arguments(simpleType);
                ArrayList<KotlinTypeModel> newTypeArguments = new ArrayList(CollectionFactory.sizeOrDefault(originalTypeArguments, 10));
                int index = 0;
                // Builds one concrete type per argument, using the matching parameter's upper
                // bound where argumentType gives null; this relies on the arguments having the
                // same order and count as the parameters.
                for (Object t : originalTypeArguments) {
                    int nextIndex = index + 1;
                    if (index < 0) { CollectionFactory.throwIndexOverflow(); throw null; }
                    TypeArgumentModel it = (TypeArgumentModel) t;
                    KotlinTypeModel typeFromArguments = ClassicTypeSystem.CONTEXT.argumentType(context, it);
                    if (typeFromArguments == null) typeFromArguments = ClassicTypeSystem.CONTEXT.upperBound((TypeParameterModel) supertypes.get(index));
                    newTypeArguments.add(typeFromArguments);
                    index = nextIndex;
                }
                // Each parameter's type constructor becomes the key under which its argument is
                // substituted; a parameter of another model kind is reported and adds a null key.
                ArrayList<TypeConstructorDescriptorModel> supertypeTypeConstructors = new ArrayList(CollectionFactory.sizeOrDefault(supertypes, 10));
                for (TypeParameterModel supertype : (List<TypeParameterModel>) supertypes) {
                    supertype.getClass();
                    TypeConstructorDescriptorModel supertypeTypeConstructor = null;
                    if (supertype instanceof TypeParameterDescriptorModel) {
                        supertypeTypeConstructor = ((TypeParameterDescriptorModel) supertype).getTypeConstructor();
                        supertypeTypeConstructor.getClass();
                    } else {
                        StringBuilder mismatch = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(supertype).append(", ");
                        Class<?> supertypeClass = supertype.getClass();
                        Failures.reportError(ClassDescriptions.appendClassName(Reflection.FACTORY, supertypeClass, mismatch));
                    }
                    supertypeTypeConstructors.add(supertypeTypeConstructor);
                }
                // Pairs parameters with arguments by position, then wraps each argument in a
                // SubstitutedProjection so the Substitutor maps each parameter's constructor to
                // its concrete type.
                List subArgumentsByParameter = CollectionExtensions.zip(supertypeTypeConstructors, newTypeArguments);
                Map<TypeConstructorDescriptorModel, KotlinTypeModel> subArgumentMap = MapFactory.toMap(subArgumentsByParameter);
                ArrayList mappedTypes = new ArrayList(subArgumentMap.size());
                for (Map.Entry<TypeConstructorDescriptorModel, KotlinTypeModel> entry : subArgumentMap.entrySet()) {
                    TypeConstructorDescriptorModel tc = entry.getKey();
                    KotlinTypeModel type = entry.getValue();
                    tc.getClass();
                    type.getClass();
                    mappedTypes.add(new Pair2(tc, new SubstitutedProjection(type)));
                }
                Map substitutorMap = MapFactory.toMap(mappedTypes);
                Substitutor emptySubstitutor = Substitutor.EMPTY;
                ConstructorSubstitution.Factory substitutionFactory = ConstructorSubstitution.FACTORY;
                Substitutor substitutionSupertype = Substitutor.create(new MapConstructorSubstitution(substitutorMap));
                simpleType.getClass();
                SimpleTypeModel underlyingType;
                // The underlying type comes from the class descriptor's value-class representation
                // and stays null unless that representation is an InlineClassRepresentationModel.
                if (simpleType instanceof KotlinTypeModel) {
                    KotlinTypeModel kotlinType = (KotlinTypeModel) simpleType;
                    int underlyingMarker = UnderlyingTypes.MARKER;
                    ClassifierModel classifier = kotlinType.getConstructor().getDeclarationDescriptor();
                    ClassDescriptorModel classDescriptor = classifier instanceof ClassDescriptorModel ? (ClassDescriptorModel) classifier : null;
                    if (classDescriptor != null) {
                        int representationMarker = ClassRepresentations.MARKER;
                        ValueClassRepresentationModel<SimpleTypeModel> representation = classDescriptor.getValueClassRepresentation();
                        InlineClassRepresentationModel inlineRepresentation = representation instanceof InlineClassRepresentationModel
                                ? (InlineClassRepresentationModel) representation
                                : null;
                        underlyingType = inlineRepresentation != null ? (SimpleTypeModel) inlineRepresentation.underlyingType : null;
                    } else {
                        underlyingType = null;
                    }
                } else {
                    StringBuilder mismatch = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(simpleType).append(", ");
                    Class<?> typeClass = simpleType.getClass();
                    Failures.reportError(ClassDescriptions.appendClassName(Reflection.FACTORY, typeClass, mismatch));
                    underlyingType = null;
                }
                TypeModel appliedSuperType;
                if (underlyingType == null) {
                    appliedSuperType = null;
                } else {
                    // If the underlying type is itself a type parameter, or an array of one, that
                    // parameter's substituted upper bound is put in its place through
                    // replaceLowerBound; otherwise the whole underlying type is substituted.
                    TypeParameterModel flexibleSupertype = lowerBoundOrNull(underlyingType);
                    if (flexibleSupertype == null) {
                        appliedSuperType = ClassicTypeSystem.CONTEXT.substitute(substitutionSupertype, underlyingType);
                    } else {
                        appliedSuperType = replaceLowerBound(underlyingType,
                                ClassicTypeSystem.CONTEXT.substitute(substitutionSupertype, ClassicTypeSystem.CONTEXT.upperBound(flexibleSupertype)));
                    }
                }
                if (appliedSuperType == null) return null;
                TypeModel substituted = substituteTypeArguments(appliedSuperType, processed);
                if (substituted == null) return null;
                // A non-nullable inline type yields the expansion as is; for a nullable one, a
                // non-nullable, non-primitive expansion is made nullable, and otherwise the
                // original inline type is kept.
                if (!ClassicTypeSystem.CONTEXT.isNullable(simpleType)) return substituted;
                if (!ClassicTypeSystem.CONTEXT.isNullable(substituted)
                        && !(substituted instanceof SimpleTypeMarkerModel && ClassicTypeSystem.CONTEXT.isPrimitive((SimpleTypeMarkerModel) substituted))) {
                    return context.makeNullable(substituted);
                }
                return simpleType;
            }
            // Type parameter case: expands the parameter's upper bound, using the same processed
            // set.
            KotlinTypeModel lower = ClassicTypeSystem.CONTEXT.upperBound(flexible);
            TypeModel substitutedLower = substituteTypeArguments(lower, processed);
            if (substitutedLower == null) return null;
            // When the expansion is primitive, simpleType is nullable and the unexpanded bound is
            // an inline class or primitive, the bound itself is made nullable. Otherwise the
            // expansion is returned, made nullable only when simpleType is marked nullable and the
            // expansion is not already nullable.
            boolean isNotInvariantSpecial = ClassicTypeSystem.CONTEXT.isInlineClass(context.typeConstructorOf(lower))
                    || (lower instanceof SimpleTypeMarkerModel && ClassicTypeSystem.CONTEXT.isPrimitive((SimpleTypeMarkerModel) lower));
            return (substitutedLower instanceof SimpleTypeMarkerModel && ClassicTypeSystem.CONTEXT.isPrimitive((SimpleTypeMarkerModel) substitutedLower)
                    && ClassicTypeSystem.CONTEXT.isNullable(simpleType) && isNotInvariantSpecial)
                    ? context.makeNullable(lower)
                    : (ClassicTypeSystem.CONTEXT.isNullable(substitutedLower) || !ClassicTypeSystem.CONTEXT.isMarkedNullable(simpleType))
                            ? substitutedLower
                            : context.makeNullable(substitutedLower);
        }
        return null;
    }

    /**
     * Puts newLowerBound in place of the type parameter inside simpleType: a type parameter is
     * replaced directly, keeping its nullability, and an array is rebuilt around its replaced
     * element type, recursing through nested arrays. E.g. a nullable T with newLowerBound String
     * gives a nullable String, and an array of T gives an array of String.
     */
    public static final TypeModel replaceLowerBound(TypeModel simpleType, TypeModel newLowerBound) {
        SimpleTypeModel typeConstructor;
        // Same simple-type resolution as in lowerBoundOrNull.
        SimpleTypeModel asTypeConstructor = ClassicTypeSystem.CONTEXT.asSimpleType(simpleType);
        if (asTypeConstructor == null) {
            FlexibleTypeModel typeCheckerContext = ClassicTypeSystem.CONTEXT.asFlexibleType(simpleType);
            if (typeCheckerContext != null) {
                SimpleTypeModel typeCheckerTypeConstructor = ClassicTypeSystem.CONTEXT.lowerBound(typeCheckerContext);
                if (typeCheckerTypeConstructor == null) {
                    typeCheckerTypeConstructor = ClassicTypeSystem.CONTEXT.asSimpleType(simpleType);
                    typeCheckerTypeConstructor.getClass();
                }
                typeConstructor = typeCheckerTypeConstructor;
            } else {
                typeConstructor = ClassicTypeSystem.CONTEXT.asSimpleType(simpleType);
                typeConstructor.getClass();
            }
        } else {
            typeConstructor = asTypeConstructor;
        }
        TypeParameterModel lower = ClassicTypeSystem.CONTEXT.typeParameterClassifier(ClassicTypeSystem.CONTEXT.typeConstructor(typeConstructor));
        TypeSystemContext context = TypeSystemContext.INSTANCE;
        if (lower != null) {
            return ClassicTypeSystem.CONTEXT.isNullable(simpleType) ? context.makeNullable(newLowerBound) : newLowerBound;
        }
        // Any type that is not a type parameter is read through its first type argument as an
        // element type; the projection kind with ordinal 0 ends in context.fail().
        TypeArgumentModel firstArgument = (TypeArgumentModel) CollectionExtensions.first(ClassicTypeSystem.CONTEXT.arguments(simpleType));
        ProjectionKind type = ClassicTypeSystem.CONTEXT.projectionKind(firstArgument);
        switch (type.ordinal()) {
            case 0: {
                context.fail();
                throw null;
            }
            default: {
                UnwrappedTypeModel argType = ClassicTypeSystem.CONTEXT.argumentType(context, firstArgument);
                argType.getClass();
                TypeModel appliedLowerBound = replaceLowerBound(argType, newLowerBound);
                appliedLowerBound.getClass();
                // The replaced element type is wrapped back into an array; any other type model fails
                // below.
                if (appliedLowerBound instanceof KotlinTypeModel) {
                    return ClassicTypeSystem.CONTEXT.arrayType((KotlinTypeModel) appliedLowerBound);
                }
                StringBuilder mismatch = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(context).append(", ");
                Class<?> initialTypeClass = context.getClass();
                String message = ClassDescriptions.appendClassName(Reflection.FACTORY, initialTypeClass, mismatch);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }
}
