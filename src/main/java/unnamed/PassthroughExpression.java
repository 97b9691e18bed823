/*
 * Wraps an ExpressionValue through ExpressionWrapper and marks it as a ResultSource, adding no
 * behaviour.
 */
package unnamed;

public final class PassthroughExpression extends ExpressionWrapper implements ResultSource {
    public PassthroughExpression(ExpressionValue expr) {
        super(expr);
    }
}
