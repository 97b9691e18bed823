/*
 * Function2 that captures a call's arguments. When invoked with a composer and an Integer, it
 * replays $level.perform with those arguments, that composer and recomputed changed flags, and it
 * returns Unit each time.
 */
package unnamed;

public final class TimedOperation implements Function2 {
    public final TimedSource $level;
    public final Config $concurrency;
    public final Modifier $interactionSource;
    public final boolean $duration;
    public final Shape $color;
    public final Function2 $contentColor;
    public final Function3 $elevation;
    public final float $border;
    public final float $indication;
    public final int $flags;

    public TimedOperation(
        TimedSource level,
        Config concurrency,
        Modifier interactionSource,
        boolean duration,
        Shape color,
        Function2 contentColor,
        Function3 elevation,
        float border,
        float indication,
        int flags
    ) {
        this.$level = level;
        this.$concurrency = concurrency;
        this.$interactionSource = interactionSource;
        this.$duration = duration;
        this.$color = color;
        this.$contentColor = contentColor;
        this.$elevation = elevation;
        this.$border = border;
        this.$indication = indication;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Throws NullPointerException if the Integer is null; its value is otherwise unused.
        num.getClass();

        // Bit 0 is always set on the captured flags before updateChangedFlags is applied; for
        // example, a captured 4 is passed in as 5.
        int flags = ChangedFlagHelper.updateChangedFlags($flags | 1);

        $level.perform(
            $concurrency,
            $interactionSource,
            $duration,
            $color,
            $contentColor,
            $elevation,
            $border,
            $indication,
            $composer,
            flags
        );

        return Unit.INSTANCE;
    }
}
