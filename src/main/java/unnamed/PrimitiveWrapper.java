/*
 * Contract for wrapping B primitives as a P primitive, which may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveWrapper<B, P> {
    Class<P> getPrimitiveClass();

    Class<B> getInputPrimitiveClass();

    Object wrap(ExtensionsList extensions, ServiceResolver resolver) throws GeneralSecurityException;
}
