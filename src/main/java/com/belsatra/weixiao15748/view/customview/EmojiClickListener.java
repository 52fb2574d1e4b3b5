/*
 * Turns a tap on a smiley key into an edit of the reply box, using the tapped view's id as the
 * SmileyManager lookup key.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.View;

class EmojiClickListener implements View.OnClickListener{

    SendView sendView;

    EmojiClickListener(SendView sendView){
        this.sendView=sendView;
    }

    @Override
    public void onClick(View v) {
        int shortcut = v.getId();
        String smileyText = SmileyManager.getInstance().getSmileyText(shortcut);

        // The delete key removes one character and inserts no text. If the id has no smiley text,
        // the tap is ignored.
        if ("[删除]".equals(smileyText))
            sendView.deleteChar();
        else if (smileyText != null) {
            int start = sendView.replyEdit.getSelectionStart();
            sendView.replyEdit.getText().insert(start, smileyText);

            // If start plus the smiley length runs past the text's end, the insert did not land
            // whole. In that case the text from start to the end is removed instead of setting an
            // out-of-range cursor. Otherwise the cursor moves just after the smiley.
            if (start + smileyText.length() > sendView.replyEdit.getText().length()) {
                sendView.replyEdit.getText().delete(start, sendView.replyEdit.getText().length());
            } else {
                sendView.replyEdit.setSelection(start + smileyText.length());
            }
        }
    }
}
