/*
 * Copies an image from any readable Uri into the shared gallery through MediaStore. It creates the
 * gallery entry first and then streams the bytes into it.
 */
package share

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.IOException

object ShareUtils {

    /** Copies the PNG at [uri] into the gallery; true once it is written there. */
    @JvmStatic
    fun saveImage(context: Context, uri: Uri): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "ai_frame_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = context.contentResolver
        // The entry is created before any copying, so a null insert means there is nowhere to
        // write.
        val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            val input = resolver.openInputStream(uri) ?: return false
            val output = resolver.openOutputStream(target) ?: return false
            // Both streams are closed after the copy, even if it throws.
            input.use { output.use { out -> it.copyTo(out) } }
            true
        } catch (e: IOException) {
            false
        }
    }
}
