/*
 * Shows scan results given to the constructor in a one-column list, or an empty-state text when
 * there are none, and logs a view-item event to Firebase Analytics on each resume. The adapter is
 * created in onViewCreated, attached to the RecyclerView, then given the list.
 */
package ui.results

import app.history.ui.HistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.power.databinding.MainHistoryBinding
import com.garrizo.power.App
import com.garrizo.power.ui.home.ResultBean
import com.google.firebase.analytics.FirebaseAnalytics
import decoration.GridSpacingItemDecoration

class ScanResultFragment(val scanList:List<ResultBean> = emptyList()) : Fragment() {

    lateinit var binding: MainHistoryBinding

    /**
     * Null until onViewCreated creates it; kept in a field so refreshList can be called on it.
     */
    var adapter: HistoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MainHistoryBinding.inflateHistory(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val name = ScanResultFragment::class.java.simpleName
        val params = Bundle().apply {
            analytics.AnalyticsHelper.putItemInfo(this, FirebaseAnalytics.Param.ITEM_ID, FirebaseAnalytics.Param.ITEM_NAME,name)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE,"app_view")
        }
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM,params)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = HistoryAdapter(requireActivity())
        (binding.navigationOrList as RecyclerView).apply {
            layoutManager = GridLayoutManager(context, 1)
            addItemDecoration(GridSpacingItemDecoration(1, 20, false))
            // The qualified this selects the fragment's field, because inside apply a bare adapter
            // refers to the RecyclerView's own property.
            adapter = this@ScanResultFragment.adapter
        }

        // The list is pushed only after the adapter is attached, and an empty list is passed
        // through too.
        adapter?.refreshList(scanList)
        // With 2 scan results the list shows and the text hides; with 0 the text shows and the
        // list hides.
        if (scanList.size > 0){
            (binding.navigationOrList as RecyclerView).visibility = View.VISIBLE
            (binding.rootOrEmptyText as TextView).visibility = View.GONE
        }else{
            (binding.rootOrEmptyText as TextView).visibility = View.VISIBLE
            (binding.navigationOrList as RecyclerView).visibility = View.GONE
        }

    }
}
