/*
 * Predicate over type elements, used with an annotation's descriptor. It returns true for a marked
 * type parameter, and for a value parameter that is marked or sits in a TYPE_PARAMETER_BOUNDS
 * context. When the descriptor is type-annotated, it also returns true for an element whose
 * resolved target names include "TYPE"; anything else yields false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TypeUseFilter implements Function1 {
    public final TypeEnhancementContext typeContext;
    public final TypeEnhancementContext.AnnotationTypeInfo annotationInfo;

    public TypeUseFilter(TypeEnhancementContext typeEnhancementContext0, TypeEnhancementContext.AnnotationTypeInfo annotationTypeInfo0) {
        this.typeContext = typeEnhancementContext0;
        this.annotationInfo = annotationTypeInfo0;
    }

    @Override
    public final Object invoke(Object object0) {
        // A null element throws NullPointerException before any check.
        object0.getClass();
        ClassDescriptor classDescriptor0 = this.annotationInfo.descriptor;
        TypeEnhancementContext typeEnhancementContext0 = this.typeContext;
        TypeInfo typeInfo0 = ((ContextHolder)typeEnhancementContext0).typeInfo;
        TypeElement typeElement0 = (TypeElement)object0;
        if(typeElement0 instanceof TypeParameterMarker && ((TypeParameterMarker)typeElement0).isMarked()) {
            return true;
        }
        if(typeElement0 instanceof ValueParameter) {
            typeInfo0.components.settings.getClass();
            if(((ValueParameter)typeElement0).marked) {
                return true;
            }
            if(((ContextHolder)typeEnhancementContext0).kind == TypeKind.TYPE_PARAMETER_BOUNDS) {
                return true;
            }
        }
        // An unmarked value parameter outside bounds falls through to this check; a null
        // descriptor yields false.
        if(classDescriptor0 != null && TypeUtils.isTypeAnnotated((AnnotatedDescriptor)classDescriptor0)) {
            AnnotationsHolder annotationsHolder0 = ((ContextHolder)typeEnhancementContext0).getAnnotations();
            Object object1 = annotationsHolder0.resolve(typeElement0, AnnotationQualifiers.INSTANCE.targetKey);
            boolean z = false;
            // No resolved target, or an empty target list, leaves the result false; otherwise the
            // first exact "TYPE" ends the scan.
            if(object1 != null) {
                ArrayList list = annotationsHolder0.getTargetNames(object1, false);
                if(!list.isEmpty()) {
                    Iterator iterator0 = list.iterator();
                    while(iterator0.hasNext()) {
                        if(ObjectUtilsKt.objectEquals(((String)iterator0.next()), "TYPE")) {
                            z = true;
                            break;
                        }
                    }
                }
            }
            if(z) {
                typeInfo0.components.settings.getClass();
            }
            return z;
        }
        return false;
    }
}
