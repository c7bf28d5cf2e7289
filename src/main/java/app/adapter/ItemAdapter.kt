/*
 * Shows ItemBean rows with an image, a name and an optional crown, and sends each click to a
 * ResultClickListener given 1, the bean and this adapter. onCreateViewHolder binds the item layout
 * by hand. It looks up the crown, image and name views in that order and builds an ItemBinding,
 * which ItemHolder then unpacks into typed fields. If any lookup fails, it throws an exception
 * naming the first missing id.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrizo.power.databinding.ItemBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.garrizo.power.R
import com.garrizo.power.ui.home.ItemBean
import com.garrizo.power.view.MyConstraintLayout
import com.google.android.material.imageview.ShapeableImageView

class ItemAdapter(@JvmField val activity: Activity, items: ArrayList<ItemBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: List<ItemBean> = items


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as ItemHolder
        val itemBean = items[position]

        holderView.imageView.setImageResource(itemBean.imageResource)
        holderView.nameView.text = itemBean.name
        if (itemBean.showLock) {
            holderView.crownView.visibility = View.VISIBLE
        } else {
            holderView.crownView.visibility = View.GONE
        }

        holderView.itemView.setOnClickListener(ResultClickListener(1, itemBean, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The root of the item layout must be a MyConstraintLayout, because it is cast to one once
        // all three child views are found.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false)
        // The id of the first child view that is looked up and not found
        var missingId = R.id.imgSmallCrown
        val crownView = ViewBindings.findChildViewById(view, R.id.imgSmallCrown) as ShapeableImageView?
        if (crownView != null) {
            // missingId moves forward before each lookup. If imgUrl is absent, the error names
            // imgUrl and not imgSmallCrown.
            missingId = R.id.imgUrl
            val imageView = ViewBindings.findChildViewById(view, R.id.imgUrl) as ShapeableImageView?
            if (imageView != null) {
                missingId = R.id.tvName
                val nameView = ViewBindings.findChildViewById(view, R.id.tvName) as TextView?
                if (nameView != null) {
                    val layout = view as MyConstraintLayout
                    return ItemHolder(ItemBinding(layout, crownView, imageView, nameView, 4))
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without tvName ends here
        // with missingId equal to R.id.tvName.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class ItemHolder(binding: ItemBinding) : RecyclerView.ViewHolder(binding.root as MyConstraintLayout) {
        val imageView: ShapeableImageView = binding.image as ShapeableImageView
        val nameView: TextView = binding.name as TextView
        val crownView: ShapeableImageView = binding.crown as ShapeableImageView
    }

}
