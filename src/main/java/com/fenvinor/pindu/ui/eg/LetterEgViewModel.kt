/*
 * Holds one page's section index and letter list as LiveData. data passes on every value set
 * through setData unchanged, while the index is stored but has no public getter.
 */
package com.fenvinor.pindu.ui.eg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.fenvinor.pindu.db.entity.LetterEgEntity

class LetterEgViewModel : ViewModel() {

    private val _index = MutableLiveData<Int>()
    private val _letter = MutableLiveData<List<LetterEgEntity>>()

    val data: LiveData<List<LetterEgEntity>> = Transformations.map(_letter) {
        it
    }

    fun setIndex(index: Int) {
        _index.value = index
    }

    fun setData(letter: List<LetterEgEntity>) {
        _letter.value = letter
    }
}
