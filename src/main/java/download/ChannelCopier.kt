package download

import content.ChannelWriterHolder
import content.WriteContent
import io.ktor.utils.io.x_2

class ChannelCopier(
    private val content: WriteContent,
) : suspend (x_2) -> Unit {
    override suspend fun invoke(scope: x_2) {
        // Content must be a ChannelWriterHolder, or this cast throws ClassCastException.
        val holder = this.content as ChannelWriterHolder
        holder.body(scope.a)
    }
}
