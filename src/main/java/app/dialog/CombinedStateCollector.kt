package app.dialog

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Pairs the latest values of [RatingDialogFragment.ratingFlow] and
 * [RatingDialogFragment.feedbackFlow] and hands each pair to [RatingStateUpdater].
 */
class CombinedStateCollector(private val owner: RatingDialogFragment) {

    suspend fun run() {
        // combine emits only after both flows have emitted once. collectLatest cancels an
        // unfinished update when a newer pair arrives.
        combine(owner.ratingFlow, owner.feedbackFlow) { rating, feedback ->
            Pair(rating, feedback)
        }.collectLatest(RatingStateUpdater(owner, null) as suspend (Pair<Int, String>) -> Unit)
    }
}
