/*
 * Holds independent static helpers: a 4x4 float matrix inverse, a test for whether a Kotlin type
 * behaves like a value class, two modifier builders, and a conversion of bounds between coordinate
 * systems. They share no state and can be called in any order.
 */
package unnamed;

public final class GraphicsUtilsKt {
    /**
     * Writes the inverse of the first 16 entries of matrix into inverseMatrix and returns true. It
     * returns false and leaves inverseMatrix untouched when either array is shorter than 16 or the
     * determinant is exactly zero.
     */
    public static final boolean invertMatrix(float[] matrix, float[] inverseMatrix) {
        if (matrix.length < 16 || inverseMatrix.length < 16) {
            return false;
        }
        float f = matrix[0];
        float f2 = matrix[1];
        float f3 = matrix[2];
        float f4 = matrix[3];
        float f5 = matrix[4];
        float f6 = matrix[5];
        float f7 = matrix[6];
        float f8 = matrix[7];
        float f9 = matrix[8];
        float f10 = matrix[9];
        float f11 = matrix[10];
        float f12 = matrix[11];
        float f13 = matrix[12];
        float f14 = matrix[13];
        float f15 = matrix[14];
        float f16 = matrix[15];
        // 2x2 minors of the upper and lower row pairs
        float f17 = (f * f6) - (f2 * f5);
        float f18 = (f * f7) - (f3 * f5);
        float f19 = (f * f8) - (f4 * f5);
        float f20 = (f2 * f7) - (f3 * f6);
        float f21 = (f2 * f8) - (f4 * f6);
        float f22 = (f3 * f8) - (f4 * f7);
        float f23 = (f9 * f14) - (f10 * f13);
        float f24 = (f9 * f15) - (f11 * f13);
        float f25 = (f9 * f16) - (f12 * f13);
        float f26 = (f10 * f15) - (f11 * f14);
        float f27 = (f10 * f16) - (f12 * f14);
        float f28 = (f11 * f16) - (f12 * f15);
        // The determinant comes from products of complementary minor pairs. For the identity, f17
        // and f28 are 1 and every other minor is 0, so the sum is 1.
        float f29 = (f22 * f23) + (((f20 * f25) + ((f19 * f26) + ((f17 * f28) - (f18 * f27)))) - (f21 * f24));
        if (f29 != 0.0f) {
            // Each entry is a cofactor built from the minors and scaled by the reciprocal
            // determinant. For the identity, entry 0 is (0 + (1*1 - 0)) * 1 = 1.
            float f30 = 1.0f / f29;
            inverseMatrix[0] = ((f8 * f26) + ((f6 * f28) - (f7 * f27))) * f30;
            inverseMatrix[1] = (((f3 * f27) + ((-f2) * f28)) - (f4 * f26)) * f30;
            inverseMatrix[2] = ((f16 * f20) + ((f14 * f22) - (f15 * f21))) * f30;
            inverseMatrix[3] = (((f11 * f21) + ((-f10) * f22)) - (f12 * f20)) * f30;
            float f31 = -f5;
            inverseMatrix[4] = (((f7 * f25) + (f31 * f28)) - (f8 * f24)) * f30;
            inverseMatrix[5] = ((f4 * f24) + ((f28 * f) - (f3 * f25))) * f30;
            float f32 = -f13;
            inverseMatrix[6] = (((f15 * f19) + (f32 * f22)) - (f16 * f18)) * f30;
            inverseMatrix[7] = ((f12 * f18) + ((f22 * f9) - (f11 * f19))) * f30;
            inverseMatrix[8] = ((f8 * f23) + ((f5 * f27) - (f6 * f25))) * f30;
            inverseMatrix[9] = (((f25 * f2) + ((-f) * f27)) - (f4 * f23)) * f30;
            inverseMatrix[10] = ((f16 * f17) + ((f13 * f21) - (f14 * f19))) * f30;
            inverseMatrix[11] = (((f19 * f10) + ((-f9) * f21)) - (f12 * f17)) * f30;
            inverseMatrix[12] = (((f6 * f24) + (f31 * f26)) - (f7 * f23)) * f30;
            inverseMatrix[13] = ((f3 * f23) + ((f * f26) - (f2 * f24))) * f30;
            inverseMatrix[14] = (((f14 * f18) + (f32 * f20)) - (f15 * f17)) * f30;
            inverseMatrix[15] = ((f11 * f17) + ((f9 * f20) - (f10 * f18))) * f30;
        }
        // The zero test is exact, so a nearly singular matrix still succeeds and yields very large
        // entries.
        return !(f29 == 0.0f);
    }

    /**
     * Returns true for an inline value class other than Result, for a non-nullable type whose
     * class has a multi-field value representation, and for a type parameter whose representative
     * upper bound passes the same test.
     */
    public static final boolean isValueClassLike(KotlinType type) {
        ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        if (descriptor != null) {
            if (ValueClassChecks.isInline(descriptor) && ValueClassChecks.isValue(descriptor) && !DescriptorNames.fqNameOf((ClassDescriptor) descriptor).equals(StandardNames.resultFqName)) {
                return true;
            }
            ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
            if (classifier != null && classifier instanceof ClassDescriptor && ((ClassDescriptor) classifier).getValueClassRepresentation() instanceof MultiFieldRepresentation && !TypeChecks.isNullable(type)) {
                return true;
            }
        }
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        TypeParameterDescriptor typeParameter;
        if (classifier instanceof TypeParameterDescriptor) {
            typeParameter = (TypeParameterDescriptor) classifier;
        } else {
            typeParameter = null;
        }
        // The recursion follows type-parameter bounds, so a parameter bounded by a value class
        // counts as one. A missing classifier gives false.
        return typeParameter != null && isValueClassLike(TypeParameterUtils.representativeUpperBound(typeParameter));
    }

    /**
     * Adds an orientation marker before the scrollable element. Vertical gets the vertical marker,
     * and every other orientation gets the horizontal one.
     */
    public static final Modifier scrollable(Modifier modifier, ScrollableState state, Orientation orientation, OverscrollEffect overscrollEffect, boolean enabled, boolean reverseDirection, FlingBehavior flingBehavior, InteractionSource interactionSource, BringIntoViewSpec bringIntoViewSpec) {
        Orientation vertical = Orientation.Vertical;
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        return modifier.then(orientation == vertical ? ModifierElements.combine(companion, VerticalMarker.INSTANCE) : ModifierElements.combine(companion, HorizontalMarker.INSTANCE)).then(new ScrollableElement(bringIntoViewSpec, flingBehavior, interactionSource, orientation, overscrollEffect, state, enabled, reverseDirection, false));
    }

    public static final Modifier inputModifier(Modifier modifier, InputState state, Function1 callback, InputConfig config, Function1 otherCallback) {
        return modifier.then(new InputModifierElement(state, callback, config, otherCallback));
    }

    /**
     * Treats the top-left as a position in the root of source's hierarchy, asks target for the
     * matching local position, and keeps the size. If either side is detached, the result is the
     * empty bounds.
     */
    public static final Bounds boundsInCoordinates(Bounds bounds, Coordinates source, Coordinates target) {
        if (source.isAttached() && target.isAttached()) {
            long topLeft = bounds.getTopLeft();
            return BoundsKt.fromOffsetAndSize(target.localPositionOf(CoordinatesKt.findRoot(source), topLeft), bounds.getSize());
        }
        return Bounds.EMPTY;
    }
}
