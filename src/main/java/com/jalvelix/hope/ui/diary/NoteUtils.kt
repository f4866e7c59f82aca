/*
 * Moves text into and out of a Note. One helper flattens text blocks into a string, another
 * appends text to a note in whichever form it holds, and planToNote uses the second to write a
 * plan's task list onto the note cached in HopeSession.
 */
package com.jalvelix.hope.ui.diary

import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.widght.richtext.EditData
import com.jalvelix.hope.widght.richtext.RichType

class NoteUtils {
    companion object {
        /**
         * Keeps only TYPE_TEXT blocks with non-empty text, joined by newlines. Example: [text "a",
         * image, text "", text "b"] gives "a\nb", and an empty list gives "".
         */
        fun noteInfo2ToText(dataList:List<EditData>):String{
            var noteInfo2Str = ""
            for (index in dataList.indices) {
                val editData = dataList[index]
                if (editData.type === RichType.TYPE_TEXT && StringUtils.isNotEmpty(editData.text)) {
                    if (noteInfo2Str.isNotEmpty()) {
                        noteInfo2Str += "\n" + editData.text
                    } else {
                        noteInfo2Str += editData.text
                    }
                }
            }
            return noteInfo2Str
        }
        /**
         * 给日记新增内容，根据日记的类型追加内容到日记的文字中
         */
        fun noteInfoAddContent(note: Note, content:String){
            if (note.noteInfo2 == null) {
                note.noteInfo = note.noteInfo +content
            } else {
                // Appends to the last block only if it is text. An empty list gets a new text
                // block. If the last block is not text, the content goes into a new text block.
                var lastEdit = note.noteInfo2.richTextInfo.lastOrNull();
                if (lastEdit == null) {
                    lastEdit = EditData()
                    lastEdit.text = content
                    lastEdit.type = RichType.TYPE_TEXT
                    note.noteInfo2.richTextInfo.add(lastEdit)
                } else {
                    if (lastEdit.type === RichType.TYPE_TEXT) {
                        lastEdit.text = lastEdit.text + content
                    } else {
                        val newEdit = EditData()
                        newEdit.text = content
                        newEdit.type = RichType.TYPE_TEXT
                        note.noteInfo2.richTextInfo.add(newEdit)
                    }
                }
            }
            // Set on both paths, even when content is empty.
            note.noteType = 2
        }
        /**
         * 将计划转换成日记
         */
        fun planToNote(cpPlan: CpPlan?) {
            // A missing cached note is replaced by a new Note, and the note is written back on
            // every call, even when cpPlan or its tasks are null.
            var note = HopeSession.getCacheNote();
            if (note == null) {
                note = Note()
            }
            if (cpPlan != null) {
                cpPlan.tasks?.let {
                    var i = 0
                    var content =""
                    for (task in it) {
                        i++
                        if (StringUtils.isEmpty(note.noteInfo) && i == 1) {
                            content += String.format("%d、%s%s", i, task.content, if (task.isDone==1) "（已完成)" else "")
                        } else {
                            content += String.format("\n%d、%s%s", i, task.content, if (task.isDone==1) "（已完成)" else "")
                        }
                    }
                    // With an empty task list, the content starts with this newline, and noteType
                    // still becomes 2.
                    cpPlan.planSumContent?.let {
                        content += "\n"+it
                    }
                    noteInfoAddContent(note,content)
                }
            }
            HopeSession.setCacheNote(note);
        }
    }
}
