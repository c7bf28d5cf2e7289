/*
 * Shows saved prediction and scan results on two tabbed pages and hands a chosen result back to
 * the caller. onCreate builds the layout, shows a loading dialog, logs a view event and observes
 * the view model's resultBytes. When that emits, the bytes go back under "byteArrayKey" with
 * RESULT_OK and the screen closes. Each onResume reads both lists from HistoryRepository on the IO
 * dispatcher. It then switches to the main thread, dismisses the dialog, links the tabs to the
 * pager and installs a fresh two-page adapter. Only the history page is given the view model.
 */
package com.garrizo.power.ui.setting.history.activity

import dialog.LoadingDialog
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garrizo.power.App
import com.garrizo.power.ui.home.ResultBean
import com.garrizo.power.ui.home.activity.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.results.HistoryFragment
import ui.results.ScanResultFragment
import com.garrizo.power.databinding.ActivityHistoryBinding
import app.tabs.ViewPagerTabLinker
import viewmodel.HistoryViewModel

class HistoryActivity : BaseActivity() {

    /**
     * Created and shown in onCreate before any data is read; onResume dismisses it once the lists
     * are loaded.
     */
    private lateinit var loadDialog: LoadingDialog

    private lateinit var binding: ActivityHistoryBinding

    private companion object {

        /**
         * Pager position of the prediction history page; every other position gets the scan page.
         */
        val defaultIndex = 0
    }

    private val viewModel: HistoryViewModel by viewModels()

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        loadDialog = LoadingDialog(this).apply {
            show()
        }
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "HistoryActivity")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "HistoryActivity")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        })
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.backButton.setOnClickListener {
            finish()
        }
        // The pages are rebuilt from storage on every resume, so the pager keeps no page state.
        binding.viewPager.isSaveEnabled = false
        viewModel.resultBytes.observe(this) {
            val intent = Intent().apply {
                putExtra("byteArrayKey", it)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // When the launching intent sets backResult to true, only predictions with enableAI true
        // are listed; when it is absent or false, every prediction is.
        val backResult = intent.getBooleanExtra("backResult", false)
        lifecycleScope.launch(Dispatchers.IO) {
            val createList: MutableList<ResultBean>
            if (backResult) {
                val list = HistoryRepository.loadAll(HistoryRepository.TYPE_PREDICT)
                // Example: for stored predictions whose enableAI values are true, false and true,
                // only the first and third are kept, newest first as loadAll returns them.
                createList = list.filter {
                    it.enableAI == backResult
                }.toMutableList()
            } else {
                createList = HistoryRepository.loadAll(HistoryRepository.TYPE_PREDICT)
            }
            val scanList: MutableList<ResultBean> =
                HistoryRepository.loadAll(HistoryRepository.TYPE_SCAN)
            // Views and the adapter may only be touched on the main thread, so the loaded lists
            // are handed over here.
            withContext(Dispatchers.Main) {
                loadDialog.dismiss()
                val pageSelector = ViewPagerTabLinker.create(binding.viewPager, binding.tabLayout)
                // 标签切换时同步 ViewPager 的页面
                binding.tabLayout.observeIndexChange { fromIndex, toIndex, _, fromUser ->
                    pageSelector.onSetCurrentItem(fromIndex, toIndex, fromUser)
                }
                // With two pages and a limit of two, neither page is dropped while the other one
                // is shown.
                binding.viewPager.offscreenPageLimit = 2
                binding.viewPager.adapter = object : FragmentStateAdapter(this@HistoryActivity) {
                    override fun getItemCount(): Int {
                        return 2
                    }

                    override fun createFragment(position: Int): Fragment {
                        return when (position) {
                            defaultIndex -> {
                                HistoryFragment(backResult, createList, viewModel)
                            }

                            else -> {
                                ScanResultFragment(scanList)
                            }
                        }
                    }
                }
            }
        }
    }

}
