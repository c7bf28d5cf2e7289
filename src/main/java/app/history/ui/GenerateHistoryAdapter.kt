/*
 * Shows a fixed list of ResultBean rows, each with an image decoded from the bean's byte array,
 * its content text and its time. onCreateViewHolder inflates one row layout and looks up its three
 * views. onBindViewHolder starts a coroutine in the activity's lifecycle scope that decodes on the
 * IO dispatcher and fills all three views on the main dispatcher. In compact mode a row click
 * writes the bean's bytes into the view model's resultBytes.
 */
package app.history.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import viewmodel.HistoryViewModel

class GenerateHistoryAdapter(
    activity: FragmentActivity,
    val compact: Boolean,
    val items: List<ResultBean>,
    val viewModel: HistoryViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stored as a plain Activity; onBindViewHolder casts it back to FragmentActivity for
     * lifecycleScope, which holds because the constructor accepts only a FragmentActivity.
     */
    val activity: Activity


    inner class GenerateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var titleView: TextView
        var timeView: TextView
        // The decode of the row's last bind, cancelled when the row is bound again.
        var job: Job? = null

        init {
            // Each !! throws when the holder is created if the row layout lacks one of these ids.
            imageView = itemView.findViewById<ImageView>(R.id.imgUrl)!!
            titleView = itemView.findViewById<TextView>(R.id.tvTitle)!!
            timeView = itemView.findViewById<TextView>(R.id.tvTime)!!
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val generateViewHolder: GenerateViewHolder = holder as GenerateViewHolder
        val resultBean: ResultBean = items[position]
        // Decode off the main thread, then bind on the main thread; a bean without decodable bytes
        // shows no image.
        generateViewHolder.job?.cancel()
        // Tied to the activity's lifecycleScope, so a decode still running is cancelled when the
        // activity is destroyed.
        generateViewHolder.job = (activity as FragmentActivity).lifecycleScope.launch(Dispatchers.IO) {
            val bitmap: Bitmap? = resultBean.bitmap?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            withContext(Dispatchers.Main) {
                generateViewHolder.imageView.setImageBitmap(bitmap)
                generateViewHolder.titleView.text = resultBean.content
                // Month/day/year with 24-hour time, in the default locale and time zone; a new
                // formatter is built on each bind.
                val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm")
                // time is turned into text and parsed back as epoch milliseconds for Date; text
                // that is not a whole number makes parseLong throw inside the coroutine.
                val content: String =
                    dateFormat.format(Date(java.lang.Long.parseLong(resultBean.time.toString())))
                generateViewHolder.timeView.text = content
            }
        }
        // Outside compact mode the listener is still set but does nothing.
        generateViewHolder.itemView.setOnClickListener {
            // As the AI frame's picker, the row hands its code back.
            if (compact) viewModel.resultBytes.value = resultBean.bitmap
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val from: LayoutInflater = LayoutInflater.from(parent.getContext())
        return GenerateViewHolder(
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
