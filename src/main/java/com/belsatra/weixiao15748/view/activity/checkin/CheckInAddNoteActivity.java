/*
 * Collects a note for the record whose id arrives in the "id" extra and submits it. The id is
 * handed to AddNoteClickListener in the title bar, and submitNote receives it as an argument
 * rather than from a field. Blank input only shows a toast. Otherwise a loading dialog is shown
 * and the note goes through CampusServiceController, and the text is also given to
 * AddNoteResultCallback.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CampusServiceController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class CheckInAddNoteActivity extends BaseActivity {
    EditText noteInput;
    Dialog progressDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    private void initViews() {
        long noteId = getIntent().getLongExtra("id", 0);
        setContentView(R.layout.activity_check_in_add_note);

        updateSubTitleTextBar("备注", "完成", new AddNoteClickListener(this, noteId));
        noteInput = (EditText) findViewById(R.id.et_add_note);
    }

    final void submitNote(long noteId) {
        String note = noteInput.getText().toString();

        if (StringUtils.isEmpty(note)) {
            ToastUtils.showShortCustomText("请填写备注内容");
        } else {
            // The dialog is created on the first submit and reused after that, so repeated taps
            // never stack several dialogs.
            if (progressDialog == null) {
                progressDialog = DialogHelper.createLoadingDialog(this);
            }
            progressDialog.show();
            CampusServiceController.getInstance().addNote(0, noteId, note, new AddNoteResultCallback(this, note));
        }
    }
}
