/*
 * Builds copies of Kotlin types with new arguments, attributes or annotations, and returns the
 * input itself when nothing differs. replace unwraps the type and rebuilds a flexible type's two
 * bounds, or a simple type once, through replaceArgumentsAndAttributes. The two mask-taking
 * helpers fill omitted parameters from the type before doing their work.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SimpleTypeUtilsKt {
    public static SimpleType replaceWithDefaults(SimpleType simpleType, List newArguments, TypeAttributes newAttributes, int i) {
        // Bit 0 of i reuses the current arguments and bit 1 reuses the current attributes. With i
        // = 3 a type that has arguments is still rebuilt, because the shortcut below returns the
        // same instance only for an empty list.
        if ((i & 1) != 0) {
            newArguments = simpleType.getArguments();
        }
        if ((i & 2) != 0) {
            newAttributes = simpleType.getAttributes();
        }
        return replaceArgumentsAndAttributes(simpleType, newArguments, newAttributes);
    }

    public static final SimpleType asSimpleType(KotlinType type) {
        UnwrappedType unwrapped = type.unwrap();
        SimpleType simpleType = unwrapped instanceof SimpleType ? (SimpleType) unwrapped : null;
        if (simpleType != null) {
            return simpleType;
        }
        // Callers get a simple type or whatever TypeErrors.fail does. Null comes back only if fail
        // returns.
        TypeErrors.fail("This is should be simple type: ", type);
        return null;
    }

    public static final SimpleType replaceArgumentsAndAttributes(SimpleType simpleType, List<? extends TypeProjection> newArguments, TypeAttributes newAttributes) {
        // An empty list never clears arguments here. It leads either to the same instance, when
        // the attributes are the same reference, or to replaceAttributes.
        if (newArguments.isEmpty() && newAttributes == simpleType.getAttributes()) {
            return simpleType;
        }
        if (newArguments.isEmpty()) {
            return simpleType.replaceAttributes(newAttributes);
        }
        // Error types keep their constructor, scope, kind and nullability, take the new arguments
        // and get a copy of the format parameters. newAttributes is not used in this branch.
        if (simpleType instanceof ErrorType) {
            ErrorType errorType = (ErrorType) simpleType;
            String[] formatParams = errorType.formatParams;
            return new ErrorType(errorType.constructor, errorType.memberScope, errorType.kind, newArguments, errorType.markedNullable, Arrays.copyOf(formatParams, formatParams.length));
        }
        // Other simple types are rebuilt from the new attributes and arguments plus the existing
        // constructor and nullability.
        return KotlinTypeFactory.simpleType(newAttributes, simpleType.getConstructor(), newArguments, simpleType.isMarkedNullable(), null);
    }

    public static KotlinType replace(KotlinType type, List arguments, Annotations annotations, int i) {
        if ((i & 1) != 0) {
            arguments = type.getArguments();
        }
        if ((i & 2) != 0) {
            annotations = type.getAnnotations();
        }
        // Here an identical argument list also counts as unchanged, so only different annotations
        // force a copy in that case.
        if ((arguments.isEmpty() || arguments == type.getArguments()) && annotations == type.getAnnotations()) {
            return type;
        }
        // Empty filtered annotations are replaced by the shared EMPTY annotations before being
        // merged into the attributes.
        TypeAttributes attributes = MatrixUtils.withAnnotations(type.getAttributes(), (annotations instanceof FilteredAnnotations) && ((FilteredAnnotations) annotations).isEmpty() ? Annotations.Companion.EMPTY : annotations);
        UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) unwrapped;
            // A flexible type gets the same arguments and attributes on both its lower and upper
            // bound.
            return KotlinTypeFactory.flexibleType(replaceArgumentsAndAttributes(flexibleType.lowerBound, arguments, attributes), replaceArgumentsAndAttributes(flexibleType.upperBound, arguments, attributes));
        }
        if (unwrapped instanceof SimpleType) {
            return replaceArgumentsAndAttributes((SimpleType) unwrapped, arguments, attributes);
        }
        // Any other unwrapped kind ends in the no-branch-matched error.
        WhenErrors.noBranchMatched();
        return null;
    }
}
