/*
 * Adapts a lock-guarded LRU disk cache core to the cache interface. Each string key is hashed with
 * SHA-256, and the digest's string form becomes the core key. Editors and snapshots wrap the
 * core's own objects: a snapshot can be turned into an editor, and committing an editor reads back
 * a fresh snapshot. Each entry has two files, with index 0 for metadata and index 1 for data.
 */
package unnamed;

public final class DiskCache implements CacheInterface {
    public final DiskLruCacheCore cache;
    public final FileSystem fileSystem;

    public DiskCache(long maxSize, ComposeContext ioDispatcher, FileSystem fileSystem, Path2 directory) {
        this.fileSystem = fileSystem;
        this.cache = new DiskLruCacheCore(maxSize, ioDispatcher, fileSystem, directory);
    }

    @Override
    public DiskCache.Editor edit(String key) {
        // Equal strings always give the same digest, so they reach the same entry whatever their
        // length or characters.
        ByteString key2 = ByteString.a.c(key).h("SHA-256");
        DiskLruCacheCore.Editor entry = cache.edit(key2.j());
        if (entry != null) {
            return new DiskCache.Editor(entry);
        }
        // Null when the core returns no editor for this hashed key.
        return null;
    }

    @Override
    public DiskCache.Snapshot snapshot(String key) {
        ByteString key2 = ByteString.a.c(key).h("SHA-256");
        DiskLruCacheCore.Snapshot snapshot = cache.getSnapshot(key2.j());
        if (snapshot != null) {
            return new DiskCache.Snapshot(snapshot);
        }
        // Null when the core returns no snapshot for this hashed key.
        return null;
    }

    @Override
    public void clear() {
        DiskLruCacheCore cache = this.cache;
        synchronized (cache.lock) {
            cache.validate();
            // The loop walks a copied array, so removeEntry can change the entries map without
            // disturbing the iteration.
            DiskLruCacheCore.Entry[] array = (DiskLruCacheCore.Entry[]) cache.entries.values().toArray(new DiskLruCacheCore.Entry[0]);
            for (DiskLruCacheCore.Entry entry : array) {
                cache.removeEntry(entry);
            }
            cache.initialized = false;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public boolean remove(String key) {
        DiskLruCacheCore cache = this.cache;
        ByteString key2 = ByteString.a.c(key).h("SHA-256");
        String key3 = key2.j();
        synchronized (cache.lock) {
            // A closed cache rejects removal with IllegalStateException before the key is even
            // checked.
            if (cache.closed) {
                throw new IllegalStateException("cache is closed");
            }
            DiskLruCacheCore.validateKey(key3);
            cache.validate();
            DiskLruCacheCore.Entry entry = (DiskLruCacheCore.Entry) cache.entries.get(key3);
            if (entry == null) {
                // An unknown key is not an error; it just reports false.
                return false;
            }
            cache.removeEntry(entry);
            // The initialized flag is reset only when the size is back within maxSize after this
            // removal.
            if (cache.size <= cache.maxSize) {
                cache.initialized = false;
            }
            return true;
        }
    }

    /**
     * Wraps one core editor; commit and abort both complete it, with success true or false.
     */
    public static final class Editor implements CacheInterface.Editor {
        public final DiskLruCacheCore.Editor entry;

        public Editor(DiskLruCacheCore.Editor entry) {
            this.entry = entry;
        }

        @Override
        public DiskCache.Snapshot commit() {
            DiskLruCacheCore.Snapshot snapshot;
            DiskLruCacheCore.Editor editor = entry;
            DiskLruCacheCore cache = editor.owner;
            // Completing the edit and reading the snapshot inside one locked block keeps other
            // threads from changing the entry between the write and the read.
            synchronized (cache.lock) {
                editor.complete(true);
                snapshot = cache.getSnapshot(editor.entry.key);
            }
            if (snapshot != null) {
                return new DiskCache.Snapshot(snapshot);
            }
            // Null when the committed entry cannot be read back as a snapshot.
            return null;
        }

        @Override
        public void abort() {
            entry.complete(false);
        }
    }

    /**
     * Read handle on one entry's files; once closed, both file getters fail.
     */
    public static final class Snapshot implements CacheInterface.Snapshot {
        public final DiskLruCacheCore.Snapshot snapshot;

        public Snapshot(DiskLruCacheCore.Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public void close() {
            snapshot.close();
        }

        @Override
        public DiskCache.Editor edit() {
            DiskLruCacheCore.Editor editor;
            DiskLruCacheCore.Snapshot snapshot = this.snapshot;
            DiskLruCacheCore cache = snapshot.owner;
            // Closing the snapshot and opening the editor under one lock moves the key from read
            // to write with no other thread getting in between.
            synchronized (cache.lock) {
                snapshot.close();
                editor = cache.edit(snapshot.entry.key);
            }
            if (editor != null) {
                return new DiskCache.Editor(editor);
            }
            return null;
        }

        @Override
        public Path2 getData() {
            DiskLruCacheCore.Snapshot snapshot = this.snapshot;
            if (!snapshot.closed) {
                // Index 1 is the data file; getMetadata uses index 0 of the same list.
                return snapshot.entry.files.get(1);
            }
            // A closed snapshot is reported through StateErrors.fail instead of returning a path.
            StateErrors.fail("snapshot is closed");
            return null;
        }

        @Override
        public Path2 getMetadata() {
            DiskLruCacheCore.Snapshot snapshot = this.snapshot;
            if (!snapshot.closed) {
                return snapshot.entry.files.get(0);
            }
            StateErrors.fail("snapshot is closed");
            return null;
        }
    }
}
