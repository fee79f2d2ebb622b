/*
 * Pager adapter that makes one page for each letter entity and titles that page with the entity's
 * letter.
 */
package com.fenvinor.pindu.ui.eg

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenvinor.pindu.db.entity.LetterEgEntity

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 * ViewPager适配器
 */

class LetterEgPagerAdapter(
    val letters: List<LetterEgEntity>,
    private val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    private val TAG = "LetterEgPagerAdapter"
    override fun getItem(position: Int): Fragment {

        // Every page gets the whole list, and its section number is the 1-based position. For
        // example, position 0 gives section 1.
        return LetterEgPagerFragment.newInstance(position + 1, letters)
    }

    override fun getPageTitle(position: Int): CharSequence? {

        return letters[position].letter
    }

    override fun getCount(): Int {
        return letters.size
    }

}
