/*
 * Loads the check-in list for the class in the "cid" extra and shows it in SignInTeachersAdapter,
 * with a search header above the list. The "type" extra selects both the request and its callback,
 * and the same type is passed to the adapter. handleResult turns a response object into the list
 * contents or a tip: a list entity fills the adapter, a ResultEntity shows its message, and
 * anything else shows the generic network-or-server error.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CampusServiceController;
import com.belsatra.weixiao15748.model.jentity.CheckInTeachersListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.SignInTeachersAdapter;

public class CheckInTeachersListActivity extends BaseActivity {
    /**
     * Type values read from the "type" extra; a missing extra falls back to TYPE_DEFAULT.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ALTERNATE = 1;
    private String title;
    int type;
    long classId;
    RelativeLayout loadingLayout;
    private ListView listView;
    CheckInTeachersListEntity teachersList;
    private SignInTeachersAdapter adapter;
    private LinearLayout searchLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        loadTeachers();
    }

    private void initViews() {
        Intent intent = getIntent();
        classId = intent.getLongExtra("cid", 0);
        title = intent.getStringExtra("title");
        type = intent.getIntExtra("type", TYPE_DEFAULT);
        setContentView(R.layout.activity_sign_in_teachers_list);

        updateSubTitleBar(title, -1, null);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

        listView = (ListView) findViewById(R.id.list_view);

        addSearchHeader();

        // The adapter starts with no data, until handleResult supplies it.
        adapter = new SignInTeachersAdapter(this, null, type);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new TeachersListItemClickListener(this));
    }

    private void addSearchHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_contacts, null);
        searchLayout = (LinearLayout) headerView.findViewById(R.id.ll_search);
        searchLayout.setOnClickListener(new TeachersListSearchClickListener(this));
        // The header is added before setAdapter, which older ListView versions require. It is not
        // selectable, but it still takes position 0, so item click positions are shifted by one.
        listView.addHeaderView(headerView, null, false);
    }

    private void loadTeachers() {
        // TYPE_ALTERNATE loads through checkInStudentsList; any other value uses
        // checkInTeachersList.
        if (type == TYPE_ALTERNATE) {
            CampusServiceController.getInstance().checkInStudentsList(classId, new AlternateTeachersListCallback(this));
        } else {
            CampusServiceController.getInstance().checkInTeachersList(classId, new DefaultTeachersListCallback(this));
        }
    }

    final void handleResult(Object result) {
        if (result instanceof CheckInTeachersListEntity) {
            teachersList = (CheckInTeachersListEntity) result;
            // message must be non-null here, because the emptiness check below calls isEmpty on
            // it.
            adapter.setTeachers(teachersList.message);
            adapter.notifyDataSetChanged();
            // An empty list shows the no-records tip; a non-empty list clears any tip that was
            // showing before.
            if (teachersList == null || teachersList.message.isEmpty()) {
                showTipsView("暂无记录");
            } else {
                hideTipsView();
            }
        } else if (result instanceof ResultEntity) {
            showTipsView(((ResultEntity) result).getMessage());
        } else {
            showTipsView(getString(R.string.network_or_server_error));
        }
    }
}
