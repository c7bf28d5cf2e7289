/*
 * Shows style previews as image and name pairs. It outlines the one whose index is stored under
 * currentStylePosition in the default MMKV instance. The stored index is read on each bind, so
 * after it changes, refresh redraws every row with the new outline. Clicks go to a
 * StyleClickListener given the position, this adapter and the pair, and styleSupplier is public
 * for that listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.power.R
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.mmkv.MMKV
import stylebinding.StyleItemBinding
import androidx.lifecycle.MutableLiveData

class StyleAdapter(styles: ArrayList<Pair<Int, String>>, @JvmField val styleSupplier: MutableLiveData<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val styles: List<Pair<Int, String>> = styles

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return styles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as StyleHolder

        val item = styles[position]

        // A missing key yields 0, and row 0 is never outlined. With nothing stored, no row is
        // highlighted.
        val currentStylePosition = MMKV.defaultMMKV().decodeInt("currentStylePosition", 0)

        if (position == currentStylePosition && position != 0) {
            holderView.imageView.apply {
                // The outline is a 4 px stroke in myRed, with all corners set to 15 px.
                strokeWidth = 4f
                val builder = shapeAppearanceModel.toBuilder()
                builder.setAllCornerSizes(15f)
                shapeAppearanceModel = builder.build()
                setStrokeColorResource(R.color.myRed)
            }
        } else {
            holderView.imageView.strokeWidth = 0f
        }

        holderView.imageView.setImageResource(item.first)
        holderView.nameView.text=item.second
        holderView.itemView.setOnClickListener(StyleClickListener(position, this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StyleHolder(
            StyleItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.style_item, parent, false)
            )
        )
    }

    inner class StyleHolder(binding: StyleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val imageView: ShapeableImageView = binding.imgUrl
        val nameView: TextView = binding.tvName
    }
}
