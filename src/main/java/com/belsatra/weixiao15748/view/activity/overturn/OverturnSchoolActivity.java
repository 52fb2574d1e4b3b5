/*
 * Shows the subjects of the flipped-class school named in the intent, each with a delete action,
 * plus a title button for joining another school. Subjects are requested once at creation.
 * deleteSubject shows a loading dialog and sends the delete request with a callback that keeps the
 * subject id, and removeSubject drops that id from the local list and refreshes the adapter.
 * showSubjects and showEmptyTip switch between the list and the empty tip.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.OverturnController;
import com.belsatra.weixiao15748.model.jentity.OverturnSubjectEntity;
import com.belsatra.weixiao15748.view.adapter.OverturnSubjectAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;

public class OverturnSchoolActivity extends BaseActivity {
    private ListView listView;

    private RelativeLayout loadingLayout;
    private LinearLayout tipView;

    private OverturnSubjectAdapter subjectAdapter;

    ArrayList<OverturnSubjectEntity> subjects;
    Dialog progressDialog;

    private AdapterView.OnItemClickListener itemClickListener = new SubjectItemClickListener(this);
    private View.OnClickListener actionClickListener = new DeleteSubjectClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        initData();
    }

    private void initViews() {
        setContentView(R.layout.activity_overturn_school);

        listView = (ListView) findViewById(R.id.list_view);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        tipView = (LinearLayout) findViewById(R.id.ll_tip_view);

        String schoolName = getIntent().getStringExtra("title");
        updateSubTitleBar(schoolName, R.drawable.icon_add_right, new JoinSchoolClickListener(this));
    }

    private void initData() {
        loadSubjects();

        loadingLayout.setVisibility(View.VISIBLE);
        tipView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);

        listView.setOnItemClickListener(itemClickListener);
    }

    private void loadSubjects() {
        OverturnController.getInstance().overturnSubjectList(new SubjectListCallback(this));
    }

    /**
     * Does nothing before subjects are loaded. Only the first entry with a matching id is removed;
     * leaving the loop right after remove keeps the for-each iterator from throwing
     * ConcurrentModificationException on its next step.
     */
    final void removeSubject(long subjectId) {
        if (subjects == null) return;
        for (OverturnSubjectEntity entity : subjects) {
            if (entity.id == subjectId) {
                subjects.remove(entity);
                // This relies on showSubjects having built subjectAdapter; with subjects set but
                // no adapter, this line would throw a NullPointerException.
                subjectAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    final void showEmptyTip() {
        loadingLayout.setVisibility(View.GONE);
        tipView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    final void deleteSubject(long subjectId) {
        // The dialog is made on the first delete and reused after that.
        if (progressDialog == null) progressDialog = DialogHelper.createLoadingDialog(this);
        progressDialog.show();
        // The callback receives the subject id along with this activity.
        OverturnController.getInstance().delSubject(subjectId, new DeleteResultCallback(this, subjectId));
    }

    final void showSubjects() {
        subjectAdapter = new OverturnSubjectAdapter(subjects, this);
        // The shared delete listener is handed to the adapter before the adapter is attached to
        // the list.
        subjectAdapter.setDeleteListener(actionClickListener);
        listView.setAdapter(subjectAdapter);

        loadingLayout.setVisibility(View.GONE);
        tipView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
}
