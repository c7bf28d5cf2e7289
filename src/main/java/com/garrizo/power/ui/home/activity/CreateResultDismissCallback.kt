/*
 * Snapshots what the user sees instead of encoding the code again, so the saved image keeps its
 * background, logo and caption.
 */
package com.garrizo.power.ui.home.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import app.ads.ActionCallback
import java.io.ByteArrayOutputStream

/** Generate, after ad "43": the styled code becomes the bean's PNG bytes and CodeActivity opens with it. */
class CreateResultDismissCallback(val activity: CreateResultActivity) : ActionCallback {

    override fun onDismiss() {
        val frame = activity.frameLayout
        // The frame must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
        frame.draw(Canvas(bitmap))
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        activity.bean.bitmap = stream.toByteArray()
        activity.startActivity(Intent(activity, CodeActivity::class.java).putExtra("bean", activity.bean))
        // Finishing removes this screen, so going back from CodeActivity does not return to it.
        activity.finish()
    }
}
