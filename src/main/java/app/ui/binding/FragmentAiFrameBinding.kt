/*
 * Holder for the AI frame fragment's views, built from views the caller supplies; nothing is
 * inflated or looked up here.
 */
package app.ui.binding

import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView

/** Views of R.layout.fragment_ai_frame. */
class FragmentAiFrameBinding(
    nestedScrollView: NestedScrollView,
    val layout: ConstraintLayout,
    val input: EditText,
    val tips: ShapeableImageView,
    val image: ShapeableImageView,
    val styleList: RecyclerView,
    val cancel: TextView,
    val button: TextView,
    val about: TextView
) {
    /**
     * The NestedScrollView argument is exposed only as root, not under its parameter name.
     */
    val root: NestedScrollView = nestedScrollView
}
