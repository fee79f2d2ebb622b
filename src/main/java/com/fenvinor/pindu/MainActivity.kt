/*
 * Shows two grids of buttons and opens LetterPagerActivity when one is tapped, passing that
 * button's text as the "letter" extra and animating the switch as a scene transition.
 */
package com.fenvinor.pindu

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.GridLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenvinor.pindu.databinding.ActivityMainBinding
import com.fenvinor.pindu.ui.LetterPagerActivity

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Initialises the database and repository early
        (application as MyApp).repository

        initEvent(binding.glVowel);
        initEvent(binding.glConsonant);
    }
    /**
     * Only direct children that are Buttons get a listener, so other views and buttons nested
     * inside inner layouts are skipped. The extra is the button's CharSequence text, read at click
     * time, so a label changed later is what gets sent.
     */
    private fun initEvent(grid: GridLayout){
        val childCount = grid.childCount
        for (i in 0 until childCount){
            val button = grid.getChildAt(i)
            if (button is Button) {
                button.setOnClickListener {
                        val intent = Intent(this@MainActivity, LetterPagerActivity::class.java)
                        intent.putExtra("letter",button.text)
                        startActivity(
                            intent,
                            ActivityOptions.makeSceneTransitionAnimation(this@MainActivity).toBundle()
                        )
                    }
            }
        }
    }
}
