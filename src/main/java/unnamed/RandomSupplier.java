package unnamed;

import java.util.Random;

public final class RandomSupplier implements gx9 {
    @Override
    public final Object get() {
        Random random = eaa.j;
        return null;
    }
}
