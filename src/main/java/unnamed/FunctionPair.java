/*
 * Adapts two functions into an accessor: get applies the one-argument function to its input, and
 * set applies the two-argument function to both inputs and returns its result.
 */
package unnamed;

public final class FunctionPair implements Accessor<Object, Object, Object, Object> {
    public final Lambda1<Object, Object> unaryFunction;
    public final Lambda2<Object, Object, Object> binaryFunction;

    public FunctionPair(Lambda1<Object, Object> function1, Lambda2<Object, Object, Object> function2) {
        this.unaryFunction = function1;
        this.binaryFunction = function2;
    }

    @Override
    public final Object set(Object obj, Object obj2) {
        return this.binaryFunction.invoke(obj, obj2);
    }

    @Override
    public final Object get(Object obj) {
        return this.unaryFunction.invoke(obj);
    }
}
