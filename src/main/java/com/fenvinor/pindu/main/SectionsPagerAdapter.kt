/*
 * Pages through a list of letters, one fragment each. getItem builds a fragment numbered position
 * + 1 for letters[position], getCount is the list size, and getPageTitle reads yb from the same
 * letter.
 */
package com.fenvinor.pindu.main

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenvinor.pindu.db.entity.LetterEntity

class SectionsPagerAdapter(
    val letters: List<LetterEntity>,
    private val context: Context, fm: FragmentManager
) : FragmentPagerAdapter(fm) {
  private val TAG = "SectionsPagerAdapter"
  private val TAB_TITLES: List<String?>

  init {

    // An empty list gives one blank title, otherwise there is one title per letter name.
    TAB_TITLES = if (letters.isEmpty()) {
      listOf("")
    } else {
      letters.map { it.name }
    }
  }


  override fun getItem(position: Int): Fragment {
    // getItem is called to instantiate the fragment for the given page.
    return PlaceholderFragment.newInstance(position + 1, letters[position])
  }

  override fun getPageTitle(position: Int): CharSequence? {
    Log.d(TAG, "getPageTitle: position= $position TAB_TITLES.size= ${TAB_TITLES.size}")
    return letters[position].yb
  }

  override fun getCount(): Int {
    return letters.size
  }
}
