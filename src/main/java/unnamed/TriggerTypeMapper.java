/*
 * Maps a file by its exact, case-sensitive base name to a boxed code: trigger-type-anomaly gives
 * 8, trigger-type-oom gives 7, and any other name gives 0.
 */
package unnamed;

import java.io.File;
import java.util.function.Function;

public final class TriggerTypeMapper implements Function {
    @Override
    public Object apply(Object obj) {
        File file = (File) obj;
        String name = file.getName();
        if (!name.equals("trigger-type-anomaly")) {
            if (!name.equals("trigger-type-oom")) {
                return 0;
            }
            return 7;
        }
        return 8;
    }
}
