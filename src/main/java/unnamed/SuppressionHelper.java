/*
 * Reaches Throwable's suppressed-exception methods by reflection, looking them up once in a nested
 * holder class the first time it is used. addSuppressed attaches an exception when the method was
 * found and otherwise does nothing. getSuppressed returns the suppressed exceptions as a list, or
 * an empty list when the method is missing or returns null. Any throwable from the reflective
 * calls is rethrown unchanged.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class SuppressionHelper {

  public void addSuppressed(Throwable exception, Throwable suppressed) {
    try {
      // Both arguments are null-checked first, so a null argument throws before any reflective
      // call.
      exception.getClass();
      suppressed.getClass();
      Method method = ReflectionCache.ADD_SUPPRESSED_METHOD;
      if (method != null) {
        method.invoke(exception, new Object[]{suppressed});
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public List<Throwable> getSuppressed(Throwable exception) {
    try {
      exception.getClass();
      Method method = ReflectionCache.GET_SUPPRESSED_METHOD;
      if (method != null) {
        // A null argument array is accepted by Method.invoke for a method without parameters.
        Object invoke = method.invoke(exception, (Object[]) null);
        if (invoke != null) {
          // Arrays.asList gives a fixed-size list backed by the returned array.
          List asList = Arrays.asList((Throwable[]) invoke);
          asList.getClass();
          return asList;
        }
      }
      return EmptyList2.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, including checked reflection exceptions, unchanged.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class ReflectionCache {
    public static final Method ADD_SUPPRESSED_METHOD;
    public static final Method GET_SUPPRESSED_METHOD;

    static {
      // getMethods lists Throwable's public methods, inherited ones included. The loop keeps the
      // first addSuppressed taking exactly one Throwable and stores null if none matches.
      Method[] methods = Throwable.class.getMethods();
      methods.getClass();
      int length = methods.length;
      int i = 0;
      Method method;
      Method addSuppressed;
      while (true) {
        // method is reset on every pass, so it is still null when the later getSuppressed search
        // begins.
        method = null;
        if (i >= length) {
          addSuppressed = null;
          break;
        }
        addSuppressed = methods[i];
        if (ObjectUtilsKt.objectEquals(addSuppressed.getName(), "addSuppressed")) {
          Class<?>[] parameterTypes = addSuppressed.getParameterTypes();
          parameterTypes.getClass();
          if (ObjectUtilsKt.objectEquals(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
            break;
          }
        }
        i++;
      }
      ADD_SUPPRESSED_METHOD = addSuppressed;
      // getSuppressed is matched by name alone; the first public method with that name is kept,
      // and null is stored if none exists.
      for (Method candidate : methods) {
        if (ObjectUtilsKt.objectEquals(candidate.getName(), "getSuppressed")) {
          method = candidate;
          break;
        }
      }
      GET_SUPPRESSED_METHOD = method;
    }
  }
}
