/*
 * Pages through the example records of one letter. It reads the "letter" extra and fetches that
 * letter's examples with findByLetter from the application's repository. It shows them through
 * LetterEgPagerAdapter in the vgEg pager and sets the window title to the letter.
 */
package com.fenvinor.pindu.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.fenvinor.pindu.MyApp
import com.fenvinor.pindu.databinding.ActivityLetterEgPagerBinding
import com.fenvinor.pindu.ui.eg.LetterEgPagerAdapter

class LetterEgPagerActivity : AppCompatActivity() {

    private val TAG = "LetterEgPagerActivity"
    private lateinit var binding: ActivityLetterEgPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLetterEgPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val name = intent.getStringExtra("letter")
        Log.i(TAG, "onCreate: name= $name")
        // Throws if the extra is absent, and throws at the adapter line if the repository or
        // result is null.
        val letterEgs = (application as MyApp).repository?.findByLetter(name!!)
        //PageAdapterFromViewPager
        val adapter = LetterEgPagerAdapter(letterEgs!!, this, supportFragmentManager)
        val viewPager = binding.vgEg
        viewPager.adapter = adapter
        setTitle(name)
    }
}
