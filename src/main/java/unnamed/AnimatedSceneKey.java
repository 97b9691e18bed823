/*
 * Value key that pairs a scene's runtime class reference with the key the scene reports. Two
 * scenes of the same class with equal keys compare and hash alike. The constructor reads both
 * values from a KeyedScene, and equals, hashCode and toString use only these two fields.
 */
package unnamed;

public final class AnimatedSceneKey {
    public final ClassReference<?> clazz;
    public final Object key;

    // Not meant to be called.
    public AnimatedSceneKey() {
        throw null;
    }

    public AnimatedSceneKey(KeyedScene<?> scene) {
        // The reference comes from the object's runtime class, not its declared type, so scenes of
        // different subclasses never share a key.
        ClassReference kotlinClass = Reflection.factory.kotlinClassOf(scene.getClass());
        Object sceneKey = scene.getKey();
        this.clazz = kotlinClass;
        this.key = sceneKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AnimatedSceneKey)) {
                return false;
            }
            AnimatedSceneKey animatedSceneKey = (AnimatedSceneKey) obj;
            if (!ObjectUtilsKt.objectEquals(this.clazz, animatedSceneKey.clazz) || !ObjectUtilsKt.objectEquals(this.key, animatedSceneKey.key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the class hash plus the key hash; for example, hashes 2
        // and 5 give 67.
        int i = this.clazz.hashCode() * 31;
        return this.key.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "AnimatedSceneKey(clazz=" + this.clazz + ", key=" + this.key + ')';
    }
}
