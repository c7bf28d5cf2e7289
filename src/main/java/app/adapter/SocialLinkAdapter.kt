/*
 * Shows ItemBean rows with an image, a name, an optional crown and a per-item background, binding
 * the social_item layout through SocialItemBinding. Each click goes to a ResultClickListener given
 * 0, the bean and this adapter, where ItemAdapter passes 1. The public activity lets
 * SocialLinkClickAction start and finish screens.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SocialItemBinding
import com.garrizo.power.R
import com.garrizo.power.ui.home.ItemBean
import com.google.android.material.imageview.ShapeableImageView

class SocialLinkAdapter(@JvmField val activity: Activity, items: ArrayList<ItemBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This holds the caller's list itself, not a copy, and the adapter has no refresh method. Any
     * change to the list therefore needs a notify call from outside.
     */
    val items: List<ItemBean> = items

    inner class SocialHolder(hotViewBinding: SocialItemBinding) :
        RecyclerView.ViewHolder(hotViewBinding.root) {
        val imageView: ShapeableImageView
        val nameView: TextView
        val crownView: ShapeableImageView

        init {
            imageView = hotViewBinding.imgUrl
            nameView = hotViewBinding.tvName
            crownView = hotViewBinding.imgSmallCrown
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as SocialHolder
        val itemBean = items[position]

        holderView.imageView.setImageResource(itemBean.imageResource)
        holderView.nameView.text = itemBean.name
        if (itemBean.showLock) {
            holderView.crownView.visibility = View.VISIBLE
        } else {
            holderView.crownView.visibility = View.GONE
        }
        // background is a drawable resource id set on the whole row, so each item can have its own
        // backdrop.
        holderView.itemView.setBackgroundResource(itemBean.background)
        holderView.itemView.setOnClickListener(ResultClickListener(0, itemBean, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SocialHolder(
            SocialItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.social_item, parent, false)
            )
        )
    }

}
