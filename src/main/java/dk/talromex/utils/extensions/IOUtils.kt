/*
 * Blocking file work wrapped in suspend functions that switch to Dispatchers.IO. That lets callers
 * on the main thread copy files and streams or base64-encode a file without blocking.
 */
package dk.talromex.utils.extensions

import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source

object IOUtils {
    /**
     * The destination file is created or overwritten, not appended to. Both use blocks close
     * source and sink even when the copy throws.
     */
    suspend fun copy(originFilePath: String, destinationFilePath: String): Unit = withContext(Dispatchers.IO) {
        File(originFilePath).source().buffer().use { source ->
            File(destinationFilePath).sink().buffer().use { sink ->
                source.readAll(sink)
            }
        }
    }

    /**
     * The use block closes the caller's input stream once copying ends or fails, so the stream
     * can't be reused afterwards.
     */
    suspend fun copy(originInputStream: InputStream, destinationFilePath: String): Unit = withContext(Dispatchers.IO) {
        originInputStream.source().buffer().use { source ->
            File(destinationFilePath).sink().buffer().use { sink ->
                source.readAll(sink)
            }
        }
    }

    /**
     * The whole file is read into memory before encoding, so memory grows with file size.
     */
    suspend fun readFileAsBase64String(filePath: String): String = withContext(Dispatchers.IO) {
        File(filePath).source().buffer().use { source ->
            source.readByteString().base64()
        }
    }

}
