/*
 * Supplies the body of the lazy list that shows a user's ratings. It passes ratings.size and three
 * per-index lambdas to lazyColumnScope.d: one for the key, one for the content type and one for
 * the content. Each lambda holds the same ratings list, and only the content lambda also receives
 * the activity.
 */
package dk.talromex.screens.users.ratings

import androidx.compose.foundation.lazy.LazyListScope
import dk.talromex.backend.model.domain.users.Rating
import z0.c_2

internal class RatingsViewLambda(
    private val ratings: List<Rating>,
    private val activity: UserRatingsActivity,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumnScope: LazyListScope) {
        val keySelector = RatingsKeyLambda.INSTANCE
        val contentTypeSelector = RatingsDefaultContentTypeLambda.INSTANCE
        // One list item per rating, with key, content type and content looked up by index.
        lazyColumnScope.d(
            ratings.size,
            RatingsItemKeyLambda(keySelector, ratings),
            RatingsItemContentTypeLambda(contentTypeSelector, ratings),
            c_2.c(-632812321, true, RatingsItemContentLambda(ratings, activity)) as Function4<*, *, *, *, *>
        )
    }
}
