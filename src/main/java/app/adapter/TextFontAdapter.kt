/*
 * Lists TextFontBean samples, each showing its content text in the font loaded from its asset
 * path. A background marks the selected font and a crown marks locked ones. Rows come from
 * font_item, and their views are found by id when the holder is made. Clicks go to a
 * LogoFontClickListener given the bean, this adapter, the position and 1, the same listener
 * LogoAdapter uses with 0.
 */
package app.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.power.R
import com.garrizo.power.ui.home.fragment.TextFontBean
import com.google.android.material.imageview.ShapeableImageView
import viewmodel.CreateQrViewModel

class TextFontAdapter(
    activity: FragmentActivity,
    fonts: ArrayList<TextFontBean>,
    @JvmField val viewModel: CreateQrViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val activity: Activity = activity
    @JvmField val fonts: List<TextFontBean> = fonts

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return fonts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as TextFontHolder
        val textFontBean = fonts[position]
        holderView.nameView.text = textFontBean.content
        // A new Typeface is created from the asset on every bind, including each rebind after
        // refresh. A fontPath missing from assets makes createFromAsset throw a RuntimeException.
        holderView.nameView.typeface = Typeface.createFromAsset(activity.assets, textFontBean.fontPath)

        if (textFontBean.isSelect) {
            // The background alone marks selection, since this holder has no separate select view.
            holderView.itemView.setBackgroundResource(R.drawable.font_select_bg)
        } else {
            holderView.itemView.setBackgroundResource(R.drawable.font_no_select_bg)
        }
        if (textFontBean.showLock) {
            holderView.crownView.visibility = View.VISIBLE
        } else {
            holderView.crownView.visibility = View.GONE
        }

        holderView.itemView.setOnClickListener(LogoFontClickListener(textFontBean, this, position, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextFontHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.font_item, parent, false)
        )
    }

    inner class TextFontHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView: TextView = itemView.findViewById<TextView>(R.id.tvName)!!
        var crownView: ShapeableImageView = itemView.findViewById<ShapeableImageView>(R.id.imgCrown)!!
    }
}
