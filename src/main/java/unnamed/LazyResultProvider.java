/*
 * No-argument function whose selector chooses between two computations on the target. Selector 0
 * builds an AnnotationConstructorCaller from an annotation source's methods. Any other selector
 * starts the session, then launches a logout task's payload in the session's lazily created scope.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class LazyResultProvider implements Function0 {
    public final int selector;
    public final Object target;

    public LazyResultProvider(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0:
                {
                    AnnotationConstructorSource source = (AnnotationConstructorSource) target;
                    Class annotationClass = JvmClassMapping.getJavaClass(source.annotationClass);
                    Iterable methods = source.methods;
                    // Initial capacity is taken from the methods collection, with 10 as the
                    // default.
                    ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(methods, 10));
                    // Names keep the order of the methods, so positional arguments line up with
                    // the method list passed next to them.
                    for (Method method : (Iterable<Method>) methods) {
                        names.add(method.getName());
                    }
                    List<Method> methodList = source.methods;
                    return new AnnotationConstructorCaller(annotationClass, names, AnnotationConstructorCaller.CallMode.POSITIONAL_CALL, AnnotationConstructorCaller.Origin.JAVA, methodList);
                }
            // Every selector other than 0 casts the target to LogoutTask, so any other target type
            // throws ClassCastException.
            default:
                {
                    LogoutTask task = (LogoutTask) target;
                    SessionManager session = task.session;
                    // ensureStarted runs before the lazy scope is read, so the scope is first
                    // created only after the session has started.
                    session.ensureStarted();
                    return TaskLauncher.launch((TaskScope) session.lazyScope.getValue(), task.payload);
                }
        }
    }
}
