/*
 * Contract the activity component meets so that inject() can hand SelectPictureFlowActivity over
 * for field injection.
 */
package dk.talromex.screens.selectpictureflow;

public interface SelectPictureFlowActivity_GeneratedInjector {
  void injectSelectPictureFlowActivity(SelectPictureFlowActivity activity);
}
