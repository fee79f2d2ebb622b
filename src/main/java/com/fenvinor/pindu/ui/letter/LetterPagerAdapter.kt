/*
 * Supplies one page per letter to a view pager. getCount is the size of the list, and getItem
 * builds a LetterPagerFragment from the letter at that position. getPageTitle shows the letter's
 * yb field.
 */
package com.fenvinor.pindu.ui.letter

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenvinor.pindu.db.entity.LetterEntity

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */

class LetterPagerAdapter(val letters: List<LetterEntity>, private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    private val TAG = LetterPagerAdapter::class.java.simpleName
    /**
     * Holds each letter's name, or one empty title when the list is empty. Only its size is read,
     * in the log line of getPageTitle.
     */
    private val TAB_TITLES: MutableList<String?> = if (letters.isEmpty()) {
        listOf("").toMutableList()
    } else {
        letters.map { it.name }.toMutableList()
    }


    override fun getItem(position: Int): Fragment {
        // Position is 0-based and the section number passed on is position + 1, so page 0 becomes
        // section 1.
        return LetterPagerFragment.newInstance(position + 1, letters.get(position))
    }

    override fun getPageTitle(position: Int): CharSequence? {
        Log.d(TAG, "getPageTitle: position= $position TAB_TITLES.size= ${TAB_TITLES.size}")
        return letters.get(position).yb
    }

    override fun getCount(): Int {
        return letters.size
    }
}
