package com.fenvinor.pindu.ui

import androidx.fragment.app.Fragment
import com.fenvinor.pindu.R

/**
 * The second destination of nav_graph: a single text view.
 */
class SecondFragment : Fragment(R.layout.fragment_second)
