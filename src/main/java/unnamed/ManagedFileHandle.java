/*
 * File source whose path and buffered source are usable only until close. One lock guards the
 * closed flag and the cached source, so file, source and close never interleave. source opens the
 * underlying file lazily and caches it; close then shuts that source and the optional closeable,
 * and afterwards file and source throw IllegalStateException.
 */
package unnamed;

public final class ManagedFileHandle implements FileSource {
    public final AutoCloseable closeable;
    public boolean closed;
    public final FileSystem fileSystem;
    public final String label;
    /**
     * Every read or write of closed and source happens while holding this lock.
     */
    public final Object lock;
    public final Path2 path;
    public BufferingSource source;

    public ManagedFileHandle(Path2 path2, FileSystem fileSystem, String str, AutoCloseable autoCloseable) {
        this.path = path2;
        this.fileSystem = fileSystem;
        this.label = str;
        this.closeable = autoCloseable;
        this.lock = new Object();
    }

    @Override
    public final Path2 file() {
        Path2 path2;
        synchronized (this.lock) {
            if (!this.closed) {
                path2 = this.path;
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return path2;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // closed is set first, so any file or source call that takes the lock afterwards
            // throws.
            this.closed = true;
            BufferingSource source = this.source;
            if (source != null) {
                // A runtime exception from closing propagates, and the closeable below is then
                // left unclosed; checked exceptions are dropped.
                try {
                    source.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
            AutoCloseable closeable = this.closeable;
            if (closeable != null) {
                try {
                    Closeables.close(closeable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final FileSource.Metadata metadata() {
        // No metadata is provided; callers always get null.
        return null;
    }

    @Override
    public final BufferedInput source() {
        BufferingSource source;
        synchronized (this.lock) {
            if (!this.closed) {
                source = this.source;
                // Opened on first request only; later calls return the same buffered instance
                // until close.
                if (source == null) {
                    source = new BufferingSource(this.fileSystem.source(this.path));
                    this.source = source;
                }
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return source;
    }
}
