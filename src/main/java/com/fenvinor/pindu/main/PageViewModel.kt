/*
 * Holds one page's section number and letter as LiveData: setIndex feeds text, which formats the
 * number into a greeting string, and setData feeds data, which passes the letter through
 * unchanged.
 */
package com.fenvinor.pindu.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.fenvinor.pindu.db.entity.LetterEntity

class PageViewModel : ViewModel() {

    private val _index = MutableLiveData<Int>()
    private val _letter = MutableLiveData<LetterEntity>()

    val text: LiveData<String> = Transformations.map(_index) {
        "Hello world from section: $it"
    }

    val data: LiveData<LetterEntity> = Transformations.map(_letter) {
        it
    }

    /**
     * Assigns value directly, so callers must be on the main thread.
     */
    fun setIndex(index: Int) {
        _index.value = index
    }

    fun setData(letter: LetterEntity) {
        _letter.value = letter
    }

}
