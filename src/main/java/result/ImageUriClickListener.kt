/*
 * On a click, decodes the image behind a content Uri, inserts it into MediaStore under a title
 * stamped with the current time, and shows a toast with the outcome.
 */
package result

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.garrizo.power.R

/** Saves the image at uri to the gallery and tells the user whether that worked. */
class ImageUriClickListener(private val uri: Uri?, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        val bitmap = uri?.let { activity.contentResolver.openInputStream(it) }?.use { BitmapFactory.decodeStream(it) }
        // A null uri, an unopenable stream, undecodable data or a null insert result all lead to
        // the failure message.
        val saved = bitmap != null && MediaStore.Images.Media.insertImage(
            activity.contentResolver, bitmap, "card" + System.currentTimeMillis(), null
        ) != null
        Toast.makeText(activity, if (saved) R.string.string_save_success else R.string.string_save_fail, Toast.LENGTH_SHORT).show()
    }
}
