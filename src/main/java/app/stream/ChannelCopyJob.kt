package app.stream

import E7.b_2
import io.ktor.utils.io.s_2
import io.ktor.utils.io.x_2

internal suspend fun copyChannel(
    writer: x_2,
    maxBytes: Long?,
    readChannel: s_2,
    writeAction: suspend (Long, Long) -> Unit
) {
    val pool = b_2.a
    val buffer = pool.A()

    try {
        // A missing limit reaches writeAction as -1.
        val limit = maxBytes ?: -1L
        var sent = 0L

        while (!readChannel.n()) {
            val readBytes = readChannel.t(buffer, 0, buffer.size)
            writer.a.P(buffer, readBytes)
            sent += readBytes
            writeAction(sent, limit)
        }

        val result = readChannel.m()
        writer.a.i(result)
        // An empty stream that m() reports as null still gets one progress call with 0.
        if (result == null && sent == 0L) writeAction(sent, limit)
    } finally {
        pool.l0(buffer)
    }
}
