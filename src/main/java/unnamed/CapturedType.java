/*
 * Immutable simple type for a captured type, storing a capture status, a constructor, an optional
 * lower type, an attribute map, and nullability and extension flags. It reports no type arguments
 * and an error member scope of the captured-type kind. Changing nullability or attributes, or
 * refining, never mutates the instance; each builds a new one, and refining also refines the
 * constructor and the lower type.
 */
package unnamed;

import java.util.List;

public final class CapturedType extends SimpleType implements BaseCallback {

    public final CaptureStatus attributes;
    public final CapturedTypeConstructor constructorInfo;
    public final UnwrappedType delegate;
    public final ElementArrayMap flags;
    public final boolean nullable;
    public final boolean isExtension;

    public CapturedType(CaptureStatus status, CapturedTypeConstructor constructor, UnwrappedType lowerType, ElementArrayMap attributeMap, boolean markedNullable, boolean extension) {
        // getClass() acts as a null check on status, constructor and attribute map; lowerType may
        // be null, which refineCapturedType tests for.
        status.getClass();
        constructor.getClass();
        attributeMap.getClass();
        this.attributes = status;
        this.constructorInfo = constructor;
        this.delegate = lowerType;
        this.flags = attributeMap;
        this.nullable = markedNullable;
        this.isExtension = extension;
    }

    public CapturedType(CaptureStatus status, CapturedTypeConstructor constructor, UnwrappedType lowerType, ElementArrayMap attributeMap, boolean markedNullable, int mask) {
        // Bit 8 of mask swaps in the empty attribute map and bit 16 forces nullable to false,
        // while the extension flag is always false; for example, mask 24 gives an empty map and a
        // non-nullable type.
        this(status, constructor, lowerType, (mask & 8) != 0 ? ElementArrayMap.EMPTY : attributeMap, (mask & 16) != 0 ? false : markedNullable, false);
    }

    @Override
    public List<TypeProjection> getArguments() {
        return EmptyList2.INSTANCE;
    }

    @Override
    public ElementArrayMap getAttributeMap() {
        return this.flags;
    }

    @Override
    public TypeConstructor getConstructor() {
        return this.constructorInfo;
    }

    @Override
    public boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean markedNullable) {
        // Mask 32 sets neither bit, so the attributes and the requested nullability pass through,
        // but the extension flag resets to false.
        return new CapturedType(this.attributes, this.constructorInfo, this.delegate, this.flags, markedNullable, 32);
    }

    @Override
    public UnwrappedType refine(TypeRefiner refiner) {
        return refineCapturedType(refiner);
    }

    @Override
    public SimpleType makeSimpleNullableAsSpecified(boolean markedNullable) {
        return new CapturedType(this.attributes, this.constructorInfo, this.delegate, this.flags, markedNullable, 32);
    }

    @Override
    public SimpleType replaceAttributes(ElementArrayMap attributeMap) {
        attributeMap.getClass();
        // Unlike the nullability copies, this copy keeps the current extension flag.
        return new CapturedType(this.attributes, this.constructorInfo, this.delegate, attributeMap, this.nullable, this.isExtension);
    }

    @Override
    public CapturedType refineCapturedType(TypeRefiner refiner) {
        refiner.getClass();
        CapturedTypeConstructor constructor = this.constructorInfo;
        constructor.getClass();
        refiner.getClass();
        TypeProjection projection = constructor.projection;
        // The new constructor refines the projection and gets a fresh supertypes computation bound
        // to the refiner only when the old constructor had one. Its original points at the first
        // constructor in the chain.
        return new CapturedType(this.attributes, new CapturedTypeConstructor(projection.refine(refiner), constructor.supertypesComputation != null ? new SupertypesComputation(constructor, refiner) : null, constructor.original == null ? constructor : constructor.original, constructor.typeParameter), this.delegate != null ? refiner.refineType(this.delegate).unwrap() : null, this.flags, this.nullable, 32);
    }

    @Override
    public TypeScope getMemberScope() {
        return ErrorScopes.createScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true, new String[0]);
    }
}
