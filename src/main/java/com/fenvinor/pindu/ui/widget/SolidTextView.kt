package com.fenvinor.pindu.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows its text on a solid rounded shape of one colour.
 */
class SolidTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setCustomText(text: String?) {
        setText(text)
    }

    /**
     * Replaces the background with a rounded rectangle filled with [color].
     */
    fun setSolidColor(color: Int) {
        background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = 8 * resources.displayMetrics.density
        }
    }
}
