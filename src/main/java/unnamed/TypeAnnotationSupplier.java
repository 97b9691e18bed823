/*
 * Looks up, on demand, the annotation value for one indexed entry, keyed by target kind.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeAnnotationSupplier implements Function0
{
    public final TypeOwner owner;
    public final ArrayList annotations;
    public final int index;

    public TypeAnnotationSupplier(TypeOwner type, ArrayList annotations, int index)
    {
        this.owner = type;
        this.annotations = annotations;
        this.index = index;
    }

    @Override
    public final Object invoke()
    {
        TypeAnnotations.AnnotationEntry entry = (TypeAnnotations.AnnotationEntry) this.annotations.get(index);
        boolean isWhole = entry.typePath == null;
        boolean isTypeParam = this.owner.kind == TargetKind.TYPE_PARAMETER_BOUNDS;
        // Entries with no type path, and owners for type parameter bounds, use the owner's own
        // kind; all others use TYPE_USE. A null values map yields null.
        TargetKind targetKind = isWhole || isTypeParam ? this.owner.kind : TargetKind.TYPE_USE;

        if (entry.values != null)
            return (AnnotationValue) entry.values.byTarget.get(targetKind);

        return null;
    }
}
