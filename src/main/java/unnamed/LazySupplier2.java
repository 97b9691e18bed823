/*
 * Supplies one of three lazily computed values, picked by the tag given at construction. Tag 0
 * returns the target as a ComponentsRegistry, tag 1 builds an annotation's argument map from its
 * source element, and any other tag resolves a method's return type. The target must be the type
 * its tag expects, or the cast throws.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

public final class LazySupplier2 implements Function0 {
    public final int $tag;
    public final Object target;

    public LazySupplier2(int i, Object obj) {
        this.$tag = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch ($tag) {
            case 0:
                return (ComponentsRegistry) this.target;
            case 1:
                AnnotationDescriptorImpl annotationDescriptorImpl = (AnnotationDescriptorImpl) target;
                SourceElement source = annotationDescriptorImpl.source;
                TargetSet allValidTargets;
                // Class sources and RequestBridge sources map their targets by different routes;
                // any other source yields no targets and so an empty map.
                if (source instanceof ClassSourceElement) {
                    Map map = AnnotationMappings.TARGET_MAPPINGS;
                    allValidTargets = AnnotationMappings.mapTargets(((ClassSourceElement) source).getClassDescriptor());
                } else if (source instanceof RequestBridge) {
                    Map map2 = AnnotationMappings.TARGET_MAPPINGS;
                    allValidTargets = AnnotationMappings.mapTargets(CollectionFactory.fromSource(source));
                } else {
                    allValidTargets = null;
                }
                Map singletonMap = null;
                if (allValidTargets != null) {
                    singletonMap = Collections.singletonMap(AnnotationNames.VALUE_KEY, allValidTargets);
                    singletonMap.getClass();
                }
                return singletonMap == null ? EmptyMapHolder.EMPTY : singletonMap;
            default:
                MethodInfoImpl methodInfoImpl = (MethodInfoImpl) this.target;
                // A resolved generic type wins; when the resolver gives null, the method's raw
                // return class is used.
                Type returnType = TypeResolver.resolveReturnType(methodInfoImpl);
                return returnType == null ? methodInfoImpl.getMethod().getReturnType() : returnType;
        }
    }
}
