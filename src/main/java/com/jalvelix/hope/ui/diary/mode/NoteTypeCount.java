package com.jalvelix.hope.ui.diary.mode;

/**
 * How many diary notes the user has of one note type (2 发现, 1 感恩, -1 胶囊).
 */
public class NoteTypeCount {

    private int noteType;
    private int count;

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
