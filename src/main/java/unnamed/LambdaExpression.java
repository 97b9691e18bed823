/*
 * A named, callable lambda for an expression interpreter that keeps parameter names, body
 * statements and the environment it was created in. evaluate forks that environment and binds each
 * parameter to an argument evaluated in the caller's environment, or to UNDEFINED when arguments
 * run out. It then runs the body statements in order until one yields a ReturnValue. copy builds
 * an instance with fresh lists that shares the same environment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LambdaExpression extends NamedExpression {
    /**
     * Parameter names in declaration order; in evaluate, the name at index i is bound to argument
     * i.
     */
    public final ArrayList paramNames;
    public final Environment environment;
    public final ArrayList body;

    public LambdaExpression(String lambdaName, ArrayList parameters, List bodyList, Environment environment) {
        super(lambdaName);
        this.paramNames = new ArrayList();
        this.environment = environment;
        // Only each parameter's getName result is kept; the parameter expressions themselves are
        // not stored.
        if (!parameters.isEmpty()) {
            Iterator parameterIterator = parameters.iterator();
            while (parameterIterator.hasNext()) {
                this.paramNames.add(((Expression) parameterIterator.next()).getName());
            }
        }
        this.body = new ArrayList(bodyList);
    }

    /**
     * Both lists are copied, so changing one instance's lists does not touch the other's, but the
     * environment object is shared.
     */
    public LambdaExpression(LambdaExpression other) {
        super(other.name);
        this.paramNames = new ArrayList(other.paramNames.size());
        this.paramNames.addAll(other.paramNames);
        this.body = new ArrayList(other.body.size());
        this.body.addAll(other.body);
        this.environment = other.environment;
    }

    @Override
    public final Expression evaluate(Environment callerEnv, List arguments) {
        // Parameters are defined in the result of fork rather than in this.environment itself, and
        // the body runs there too.
        Environment lambdaEnv = this.environment.fork();
        Evaluator evalStrategy = lambdaEnv.evaluator;
        int index = 0;

        for (var paramCount = this.paramNames.size(); index < paramCount; ++index) {
            // Arguments beyond the parameter count are never evaluated, and missing ones bind
            // UNDEFINED. Example: with two parameters and one argument, the second parameter gets
            // UNDEFINED.
            if (index < arguments.size()) {
                String paramName = (String) this.paramNames.get(index);
                Expression argExpr = (Expression) arguments.get(index);
                Expression evaluatedArg = callerEnv.evaluator.evaluate(callerEnv, argExpr);
                lambdaEnv.defineVariable(paramName, evaluatedArg);
            } else {
                String paramName = (String) this.paramNames.get(index);
                Value undefined = Expression.UNDEFINED;
                lambdaEnv.defineVariable(paramName, undefined);
            }
        }

        Iterator bodyIterator = this.body.iterator();

        while (bodyIterator.hasNext()) {
            Expression statement = (Expression) bodyIterator.next();
            var firstResult = evalStrategy.evaluate(lambdaEnv, statement);
            // a deferred result is evaluated once more
            Expression bodyResult = firstResult instanceof Deferred ? evalStrategy.evaluate(lambdaEnv, firstResult) : firstResult;
            // A ReturnValue ends the body early and its inner value is returned. A body where no
            // statement produces one makes evaluate return UNDEFINED.
            if (bodyResult instanceof ReturnValue) {
                return ((ReturnValue) bodyResult).value;
            }
        }

        return Expression.UNDEFINED;
    }

    @Override
    public final Expression copy() {
        return new LambdaExpression(this);
    }
}
