/*
 * Singleton function that maps a reflective Constructor to the signature
 * JvmSignatures.constructorSignature builds for it; a non-Constructor argument fails the cast.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorWrapperLambda implements Function1 {
    public static final ConstructorWrapperLambda INSTANCE = new ConstructorWrapperLambda();

    @Override
    public final Object invoke(Object constructor) {
        Constructor constructor2 = (Constructor) constructor;
        SignatureTable signatures = DeclarationContainer.SIGNATURES;
        return JvmSignatures.constructorSignature(constructor2);
    }
}
