/*
 * Factory contract that builds a PublicationHandle from a task, a publication, an iterable, a
 * client, album collections and an enabled flag. A lazily created shared instance is reached
 * through Companion.LAZY_INSTANCE.
 */
package unnamed;

public interface PublicationSource {

    final class Companion {

        public static final Companion INSTANCE = new Companion();

        public static final LazyValue<PublicationSource> LAZY_INSTANCE = LazySerializers.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                PublicationSourceFactory.INSTANCE
        );
    }

    PublicationHandle create(
            PublishTask task,
            Publication publication,
            Iterable iterable,
            PublishClient client,
            AlbumCollections albumCollections,
            boolean enabled
    );

    Companion COMPANION = Companion.INSTANCE;
}
