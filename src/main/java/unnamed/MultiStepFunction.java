/*
 * One function class in which the step field selects the behaviour. Step 0 returns zero for a
 * PlaceholderItem, step 1 describes a reflected Field as name and type, and any other step reports
 * whether a completable element is still incomplete.
 */
package unnamed;

import java.lang.reflect.Field;

public final class MultiStepFunction implements Function1 {
   public static final MultiStepFunction ZERO = new MultiStepFunction(0);
   public static final MultiStepFunction FIELD_DESCRIBER = new MultiStepFunction(1);
   public static final MultiStepFunction ACTIVE_CHECK = new MultiStepFunction(2);
   public final int step;

   public MultiStepFunction(int step) {
      this.step = step;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.step) {
         case 0: {
            ((PlaceholderItem) o).getClass();
            return 0;
         }
         case 1: {
            Field field = (Field) o;
            ReflectionCache cache = ReflectionSupport.cache;
            // For an int field named count this gives "count int"; a class type gives text such as
            // "name class java.lang.String".
            return field.getName() + " " + field.getType();
         }
         // Every step other than 0 or 1 lands here, including ACTIVE_CHECK with step 2.
         default: {
            Completable completable = (CompletableElement) o;
            int version = CompletionFilters.version;
            completable.getClass();
            return !completable.isCompleted();
         }
      }
   }
}
