/*
 * One pager page. newInstance stores the section number and the entity list, as a Gson JSON
 * string, in the fragment's arguments. onCreate parses that string back into a list and pushes it
 * and the number into a LetterEgViewModel. onCreateView then observes the model's data and puts an
 * ItemLetterEgAdapter on the lv_letter_eg list. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.fenvinor.pindu.ui.eg

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.fenvinor.pindu.databinding.FragmentLetterEgPagerBinding
import com.fenvinor.pindu.db.entity.LetterEgEntity

/**
 * A placeholder fragment containing a simple view.
 * ViewPager动态加载Fragment
 */
class LetterEgPagerFragment : Fragment() {
    private var _binding: FragmentLetterEgPagerBinding? = null

    /**
     * Non-null accessor for _binding; it is valid only while the view exists and throws at any
     * other time.
     */
    private val binding get() = _binding!!
    private lateinit var pageViewModel: LetterEgViewModel
    private val TAG = "LetterEgPagerFragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //填充项目数据
        pageViewModel = ViewModelProvider(this).get(LetterEgViewModel::class.java).apply {
            // Without arguments, the section number defaults to 1.
            setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
            //格式化数据
            val gson = Gson()
            //将json格式化成数组
            val data = gson.fromJson<Array<LetterEgEntity>>(
                arguments?.getSerializable(ARG_SECTION_DATA).toString(),
                Array<LetterEgEntity>::class.java
            )
            setData(data.asList())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLetterEgPagerBinding.inflate(inflater, container, false)
        val root = binding.root
        // Observing with viewLifecycleOwner stops updates after onDestroyView, when binding would
        // throw. A fresh adapter is set for each emitted list.
        pageViewModel.data.observe(viewLifecycleOwner) {
            Log.d(TAG, "onCreateView: it=$it")
            //创建适配器
            val adapter = ItemLetterEgAdapter(activity, it)
            //加载适配器
            binding.lvLetterEg.adapter = adapter
        }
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
        _binding = null
        Log.d(TAG, "onDestroyView: ")
    }
    companion object {
        /**
         * The fragment argument representing the section number for the fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val ARG_SECTION_DATA = "section_data"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int,data:List<LetterEgEntity>): LetterEgPagerFragment {
            return LetterEgPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                    //将List序列化
                    putSerializable(ARG_SECTION_DATA,  Gson().toJson(data))
                }
            }
        }

    }
}
