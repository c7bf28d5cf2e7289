/*
 * Lists TextColorBean swatches, each shown by tinting imgColor with the bean's colorStr. A
 * selection marker and a crown are toggled by isSelect and showLock. Rows are inflated from
 * text_color_item, and their views are found by id when each holder is made. Clicks go to a
 * ColorSelectClickListener given the bean, this adapter, the position and 1, the same listener
 * ColorAdapter uses with 0.
 */
package app.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.power.R
import com.garrizo.power.ui.home.fragment.TextColorBean
import com.google.android.material.imageview.ShapeableImageView
import viewmodel.CreateQrViewModel

class TextColorAdapter(
    activity: FragmentActivity,
    colors: ArrayList<TextColorBean>,
    @JvmField val viewModel: CreateQrViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val colors: List<TextColorBean> = colors

    inner class TextColorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a missing id throw NullPointerException as soon as the holder is created,
         * not later at bind time.
         */
        var imageView: ShapeableImageView = itemView.findViewById<ShapeableImageView>(R.id.imgColor)!!
        var selectView: ShapeableImageView = itemView.findViewById<ShapeableImageView>(R.id.imgSelect)!!
        var crownView: ShapeableImageView = itemView.findViewById<ShapeableImageView>(R.id.imgCrown)!!
    }

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as TextColorHolder
        val colorBean = colors[position]
        // Every row is tinted here, unlike ColorAdapter, which tints only type 3. Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        holderView.imageView.imageTintList =
            ColorStateList.valueOf(Color.parseColor(colorBean.colorStr))

        if (colorBean.isSelect) {
            holderView.selectView.visibility = View.VISIBLE
        } else {
            holderView.selectView.visibility = View.GONE
        }

        if (colorBean.showLock) {
            holderView.crownView.visibility = View.VISIBLE
        } else {
            holderView.crownView.visibility = View.GONE
        }

        holderView.itemView.setOnClickListener(ColorSelectClickListener(colorBean, this, position, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextColorHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.text_color_item, parent, false)
        )
    }
}
