/*
 * File system that forwards nearly every call to a wrapped one. It adds three things: sink first
 * creates any missing parent directories, list returns a sorted copy of the delegate's entries,
 * and metadataOrNull rebuilds entries that carry a symlink target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ForwardingFileSystem extends FileSystem {

    public final FileSystem delegate;

    public ForwardingFileSystem(FileSystem delegate) {
        this.delegate = delegate;
    }

    @Override
    public FileHandle openReadOnly(Path2 file) {
        return this.delegate.openReadOnly(file);
    }

    @Override
    public FileSink sink(Path2 file, boolean mustCreate) {
        // Create the missing parent directories, outermost first
        Path2 parent = file.getParent();
        // A file with no parent is opened directly and no directories are created.
        if (parent != null) {
            ArrayDeque<Path2> missingParents = new ArrayDeque<>();
            // Walks upward until an existing ancestor or the root; for /a/b/c/f with only /a
            // present, the deque becomes [/a/b, /a/b/c].
            for (; parent != null && !exists(parent); parent = parent.getParent()) {
                missingParents.addFirst(parent);
            }
            Iterator iterator = missingParents.iterator();
            while (iterator.hasNext()) {
                // Goes through this object's createDirectory, which forwards to the delegate, so
                // outer directories exist before inner ones are made.
                createDirectory((Path2) iterator.next());
            }
        }
        // mustCreate is passed through unchanged, so the delegate decides what happens when the
        // file already exists.
        return this.delegate.sink(file, mustCreate);
    }

    @Override
    public FileSink appendingSink(Path2 file) {
        return this.delegate.appendingSink(file);
    }

    @Override
    public FileSource source(Path2 file) {
        return this.delegate.source(file);
    }

    @Override
    public void createDirectory(Path2 dir) {
        this.delegate.createDirectory(dir);
    }

    @Override
    public void atomicMove(Path2 source, Path2 target) {
        this.delegate.atomicMove(source, target);
    }

    @Override
    public void delete(Path2 path) {
        this.delegate.delete(path);
    }

    @Override
    public List<Path2> list(Path2 dir) {
        Iterable $this$mapTo$iv$iv = this.delegate.list(dir);
        // The entries are copied into a new list so sorting never changes the collection the
        // delegate returned.
        Collection destination$iv$iv = (Collection) new ArrayList();
        Iterator it = $this$mapTo$iv$iv.iterator();
        while (it.hasNext()) {
            Object item$iv$iv = it.next();
            Path2 it2 = (Path2) item$iv$iv;
            destination$iv$iv.add(it2);
        }
        // Callers always get entries in sorted order, whatever order the delegate produced.
        CollectionsKt.sort((List) destination$iv$iv);
        return (List) destination$iv$iv;
    }

    @Override
    public FileMetadata metadataOrNull(Path2 path) {
        FileMetadata metadata = this.delegate.metadataOrNull(path);
        // Null stays null and metadata without a symlink target is returned as is; otherwise a new
        // FileMetadata is built with the same field values.
        return metadata == null ? null : metadata.symlinkTarget == null ? metadata : new FileMetadata(metadata.isRegularFile, metadata.isDirectory, metadata.symlinkTarget, metadata.size, metadata.createdAtMillis, metadata.lastModifiedAtMillis, metadata.lastAccessedAtMillis, (Map) metadata.extras);
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public String toString() {
        // Gives, for example, "ForwardingFileSystem(" followed by the delegate's text and ")".
        return Reflection.factory.getOrCreateKotlinClass(getClass()).getSimpleName() + "(" + this.delegate + ')';
    }
}
