/*
 * Shows a list of drawable resource ids as clickable icons. onCreateViewHolder inflates card_icon
 * and wraps it in CardIconHolder, and onBindViewHolder sets the icon for a position. Each click
 * goes to an OwnerClickListener built with this adapter and that position. The activity is public
 * so that helpers given the adapter, such as EditCardClickAction, can start and finish screens
 * from it.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cardbinding.CardIconBinding
import com.garrizo.power.R
import com.google.android.material.imageview.ShapeableImageView

class CardIconAdapter(@JvmField val activity: Activity, values: ArrayList<Int>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val values: List<Int> = values

    inner class CardIconHolder(binding: CardIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageView: ShapeableImageView

        init {
            imageView = binding.imgCardIcon
        }

    }

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as CardIconHolder
        // Each value is used directly as a drawable resource id for the row's image.
        val drawable = values[position]
        holderView.imageView.setImageResource(drawable)
        holderView.itemView.setOnClickListener(OwnerClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CardIconHolder(
            CardIconBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.card_icon, parent, false)
            )
        )
    }
}
