/*
 * Turns a Java type parameter into a lazily resolved descriptor, or returns null when the owner
 * does not declare that parameter.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TypeParameterLookup implements Function1 {
    public final LazyJavaTypeParameterResolver owner;

    public TypeParameterLookup(LazyJavaTypeParameterResolver owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        JavaTypeParameter typeParameter = (JavaTypeParameter) obj;
        typeParameter.getClass();
        LazyJavaTypeParameterResolver owner = this.owner;
        LinkedHashMap typeParameters = owner.typeParameters;
        DeclarationDescriptor containingDeclaration = owner.containingDeclaration;
        // The owner's map gives the parameter's position; a parameter not in the map yields null
        // rather than an error.
        Number number = (Integer) typeParameters.get(typeParameter);
        if (number != null) {
            int intValue = number.intValue();
            LazyJavaResolverContext context = owner.c;
            context.getClass();
            JavaResolverComponents components = context.components;
            Lazy<JavaTypeQualifiersByElementType> qualifiers = context.delegateForDefaultTypeQualifiers;
            // The child context reuses the owner's components and default qualifiers, then applies
            // the containing declaration's annotations as new defaults.
            LazyJavaResolverContext child = ContextKt.copyWithNewDefaultTypeQualifiers(new LazyJavaResolverContext(components, owner, qualifiers), containingDeclaration.getAnnotations());
            // The index is the offset plus the position: with an offset of 2, the parameter at
            // position 1 gets index 3.
            int index = owner.typeParametersIndexOffset + intValue;
            return new LazyJavaTypeParameterDescriptor(child, typeParameter, index, containingDeclaration);
        }
        return null;
    }
}
