/*
 * Keeps its own list of ResultBean rows and shows each one as an image resource, content text and
 * formatted time. refreshList replaces the whole list and redraws every row. Rows use the same
 * layout and view ids as the generate history list. A click on a row goes to a ResultClickListener
 * built from 2, this adapter and that row's bean.
 */
package app.history.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ResultClickListener
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class HistoryAdapter(activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed as a plain public field for Java callers, with no getter.
     */
    @JvmField
    val activity: Activity
    /**
     * Changed only by refreshList, which copies into it, so later changes to the caller's list do
     * not reach the adapter.
     */
    val items = ArrayList<ResultBean>()

    fun refreshList(list: List<ResultBean>) {
        items.clear()
        items.addAll(list)
        // No per-item diff is computed, so every visible row is bound again.
        notifyDataSetChanged()
    }


    inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var titleView: TextView
        var timeView: TextView

        init {
            imageView = itemView.findViewById<ImageView>(R.id.imgUrl)!!
            titleView = itemView.findViewById<TextView>(R.id.tvTitle)!!
            timeView = itemView.findViewById<TextView>(R.id.tvTime)!!
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val historyViewHolder: HistoryViewHolder = holder as HistoryViewHolder
        val resultBean = items[position]
        // The bean's id is used directly as a drawable resource id, so it must name a valid
        // resource.
        historyViewHolder.imageView.setImageResource(resultBean.id)
        historyViewHolder.titleView.text = resultBean.content
        val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm")
        // A time whose text is not a whole number makes parseLong throw during the bind.
        val content: String =
            dateFormat.format(Date(java.lang.Long.parseLong(resultBean.time.toString())))
        historyViewHolder.timeView.text = content

        historyViewHolder.itemView.setOnClickListener(ResultClickListener(2, this, resultBean))

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val from: LayoutInflater = LayoutInflater.from(parent.getContext())
        return HistoryViewHolder(
            from.inflate(
                R.layout.item_history_image,
                parent, false
            )
        )
    }

    init {
        this.activity = activity
    }
}
