/*
 * Click handler that submits the note identified by the id it was built with, by calling
 * submitNote on its activity.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.View;

class AddNoteClickListener implements View.OnClickListener {
    final CheckInAddNoteActivity activity;
    final long noteId;


    AddNoteClickListener(CheckInAddNoteActivity activity, long noteId) {
        this.activity = activity;
        this.noteId = noteId;
    }

    @Override
    public void onClick(View v) {
        activity.submitNote(noteId);
    }
}
