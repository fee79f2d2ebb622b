/*
 * ListView adapter that turns each LetterEgEntity into a newly inflated ItemLetterEgBinding row.
 * It shows letterYb in a blue badge and in a text view, and shows wordName on two buttons.
 */
package com.fenvinor.pindu.ui.eg

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.fenvinor.pindu.databinding.ItemLetterEgBinding
import com.fenvinor.pindu.db.entity.LetterEgEntity

class ItemLetterEgAdapter(ctx: Context?, list: List<LetterEgEntity>?) : BaseAdapter() {

    private var mContext: Context? = ctx
    private var mList: List<LetterEgEntity>? = list
    private var mBinding: ItemLetterEgBinding? = null

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // The list passed to the constructor must not be null, or getCount and getView throw.
        return mList!!.size
    }

    override fun getItem(position: Int): Any {
        return mList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // convertView is ignored, so every call inflates a new row, and mBinding holds only the
        // row built last.
        val binding = ItemLetterEgBinding.inflate(LayoutInflater.from(mContext), parent, false)
        mBinding = binding
        val root = binding.root
        val letterEg = mList!![position]
        //为每个控件赋值
        //字母
        mBinding?.tvLetterEgYb?.setCustomText(letterEg.letterYb)
        mBinding?.tvLetterEgYb?.setSolidColor(Color.BLUE)
        mBinding?.tvLetterEgYb?.setTextColor(Color.WHITE)


        //注音字母
        mBinding?.tvLetterYb?.text = letterEg.letterYb
        //字母单词
        mBinding?.btnWordName?.text = letterEg.wordName
        mBinding?.btnWordNameTwo?.text = letterEg.wordName

        return root
    }
}
