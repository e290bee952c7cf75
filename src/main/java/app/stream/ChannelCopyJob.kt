/*
 * Copies a read channel into a writer's channel through a pooled buffer, reporting the running
 * byte total after each chunk.
 */
package app.stream

import io.ktor.utils.io.ByteReadChannel as s_2
import io.ktor.utils.io.WriterScope as x_2
import io.ktor.utils.io.close
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully

internal suspend fun copyChannel(
    writer: x_2,
    maxBytes: Long?,
    readChannel: s_2,
    writeAction: suspend (Long, Long) -> Unit
) {
    val pool = ByteArrayPool
    // The borrowed buffer goes back to the pool in finally, even when the copy is cancelled or
    // fails.
    val buffer = pool.borrow()

    try {
        // A null maxBytes is reported to writeAction as -1.
        val limit = maxBytes ?: -1L
        var sent = 0L

        while (!readChannel.isClosedForRead) {
            val readBytes = readChannel.readAvailable(buffer, 0, buffer.size)
            writer.channel.writeFully(buffer, 0, readBytes)
            // sent is cumulative. For reads of 4096, 4096 and 100 bytes, writeAction gets 4096,
            // 8192 and 8292.
            sent += readBytes
            writeAction(sent, limit)
        }

        val result = readChannel.closedCause
        writer.channel.close(result)
        // A normal close with nothing copied still produces one writeAction call with 0.
        if (result == null && sent == 0L) writeAction(sent, limit)
    } finally {
        pool.recycle(buffer)
    }
}
