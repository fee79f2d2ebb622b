/*
 * Shows one letter's memo, yb and eg text on a page. newInstance stores a section number and a
 * LetterEntity in the arguments bundle. onCreate copies them into a PageViewModel scoped to this
 * fragment, and onCreateView inflates the binding and observes the model's data to fill three text
 * views. The binding exists only from onCreateView to onDestroyView.
 */
package com.fenvinor.pindu.ui.letter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fenvinor.pindu.databinding.FragmentLetterPagerBinding
import com.fenvinor.pindu.db.entity.LetterEntity
import com.fenvinor.pindu.main.PageViewModel

/**
 * A fragment showing the details of one letter.
 */
class LetterPagerFragment : Fragment() {
    private val TAG = LetterPagerFragment::class.java.simpleName
    private lateinit var pageViewModel: PageViewModel
    private var _binding: FragmentLetterPagerBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java).apply {
            // A missing arguments bundle falls back to section 1.
            setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
            // The cast requires a LetterEntity stored under ARG_SECTION_DATA, which newInstance
            // provides.
            setData(arguments?.getSerializable(ARG_SECTION_DATA) as LetterEntity)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLetterPagerBinding.inflate(inflater, container, false)
        val root = binding.root

        val tvPagerMemo: TextView = binding.tvPagerMemo
        // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so they stop
        // after onDestroyView and a new observer is added each time the view is recreated.
        pageViewModel.data.observe(viewLifecycleOwner, Observer {
            Log.d(TAG, "onCreateView: it=${it}")
            tvPagerMemo.text = it.memo
            binding.tvPagerYb.text = it.yb
            // Each | becomes a line break, so "a|b" shows as two lines. A null eg sets null text.
            binding.tvPagerEg.text = it.eg?.replace("|", "\n")
        })
        return root
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop: ")
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause: ")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until the next onCreateView assigns a new one.
        _binding = null
        Log.d(TAG, "onDestroyView: ")
    }

    companion object {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val ARG_SECTION_DATA = "section_data"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int, data: LetterEntity): LetterPagerFragment {
            // The values go into the arguments bundle, which the fragment framework keeps when it
            // recreates the fragment, instead of into constructor parameters.
            return LetterPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                    putSerializable(ARG_SECTION_DATA, data)
                }
            }
        }
    }
}
