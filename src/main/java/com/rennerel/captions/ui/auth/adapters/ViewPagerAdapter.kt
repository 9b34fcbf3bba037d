package com.rennerel.captions.ui.auth.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages a fixed list of fragments made by the caller, in list order. */
class ViewPagerAdapter(fragment: Fragment, private val fragmentList: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]

    fun getCurrentFragment(position: Int): Fragment = fragmentList[position]
}
