/*
 * Contents hold only the fetched points balance, which both the activity and the presenter read.
 */
package dk.talromex.screens_mvp.points

import dk.talromex.backend.model.domain.payment.PointsBalance

data class InviteFriendsScreenContents(
    val pointsBalance: PointsBalance,
)
