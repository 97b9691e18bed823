/*
 * Supplier that always returns the shared empty-list instance; it reads OptionDefaults.options but
 * never uses the value.
 */
package unnamed;

import java.util.Set;

public final class EmptySetProvider implements Function0 {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();

    @Override
    public final Object invoke() {
        Set<Options.Option> options = OptionDefaults.options;
        return EmptyList2.INSTANCE;
    }
}
