/*
 * Component factory: one method loads the executor registrar and returns a singleton, and another
 * wraps cr5 parameters in up9.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorComponent implements ed2, oq9.a {

    /**
     * Maps String to 2, Boolean to 1, Long to 3 and Double to 4; any other type reports through
     * fi.a and gives 0, while null throws at getClass.
     */
    public static int tagTypeOf(Object o) {
        if (o instanceof String)
            return 2;
        if (o instanceof Boolean)
            return 1;
        if (o instanceof Long) {
            return 3;
        }
        if (o instanceof Double) {
            return 4;
        }
        fi.a("invalid tag type: "+  o.getClass());
        return 0;
    }

    @Override
    public Object a(a8b container) {
        // Reading the registrar's field loads its static state before returning.
        x87<ScheduledExecutorService> executor = ExecutorsRegistrar.a;
        return xod.INSTANCE;
    }

    @Override
    public Object c(gj5 encoder)
    {
        cr5 params = (cr5) encoder;
        return new up9(params);
    }


}
