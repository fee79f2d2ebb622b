/*
 * Shows every record for one letter in a tabbed pager. onCreate reads the letter name from the
 * launching intent's "letter" extra and asks the application's repository for records with that
 * name. It hands them to SectionsPagerAdapter, links the tabs to the pager and writes the name in
 * upper and lower case as the heading.
 */
package com.fenvinor.pindu.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fenvinor.pindu.MyApp
import com.fenvinor.pindu.databinding.ActivityLetterDetailBinding
import com.fenvinor.pindu.main.SectionsPagerAdapter
import java.util.Locale

class LetterDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLetterDetailBinding
    private val TAG = "LetterDetailActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLetterDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val name = intent.getStringExtra("letter")
        Log.i(TAG, "onCreate: name= $name")
        // A missing extra throws at name!!. A null repository or result makes letters null, so the
        // adapter line's letters!! throws.
        val letters = (application as MyApp).repository?.findByName(name!!)
        //PageAdapterFromViewPager
        val adapter = SectionsPagerAdapter(letters!!, this, supportFragmentManager)
        val viewPager = binding.viewPager
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                Log.d(TAG, "onPageSelected: position= $position")
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
        val tabs: TabLayout = binding.tabs
        // The tab labels come from the adapter's page titles.
        tabs.setupWithViewPager(viewPager)
        // For "b" the heading becomes "Bb".
        binding.tabTitle.text =
            name?.uppercase(Locale.ROOT) + name?.lowercase(Locale.ROOT)
    }

}
