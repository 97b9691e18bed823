/*
 * Static reflection and throwable helpers, plus four shared instances that each implement four
 * interface methods. create asks AppRuntime.HOLDER for a new value. parse forwards scaled JSON
 * reading. get builds a single-thread scheduler. toPoint copies coordinates into a PointF. The
 * four static fields are separate instances of the same class with no per-instance state, so they
 * differ only in identity.
 */
package unnamed;

import android.graphics.PointF;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ConcurrencyHelpers implements InstanceFactory, ScaledParser, Serializable2, ValueProvider3 {
    public static final ConcurrencyHelpers CONSTRUCTOR_TYPES = new ConcurrencyHelpers();
    public static final ConcurrencyHelpers CONTEXT_PROVIDER = new ConcurrencyHelpers();
    public static final ConcurrencyHelpers SCHEDULER_FACTORY = new ConcurrencyHelpers();
    public static final ConcurrencyHelpers POINT_CONVERTER = new ConcurrencyHelpers();

    /**
     * The getClass calls throw NullPointerException on a null argument before any work is done.
     * Skipping the identical case keeps a throwable from being added as its own suppressed
     * throwable.
     */
    public static void suppressIfDistinct(Throwable th, Throwable th2) {
        th.getClass();
        th2.getClass();
        if (th != th2) {
            ThrowableSupport.IMPL.addSuppressed(th, th2);
        }
    }

    // For inner classes the outer class is prepended to the parameter types.
    public static final Type[] getConstructorTypes(Constructor<?> constructor) {
        Class<?> declaringClass = constructor.getDeclaringClass();
        Class<?> declaringClass2 = declaringClass.getDeclaringClass();
        // A static nested class has no outer instance, so only a non-static nested class gets its
        // outer class prepended.
        if (declaringClass2 == null || Modifier.isStatic(declaringClass.getModifiers())) {
            declaringClass2 = null;
        }
        if (declaringClass2 != null) {
            // The result is the outer class followed by the inner parameter types. For
            // Outer.Inner(String), that is [Outer, String].
            ConsentMapBuilder consentMapBuilder = new ConsentMapBuilder(2);
            ArrayList data = (ArrayList) consentMapBuilder.data;
            consentMapBuilder.add(declaringClass2);
            consentMapBuilder.addAll(getInnerParameterTypes(constructor));
            return (Type[]) data.toArray(new Type[data.size()]);
        }
        return getInnerParameterTypes(constructor);
    }

    // For inner classes the leading outer-instance parameter is dropped from the generic types.
    public static final Type[] getInnerParameterTypes(Constructor<?> constructor) {
        Collection collection;
        int i = 0;
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        // Only when the generic and raw arrays have the same length is the leading entry treated
        // as the outer instance and dropped. Otherwise the generic array is returned unchanged.
        if (genericParameterTypes.length == parameterTypes.length) {
            Class<?> declaringClass = constructor.getDeclaringClass();
            if (!Modifier.isStatic(declaringClass.getModifiers()) && declaringClass.getDeclaringClass() != null) {
                // i becomes length - 1 (clamped to 0), and the last i entries are kept. i == 0
                // gives an empty list, i == 1 gives the last element, and larger values copy the
                // range [length - i, length). For example, three types keep entries 1 and 2.
                int length = genericParameterTypes.length - 1;
                if (length >= 0) {
                    i = length;
                }
                if (i >= 0) {
                    if (i == 0) {
                        collection = EmptyList2.INSTANCE;
                    } else {
                        int length2 = genericParameterTypes.length;
                        if (i >= length2) {
                            collection = ArrayExtensions.toList(genericParameterTypes);
                        } else if (i == 1) {
                            collection = CollectionFactory.listOf(genericParameterTypes[length2 - 1]);
                        } else {
                            List asList = Arrays.asList(ByteArrayUtils.copyOfRange(length2 - i, length2, genericParameterTypes));
                            asList.getClass();
                            collection = asList;
                        }
                    }
                } else {
                    Requirements.fail(MessageFormatter.join("Requested element count ", i, " is less than zero."));
                    collection = null;
                }
                return (Type[]) collection.toArray(new Type[0]);
            }
        }
        return genericParameterTypes;
    }

    /**
     * Captures the full printStackTrace output, including causes and suppressed throwables, as one
     * String. flush is called before the text is read so any pending output is included.
     */
    public static String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.flush();
        String stringWriter2 = stringWriter.toString();
        stringWriter2.getClass();
        return stringWriter2;
    }

    @Override
    public Object create() {
        List entries = RuntimeRegistry.ENTRIES;
        return AppRuntime.HOLDER.get().newValue();
    }

    @Override
    public Object parse(JsonInput jsonInput, float f) {
        // The scale factor is passed straight through to JsonValues.readScaled.
        return JsonValues.readScaled(jsonInput, f);
    }

    @Override
    public Object get() {
        Object defaults = SchedulerDefaults.DEFAULT;
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(SchedulerThreadFactory.INSTANCE);
        if (newSingleThreadScheduledExecutor instanceof ListeningScheduler) {
            return (ListeningScheduler) newSingleThreadScheduledExecutor;
        }
        return new ExecutorDecorators.ScheduledDecorator(newSingleThreadScheduledExecutor);
    }

    @Override
    public PointF toPoint(PointValues pointValues, int i) {
        // The int argument is ignored; only x and y are copied.
        return new PointF(pointValues.x, pointValues.y);
    }
}
