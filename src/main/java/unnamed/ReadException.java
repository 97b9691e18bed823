/*
 * An IOException for read failures, built from either a message or a cause.
 */
package unnamed;

import java.io.IOException;

public final class ReadException extends IOException
{
    public ReadException(final String s) {
        super(s);
    }

    public ReadException(final Throwable t) {
        super(t);
    }
}
