/*
 * LinearLayout whose bindNote removes every child view; the note's myData is read into a local,
 * and nothing is added back afterwards.
 */
package com.jalvelix.hope.ui.diary.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.jalvelix.hope.api.model.Note

class NoteInfoContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun bindNote(note: Note) {
        var data = note.myData
        removeAllViews()
    }
}
