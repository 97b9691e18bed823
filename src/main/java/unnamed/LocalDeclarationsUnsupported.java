/*
 * Singleton container for local declarations that refuses introspection. R, S, T, X and w each
 * throw x47, saying Kotlin reflection does not yet fully support local functions, lambdas,
 * anonymous functions, local variables and typealiases. U and V instead return null for any index.
 */
package unnamed;

import java.util.Collection;

public final class LocalDeclarationsUnsupported extends ev6 {
    public static final LocalDeclarationsUnsupported INSTANCE = new LocalDeclarationsUnsupported();

    @Override
    public final Collection<p23> R() {
        throw new x47("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection<m17> S() {
        throw new x47("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection<ke5> T(um8 name) {
        throw new x47("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    /**
     * Index lookups report not found by returning null rather than throwing, so callers must
     * handle null.
     */
    @Override
    public final ku9 U(int i) {
        return null;
    }

    @Override
    public final a27 V(int i) {
        return null;
    }

    @Override
    public final Collection<ku9> X(um8 name) {
        throw new x47("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Class<?> w() {
        throw new x47("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
