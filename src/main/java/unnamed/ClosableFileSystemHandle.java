/*
 * Wraps a byte source together with its file system and metadata, and guards a closed flag with
 * one lock object. After close, getDelegateOrThrow and source throw IllegalStateException, while
 * getFileSystem and getMetadata still return their fields.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableFileSystemHandle implements FileHandle {
    public boolean closed;
    public final ByteSource delegate;
    public final FileSystem fileSystem;
    public final FileHandle.Metadata source;
    public final Object lock = new Object();

    public ClosableFileSystemHandle(ByteSource delegate, FileSystem fileSystem, FileHandle.Metadata metadata) {
        this.fileSystem = fileSystem;
        this.source = metadata;
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // The flag is set before the delegate closes, so the handle counts as closed even if
            // that close throws.
            this.closed = true;
            Closeable delegate = this.delegate;
            if (delegate != null) {
                try {
                    delegate.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override
    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final FileHandle.Metadata getMetadata() {
        return this.source;
    }

    @Override
    public final ByteSource getDelegateOrThrow() {
        // Holds the same lock as close, so the closed check and the delegate read cannot
        // interleave with a close.
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            ByteSource delegate = this.delegate;
            if (delegate != null) {
                return delegate;
            }
            throw null;
        }
    }

    @Override
    public final Path2 source() {
        // Checks the flag under the same lock as close, so a closed handle always throws here.
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            return null;
        }
    }
}
