/*
 * Contract that inject() casts the activity component to, in order to inject an
 * InviteFriendsActivity's members.
 */
package dk.talromex.screens_mvp.points;

public interface InviteFriendsActivity_GeneratedInjector {
  void injectInviteFriendsActivity(InviteFriendsActivity inviteFriendsActivity);
}
