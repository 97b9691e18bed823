/*
 * File handle backed by a RandomAccessFile. Close, positional read and size are synchronized on
 * the instance, so a seek and the reads that follow it are not interleaved with another caller's.
 * Errors from the file are rethrown unchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessFileSource extends FileHandle {
    public final RandomAccessFile file;

    public RandomAccessFileSource(RandomAccessFile file) {
        this.file = file;
    }

    @Override
    public final synchronized void protectedClose() {
        try {
            file.close();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final synchronized int protectedRead(long j, byte[] data, int i, int bytesInt) {
        try {
            data.getClass();
            // The seek moves the file's shared pointer, which is why the whole read holds the
            // lock.
            file.seek(j);
            byte[] buffer = data;
            int read = 0;
            // The loop runs until the requested count is read or end of file is reached; e.g.
            // asking for 100 bytes with 60 left returns 60, and asking at end of file returns -1.
            while (read < bytesInt) {
                // Each read fills from offset i plus read, so a partial read followed by another
                // read continues into the following slots.
                int result = file.read(buffer, i + read, bytesInt - read);
                if (result == -1) {
                    if (read == 0) {
                        return -1;
                    }
                    break;
                }
                read += result;
            }
            return read;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final synchronized long protectedSize() throws IOException {
        return file.length();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
