/*
 * Describes a Java annotation as a descriptor under the standard annotation name. Its value
 * arguments are computed lazily through the storage manager and cached after the first read.
 */
package unnamed;

import java.util.Map;

public final class AnnotationDescriptorImpl extends JavaAnnotationDescriptorBase {
    public static final KCallable<Object>[] properties = new KCallable[]{new PropertyReference(AnnotationDescriptorImpl.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};

    public final TypedSupplier valueArgumentsCache;

    public AnnotationDescriptorImpl(JavaAnnotation annotation, ResolverContext context) {
        super(context, annotation, StandardNames.FqNames.annotationFqName);
        // The factory gets this descriptor, so the arguments are built from it only when first
        // requested.
        this.valueArgumentsCache = context.components.storageManager.createLazyValue(new ValueArgumentsFactory(1, this));
    }

    @Override
    public final Map<EntryName, ConstantValue<Object>> getAllValueArguments() {
        // The single property reference is the key the storage helper reads the cached map
        // through.
        KCallable<Object> property = properties[0];
        return (Map) StorageKt.getValue(this.valueArgumentsCache, property);
    }
}
