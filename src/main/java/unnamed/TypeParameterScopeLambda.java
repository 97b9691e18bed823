/*
 * Builds a fresh ykd.a scope on each call, labelled "Scope for type parameter" plus scope.q.g(),
 * over the upper bounds of scope.r.
 */
package unnamed;

public final class TypeParameterScopeLambda implements fd5 {

    public final r4 scope;

    public TypeParameterScopeLambda(r4 scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        r4 scope = this.scope;
        return ykd.a.a(
                "Scope for type parameter " + scope.q.g(),
                scope.r.getUpperBounds()
        );
    }
}
