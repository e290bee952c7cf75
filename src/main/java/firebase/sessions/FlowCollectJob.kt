/*
 * On each emission, starts a session when details are missing but application info exists.
 */
package firebase.sessions

suspend fun collectSessionDetails(repository: SessionDataRepository) {
    repository.sessionDetailsFlow.collect {
        if (repository.sessionDetails == null && repository.applicationInfo != null) {
            repository.startNewSession()
        }
    }
}
