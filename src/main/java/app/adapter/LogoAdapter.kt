/*
 * Lists LogoBean choices with an image, a selection marker and a crown. Clicks go to a
 * LogoFontClickListener given the bean, this adapter, the position and 0. The adapter inflates
 * logo_item but binds it with ColorItemBinding, so that layout must carry the imgColor, imgSelect
 * and imgCrown ids. Changes to the beans in logos appear only after refresh or another notify
 * call.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import colorbinding.ColorItemBinding
import com.garrizo.power.R
import com.garrizo.power.ui.home.fragment.LogoBean
import com.google.android.material.imageview.ShapeableImageView
import viewmodel.CreateQrViewModel

class LogoAdapter(
    activity: FragmentActivity,
    logos: ArrayList<LogoBean>,
    @JvmField val viewModel: CreateQrViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val logos: List<LogoBean> = logos

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return logos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as LogoHolder

        val logoBean = logos[position]
        logoBean.imageResource.let {
            // An imageResource of 0 is not a usable resource id, so the row shows R.drawable.clear
            // instead. Any other value is set as given.
            holderView.imageView.setImageResource(if (it == 0) R.drawable.clear else it)
        }
        if (logoBean.isSelect) {
            holderView.selectView.visibility = View.VISIBLE
        } else {
            holderView.selectView.visibility = View.GONE
        }
        // This overrides the branch above: the first row never shows the selection marker, even
        // when its bean has isSelect set.
        if (position == 0) {
            holderView.selectView.visibility = View.GONE
        }
        if (logoBean.showLock) {
            holderView.crownView.visibility = View.VISIBLE
        } else {
            holderView.crownView.visibility = View.GONE
        }

        holderView.itemView.setOnClickListener(LogoFontClickListener(logoBean, this, position, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LogoHolder(
            ColorItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.logo_item, parent, false)
            )
        )
    }

    inner class LogoHolder(binding: ColorItemBinding) :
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
