/*
 * Shows the results passed to the constructor in a one-column list, or an empty-state text when
 * that list is empty, and logs a view-item event to Firebase Analytics on each resume. The binding
 * is set in onCreateView and then read in onViewCreated, so that order must hold.
 */
package ui.results

import app.history.ui.GenerateHistoryAdapter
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
import viewmodel.HistoryViewModel

class HistoryFragment(val showHistory:Boolean = false, val createList:List<ResultBean> = emptyList(), val viewModel:HistoryViewModel = HistoryViewModel()) : Fragment() {

   lateinit var binding: MainHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = MainHistoryBinding.inflateHistory(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val name = HistoryFragment::class.java.simpleName
        val params = Bundle().apply {
            // The helper gets the bundle, the item id and item name keys, and this class's simple
            // name; the content type is fixed to app_view.
            analytics.AnalyticsHelper.putItemInfo(this, FirebaseAnalytics.Param.ITEM_ID, FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE,"app_view")
        }
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM,params)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.navigationOrList as RecyclerView).apply {
            layoutManager = GridLayoutManager(context, 1)
            addItemDecoration(GridSpacingItemDecoration(1, 20, false))
            // The adapter receives the activity, the showHistory flag, the list and the view model
            // exactly as the constructor got them.
            adapter = GenerateHistoryAdapter(requireActivity(), showHistory, createList, viewModel)
        }

        // Only the constructor list decides visibility: with 3 items the list shows and the text
        // hides, and with 0 items the text shows and the list hides.
        if (createList.size> 0){
            (binding.navigationOrList as RecyclerView).visibility = View.VISIBLE
            (binding.rootOrEmptyText as TextView).visibility = View.GONE
        }else{
            (binding.rootOrEmptyText as TextView).visibility = View.VISIBLE
            (binding.navigationOrList as RecyclerView).visibility = View.GONE
        }


    }



}
