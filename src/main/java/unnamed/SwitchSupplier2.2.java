/*
 * Supplies one of three values chosen by kind: a read-only RandomAccessFile on the stored file, or
 * a lazy value for the internal features screen or the stream screen.
 */
package unnamed;

import dk.talromex.screens.internal.InternalFeaturesActivity;
import dk.talromex.screens.stream.StreamActivity;

import java.io.File;
import java.io.RandomAccessFile;

public final class SwitchSupplier2 implements Function0 {
    public final int kind;
    public final Object source;

    public SwitchSupplier2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // The caller owns the opened file and must close it.
                    return new RandomAccessFile((File) this.source, "r");
                case 1:
                    return InternalFeaturesActivity.createLazyValue((InternalFeaturesActivity) this.source);
                default:
                    return StreamActivity.createLazyValue((StreamScreen) this.source);
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked FileNotFoundException from opening the file,
            // propagates unchanged and unwrapped, although invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
