package unnamed;

public interface Message extends ga8 {
    int getSerializedSize();

    Builder newBuilderForType();

    Builder toBuilder();

    void writeTo(p72 output);

    interface Builder extends Cloneable, ga8 {
        Message build();

        Builder mergeFrom(k72 input, xp4 extensionRegistry);
    }
}
