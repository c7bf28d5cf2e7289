/*
 * Shows a two-page pager of static guide layouts with a start button below it. onCreate inflates
 * the screen and stores false under isFirstComeGuideView as soon as the screen is created. It then
 * gives the pager an adapter whose view types are the page layouts themselves.
 */
package com.garrizo.power.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.selection.ViewClickListener
import com.garrizo.power.R
import com.garrizo.power.ui.home.activity.BaseActivity
import com.tencent.mmkv.MMKV

/** The two guide pages shown after the first language choice; the button pages on, then opens MainActivity. */
class GuideActivity : BaseActivity() {

    class Binding(val root: View) {
        /**
         * The !! turns a missing id into an immediate crash when the binding is built, instead of
         * a null found later.
         */
        val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)!!
        val tvStart: View = root.findViewById(R.id.tvStart)!!
    }

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.activity_guide, null, false))
        setContentView(binding.root)
        supportActionBar?.hide()
        // This is written before any page is viewed, so leaving the guide early still leaves false
        // stored.
        MMKV.defaultMMKV().encode("isFirstComeGuideView", false)
        binding.viewPager.adapter = PageAdapter()
        binding.tvStart.setOnClickListener(ViewClickListener(this, 1))
    }

    private class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 2

        /**
         * Using the layout id as the view type lets onCreateViewHolder inflate viewType directly
         * with no mapping table. Position 0 gives fragment_guide1 and position 1 gives
         * fragment_guide2.
         */
        override fun getItemViewType(position: Int) =
            if (position == 0) R.layout.fragment_guide1 else R.layout.fragment_guide2

        /**
         * Inflating against parent lets the page keep its XML layout params, and ViewPager2
         * requires pages that fill it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

        /**
         * The pages are static layouts, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
