/*
 * Two-argument callback whose constructor int selects its behavior. A value of 0 renders
 * SplashActivity support content for a Support target. Any other value passes a String and a List
 * to a NamedListConsumer target and returns Unit.
 */
package unnamed;

import dk.talromex.backend.model.domain.Support;
import dk.talromex.screens.splash.SplashActivity;

import java.util.List;

public final class ConsumerAdapter implements Function2 {
    public final int switching_field;
    /**
     * The required type depends on the selector: Support for 0 and NamedListConsumer otherwise. A
     * mismatch fails with ClassCastException when invoke runs.
     */
    public final Object target;

    public ConsumerAdapter(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        switch (i) {
            case 0:
                return SplashActivity.supportContent((Support) this.target, (Composer) obj, (Integer) obj2);
            default:
                NamedListConsumer consumer = (NamedListConsumer) this.target;
                String str = (String) obj;
                List list = (List) obj2;
                consumer.accept(str, list);
                return Unit.INSTANCE;
        }
    }
}
