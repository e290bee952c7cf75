package app.http.channel

import io.ktor.utils.io.WriterScope

/** Write into a channel managed by a session. */
class ChannelWriteLambda(private val session: ChannelSession) {
    suspend fun write(scope: WriterScope) {
        // Throws ClassCastException unless the session content is a ChannelWriterHolder.
        val session = session.content as ChannelWriterHolder

        session.block(scope.channel)
    }
}
