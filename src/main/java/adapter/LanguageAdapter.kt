/*
 * Binds each (icon resource, display name, language code) triple to one language row. It ticks the
 * row whose code equals the current locale's language, and the caller's callback receives the
 * position of the tapped row.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.power.R
import locale.LanguageHelper

/** The language rows; the current language is ticked and a tap hands back the row index. */
class LanguageAdapter(
    private val languages: List<Triple<Int, String, String>>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without this id crash as soon as the holder is created, instead of
         * failing later.
         */
        val icon: ImageView = view.findViewById(R.id.imgCountryIcon)!!
        val name: TextView = view.findViewById(R.id.tvCountryName)!!
        val select: ImageView = view.findViewById(R.id.imgCountrySelect)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.layout_language_item, parent, false))

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The third element is compared with currentLocale().language, so it must be in that same
        // form for the tick to appear.
        val (icon, name, code) = languages[position]
        holder.icon.setImageResource(icon)
        holder.name.text = name
        holder.select.setImageResource(
            if (code == LanguageHelper.currentLocale().language) R.mipmap.ic_country_select else R.mipmap.ic_country_unselect
        )
        // The position is captured at bind time, and the tick only moves when rows are bound
        // again, because nothing here calls notify.
        holder.itemView.setOnClickListener { onClick(position) }
    }
}
