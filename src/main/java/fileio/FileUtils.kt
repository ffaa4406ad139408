// File helpers: a file's MD5 checksum as lower-case hex, and its name without the extension.
package fileio

import java.io.File
import java.security.MessageDigest

object FileUtils {
    @JvmStatic
    fun checksum(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun baseName(file: File): String = file.nameWithoutExtension
}
