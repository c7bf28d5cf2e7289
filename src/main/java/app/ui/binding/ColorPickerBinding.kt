package app.ui.binding

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/** Binding of fragment_color, built by ColorPickerFragment. */
class ColorPickerBinding(
    val nestedScrollView: NestedScrollView,
    val colorList: RecyclerView,
    val styleList: RecyclerView,
    val style: TextView,
    val color: TextView
)
