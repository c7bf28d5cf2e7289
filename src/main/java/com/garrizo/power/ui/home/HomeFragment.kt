/*
 * Inflates the card layout into a CardBinding, checking that each required child view exists, then
 * sets up a two-page pager linked to a tab bar. onCreateView must run first because it assigns the
 * lateinit binding that onViewCreated reads. onViewCreated logs a view event, forwards tab index
 * changes through a ViewPagerTabLinker to the pager, and installs TabPagerAdapter. While the view
 * lives it watches App.holder.homeUpdate and, on each true value, posts a CallbackRunnable to the
 * pager after 200 ms.
 */
package com.garrizo.power.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import app.handlers.ClickHandler
import app.home.fragment.AIFrameFragment
import app.home.fragment.CreateQrFragment
import app.tabs.ViewPagerTabLinker
import app.tasks.CallbackRunnable
import app.ui.binding.CardBinding
import com.angcyo.tablayout.DslTabLayout
import com.garrizo.power.App
import com.garrizo.power.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * 主fragment
 */
class HomeFragment : Fragment() {
    /**
     * 视图绑定实例
     */
    lateinit var binding: CardBinding


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.card, container, false)

        // 缺少必需的子视图时抛出异常
        fun missingView(id: Int): Nothing {
            // getResourceName gives the full package:type/entry name, so the message names the
            // absent view.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // missingView returns Nothing, so the elvis branch throws and each val is typed non-null.
        val templateView = ViewBindings.findChildViewById(view, R.id.template_image) as ShapeableImageView?
            ?: missingView(R.id.template_image)
        val logoView = ViewBindings.findChildViewById(view, R.id.logo_image) as ShapeableImageView?
            ?: missingView(R.id.logo_image)
        val firstView = ViewBindings.findChildViewById(view, R.id.first_view) as DslTabLayout?
            ?: missingView(R.id.first_view)
        // item_ai is only checked for presence; its view is not kept or passed to CardBinding.
        ViewBindings.findChildViewById(view, R.id.item_ai) as TextView? ?: missingView(R.id.item_ai)
        val secondView = ViewBindings.findChildViewById(view, R.id.second_view) as ViewPager2?
            ?: missingView(R.id.second_view)
        // The root cast fails with ClassCastException if the card layout's root is not a
        // ConstraintLayout.
        binding = CardBinding(
            view as ConstraintLayout,  // 顶层布局
            templateView,
            logoView,
            firstView,
            secondView
        )
        return binding.root
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "HomeFragment")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "HomeFragment")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

        binding.templateView.setOnClickListener(ClickHandler(1))
        //TAB标签选择
        val pageSelector = ViewPagerTabLinker.Factory.create(binding.viewPagerHome, binding.tabLayoutHome)
        // reselect is ignored, so tapping the current tab is forwarded like any other index
        // change.
        binding.tabLayoutHome.observeIndexChange { fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean ->
            pageSelector.onSetCurrentItem(
                fromIndex,
                toIndex,
                fromUser
            )
        }
        binding.viewPagerHome.setAdapter(TabPagerAdapter(this))

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so binding is not touched afterwards; false values do nothing.
        App.holder.homeUpdate.observe(getViewLifecycleOwner()) {
            if (it) {
                binding.viewPagerHome.postDelayed(CallbackRunnable(this, 17), 200L)
            }
        }
    }

    /**
     * Uses the child fragment manager and this fragment's lifecycle, so the pages live and die
     * with HomeFragment.
     */
    class TabPagerAdapter(fragment: HomeFragment) :
        FragmentStateAdapter(fragment.getChildFragmentManager(), fragment.getLifecycle()) {

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 gives CreateQrFragment; any other position, here only 1, gives
            // AIFrameFragment.
            if (position == 0) {
                return CreateQrFragment()
            }
            return AIFrameFragment()
        }
    }
}
