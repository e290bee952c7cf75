/*
 * Acts as a writer-coroutine block that streams the wrapped outgoing content into the writer
 * scope's byte channel.
 */
package download

import io.ktor.http.content.OutgoingContent.WriteChannelContent as ChannelWriterHolder
import io.ktor.http.content.OutgoingContent as WriteContent
import io.ktor.utils.io.WriterScope as x_2

class ChannelCopier(
    private val content: WriteContent,
) : suspend (x_2) -> Unit {
    override suspend fun invoke(scope: x_2) {
        // Throws ClassCastException unless the content is a WriteChannelContent.
        val holder = this.content as ChannelWriterHolder
        holder.writeTo(scope.channel)
    }
}
