/*
 * Turns each drag event into a slider delta. It reads the float held in the high 32 bits of the
 * packed position change, flips its sign when the slider is reversed, and passes it with the
 * config's active flag to dispatchDelta.
 */
package unnamed;

public final class DragDeltaConsumer implements Function1 {
   public final SliderController sliderState;
   public final DragConfig config;

   @Override
   public final Object invoke(Object event) {
      float deltaPx = Float.intBitsToFloat((int)(PointerUtils.positionChange((EventScope)event, false) >> 32L));
      boolean active = this.config.active;
      SliderController slider = this.sliderState;
      float adjustment = (Boolean)slider.reversedState.getValue() ? -deltaPx : deltaPx;
      slider.dispatchDelta(adjustment, active);
      return Unit.a;
   }

   public DragDeltaConsumer(SliderController sliderState, DragConfig config) {
      super();
      this.sliderState = sliderState;
      this.config = config;
   }
}
