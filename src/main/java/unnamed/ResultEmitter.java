/*
 * Turns content lifecycle events into emissions. A key return emits default progress settings
 * wrapped twice, quit and mount emit zero keys, and content events forward their payload.
 */
package unnamed;

public interface ResultEmitter extends ContentEvents.ContentListener
{
    void emit(StateHolder<? super ProgressSettings> emitter);

    @Override
    default void onKeyReturn()
    {
        this.emit(new StateWrapper<>(new StateValue<>(new DefaultProgressSettings())));
    }

    @Override
    default void onQuit()
    {
        this.emit(new StateValue<>(new ZeroValueKey()
        ));
    }

    @Override
    default void onMount()
    {
        this.emit(new StateValue<>(new ZeroModeKey()
        ));
    }

    @Override
    default void onContent(ContentEvent msg)
    {
        // getClass forces a null check on msg.
        msg.getClass();

        this.emit(msg.content);
    }
}
