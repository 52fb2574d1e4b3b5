/*
 * Filters a contact list passed in the "data" extra by a substring match on the name, and shows
 * the matches through CheckInTeacherAdapter. search is the entry point for each query. An empty
 * query clears the adapter; any other query rebuilds matchedContacts from allContacts and hands it
 * to the adapter. updateEmptyTips reads matchedContacts and the current input to decide whether
 * the no-result tip is shown.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.CheckInTeachersEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.CheckInTeacherAdapter;

import java.util.ArrayList;

public class CheckInSearchContactsActivity extends BaseActivity {
    public CheckInTeacherAdapter adapter;
    private ListView listView;
    private EditText searchInput;
    private ArrayList<CheckInTeachersEntity> allContacts;
    ArrayList<CheckInTeachersEntity> matchedContacts;
    int contactType;
    long classId;
    private TextWatcher searchWatcher = new SearchTextWatcher(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        initData();
    }

    private void initViews() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_search_check_in, null);
        setContentView(rootView);
        searchInput = (EditText) findViewById(R.id.edit_text);
        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnTouchListener(new SearchTouchListener(this));
    }

    private void initData() {
        Intent intent = getIntent();
        classId = intent.getLongExtra("cid", 0);
        contactType = intent.getIntExtra("type", 0);
        // allContacts must be non-null before search gets a non-empty query, because
        // collectMatches iterates it directly.
        allContacts = (ArrayList) intent.getSerializableExtra("data");

        updateSubTitleTextBar("", "取消", new SearchBackClickListener(this));
        ((RelativeLayout) findViewById(R.id.sub_title_bar_ll_left)).setVisibility(View.GONE);

        // The adapter starts with no data, so the list stays empty until the first non-empty
        // query.
        adapter = new CheckInTeacherAdapter(this, contactType, null);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SearchItemClickListener(this));

        searchInput.addTextChangedListener(searchWatcher);
    }

    final void search(String query) {
        // A cleared query leaves matchedContacts holding the previous matches. For example, after
        // "an" finds 2 contacts and the input is cleared, the list empties but updateEmptyTips
        // still sees a size of 2 and hides the tip.
        if (TextUtils.isEmpty(query)) {
            adapter.setTeachers(null);
        } else {
            // Each query builds a fresh list, so the adapter never shares a list that is later
            // appended to.
            matchedContacts = new ArrayList<>();
            collectMatches(allContacts, query);
            adapter.setTeachers(matchedContacts);
        }
    }

    private void collectMatches(ArrayList<CheckInTeachersEntity> list, String keyword) {
        for (CheckInTeachersEntity contact : list) {
            if (matchesName(contact, keyword)) {
                matchedContacts.add(contact);
            }
        }
    }

    private boolean matchesName(CheckInTeachersEntity contact, String keyword) {
        // This is a case-sensitive substring test, and it needs a non-null name. For example, the
        // keyword "an" matches "Zhang" but not "AN".
        return contact.name.contains(keyword);
    }

    final void updateEmptyTips() {
        // The tip shows before any search has run, because matchedContacts is still null then. It
        // also shows when the latest search found nothing while the input is non-empty; an empty
        // result with empty input hides it.
        if ((matchedContacts == null) || ((matchedContacts.size() == 0) && (!TextUtils.isEmpty(searchInput.getText().toString())))) {
            showTipsView("未搜索到相关人员");
        } else {
            hideTipsView();
        }
    }
}
