/*
 * Builder mix-in over a shared FormatAccumulator: each message becomes a literal part, and build
 * wraps the accumulated parts in a FormatSequence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public interface ListBuilder<Target, ActualSelf extends ListBuilder<Target, ActualSelf>> extends Listener2
{
    FormatAccumulator getState();

    ActualSelf self();

    default FormatSequence<Target> build() {
        // requireNonNull makes build throw NullPointerException if parts is null.
        return new FormatSequence<Target>(Objects.requireNonNull((ArrayList)this.getState().parts));
    }

    @Override
    default void onMessage(final String s) {
        s.getClass();
        this.getState().add(new LiteralFormat<Target>(s));
    }
}
