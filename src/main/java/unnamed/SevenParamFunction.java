/*
 * Seven-argument function type; invoke takes a Boolean second, then a Composer and an Integer
 * last.
 */
package unnamed;

public interface SevenParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends FunctionBase<R> {
    Object invoke(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, Composer androidx_compose_runtime_Composer, Integer num);
}
