package ads

import timber.log.Timber

// ResultCallback's names for the SDK manager: kind 0 logs each mediation adapter's status with its logger.

typealias AdsInitializer = AdsManager

fun AdsManager.logger(): Timber.Tree = log
