/*
 * Shows the records for one letter in a tabbed pager, ordered by their sort field. Its next button
 * opens LetterEgPagerActivity for the same letter. onCreate reads the "letter" extra, queries the
 * application's repository by name, sorts the result, builds the adapter, attaches the tabs and
 * writes the heading.
 */
package com.fenvinor.pindu.ui

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fenvinor.pindu.MyApp
import com.fenvinor.pindu.databinding.ActivityLetterPagerBinding
import com.fenvinor.pindu.ui.letter.LetterPagerAdapter
import java.util.Locale

class LetterPagerActivity : AppCompatActivity() {

    private val TAG = "LetterPagerActivity"
    private lateinit var binding: ActivityLetterPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLetterPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val name = intent.getStringExtra("letter")
        Log.i(TAG, "onCreate: name= $name")
        // Sorts ascending by sort, so page and tab order follow that field. Records with equal
        // sort keep their repository order because sortedBy is stable. A null repository leaves
        // letters null, and the adapter line then throws.
        val letters = (application as MyApp).repository?.findByName(name!!)
            ?.sortedBy { it.sort }
        //PageAdapterFromViewPager
        val adapter = LetterPagerAdapter(letters!!, this, supportFragmentManager)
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
        tabs.setupWithViewPager(viewPager)
        // For "a" this gives "Aa".
        binding.tabTitle.text =
            name?.uppercase(Locale.ROOT) + name?.lowercase(Locale.ROOT)

        // Only the forward button is used on this screen.
        binding.btnPrev.visibility = View.GONE

        binding.btnNext.setOnClickListener {
            val intent = Intent(this, LetterEgPagerActivity::class.java)
            // Passes the letter under the same "letter" key that LetterEgPagerActivity reads.
            intent.putExtra("letter", name)
            // Requests a scene transition that has no shared elements.
            val options = ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            startActivity(intent, options)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
    }
}
