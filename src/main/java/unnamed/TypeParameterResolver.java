/*
 * Resolves type parameters for one owner, first through a per-resolver cache and otherwise through
 * the context's parent resolver. The constructor records each of the owner's type parameters with
 * its position in declaration order. It then builds the cache from the context's cache factory
 * around a TypeParameterFactory bound to this resolver. resolveTypeParameter returns the cached
 * LazyTypeParameter when there is one and falls back to context.parentResolver when the cache
 * yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class TypeParameterResolver implements TypeParameterLookup {
    public final CachedFunction<TypeParameterSource, LazyTypeParameter> typeParameterCache;
    public final LinkedHashMap typeParameterIndices;
    public final int depth;
    public final ResolverContext context;
    public final ContainingDeclaration fallbackResolver;

    public TypeParameterResolver(ResolverContext resolverContext, ContainingDeclaration containingDeclaration, TypeParameterOwner owner, int depth) {
        resolverContext.getClass();
        owner.getClass();
        this.context = resolverContext;
        this.fallbackResolver = containingDeclaration;
        this.depth = depth;
        ArrayList typeParameters = owner.getTypeParameters();
        // LinkedHashMap keeps declaration order: parameters T, U, V map to 0, 1, 2, and a repeated
        // element keeps only its last index.
        LinkedHashMap map = new LinkedHashMap<>();
        int index = 0;
        for (Object element : typeParameters) {
            map.put(element, index);
            index++;
        }
        this.typeParameterIndices = map;
        // context must already be assigned, because this line reads it to reach the cache factory.
        this.typeParameterCache = this.context.components.cacheFactory.createCachedFunction(new TypeParameterFactory(this));
    }

    @Override
    public final ResolvedTypeParameter resolveTypeParameter(TypeParameterSource typeParameter) {
        typeParameter.getClass();
        LazyTypeParameter invoke = this.typeParameterCache.invoke(typeParameter);
        if (invoke != null) {
            return invoke;
        }
        return this.context.parentResolver.resolveTypeParameter(typeParameter);
    }
}
