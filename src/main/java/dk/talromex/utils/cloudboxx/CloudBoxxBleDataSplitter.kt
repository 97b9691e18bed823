/*
 * Splits an outgoing message into chunks of at most 18 data bytes. Each chunk is prefixed by the
 * count of message bytes that remain from that chunk onward. The list is built when index 0 is
 * requested, so calls must start at 0.
 */
package dk.talromex.utils.cloudboxx

import no.nordicsemi.android.ble.data.DataSplitter
import java.nio.ByteBuffer
import java.nio.ByteOrder

class CloudBoxxBleDataSplitter : DataSplitter {
    private lateinit var messageChunks: List<ByteArray>

    private fun chunkMessage(source: ByteArray): List<ByteArray> {
        val mtuSize = 20
        val maxDataSize = mtuSize - 2 // 2 bytes of every chunk hold the remaining length
        val result = mutableListOf<ByteArray>()

        // For a 40-byte message, the prefixes are 40, 22 and 4, and the chunks are 20, 20 and 6
        // bytes long.
        for (i in source.indices step maxDataSize) {
            val remainingSize = source.size - i
            val length = source.size.coerceAtMost(i + maxDataSize)
            val chunk = source.copyOfRange(i, length)

            // Prefix: number of bytes left in the message from this chunk on, low byte first.
            val length2 = byteArrayOf((remainingSize and 0xFF).toByte(), ((remainingSize shr 8) and 0xFF).toByte())
            val finalChunk = ByteBuffer
                .allocate(chunk.size + 2)
                .put(length2)
                .order(ByteOrder.LITTLE_ENDIAN)
                .put(chunk)
                .array()
            result.add(finalChunk)
        }

        return result
    }

    override fun chunk(
        message: ByteArray,
        index: Int,
        maxLength: Int,
    ): ByteArray? {
        if (index == 0) {
            messageChunks = chunkMessage(message)
        }

        // Returns null once the index passes the last chunk, and at once for an empty message.
        return messageChunks.getOrNull(index)
    }
}
