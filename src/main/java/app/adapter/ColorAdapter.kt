/*
 * Lists ColorBean swatches held in the public colors list. Each bound row shows either a tint or
 * an image, a selection marker when isSelect is set and a crown when showLock is set. Clicks go to
 * a ColorSelectClickListener given the bean, this adapter, the position and 0. The viewModel is
 * exposed for code that receives the adapter.
 */
package app.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import colorbinding.ColorItemBinding
import com.garrizo.power.R
import com.garrizo.power.ui.home.fragment.ColorBean
import com.google.android.material.imageview.ShapeableImageView
import viewmodel.CreateQrViewModel

class ColorAdapter(@JvmField val viewModel: CreateQrViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty and is filled from outside. The adapter reads this list directly, so changes
     * reach the screen only after refresh or another notify call.
     */
    @JvmField val colors = ArrayList<ColorBean>()

    /**
     * Rebinds every row at once, so a changed isSelect or showLock flag in colors shows up only
     * after this or another notify call.
     */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as ColorHolder
        val colorBean = colors[position]
        // Type 3 rows are drawn by tinting the view with colorStr, and all other types show
        // imageResource untinted. Color.parseColor throws IllegalArgumentException on a malformed
        // string such as "red1".
        when (colorBean.type) {
            3 -> {
                holderView.imageView.imageTintList =
                    ColorStateList.valueOf(Color.parseColor(colorBean.colorStr))
            }
            else -> {
                // Clearing the tint matters because holders are recycled. Without it, a holder
                // last used for a type 3 row would tint this image too.
                holderView.imageView.imageTintList = null
                holderView.imageView.setImageResource(colorBean.imageResource)
            }
        }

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

        // The trailing 0 is the value that TextColorAdapter passes as 1 to the same listener.
        holderView.itemView.setOnClickListener(ColorSelectClickListener(colorBean, this, position, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ColorHolder(
            ColorItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.color_item, parent, false)
            )
        )
    }

    inner class ColorHolder(binding: ColorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageView: ShapeableImageView
        val selectView: ShapeableImageView
        val crownView: ShapeableImageView

        init {
            imageView = binding.imgColor
            selectView = binding.imgSelect
            crownView = binding.imgCrown

        }


    }
}
