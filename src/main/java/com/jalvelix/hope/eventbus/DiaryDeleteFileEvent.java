package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Note;

/**
 * A file (picture, video or voice) was deleted from the diary note at position of the list; note
 * is the note as it is now.
 */
public class DiaryDeleteFileEvent {

    int position;
    Note note;

    public DiaryDeleteFileEvent(int position, Note note) {
        this.position = position;
        this.note = note;
    }

    public int getPosition() {
        return position;
    }

    public Note getNote() {
        return note;
    }
}
