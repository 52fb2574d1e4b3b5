/*
 * Searches contacts locally as the user types. SearchTextWatcher calls search, which walks the
 * shared static allContacts tree and hands the matching leaf entries to the list adapter. The
 * screen never loads contacts itself, so allContacts must be filled before it opens. Item taps,
 * list touches and the cancel action go to separate listener classes that hold this activity.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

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
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.ContactsPersonAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

public class SearchContactsActivity extends BaseActivity {

	private EditText searchEdit;

	private ListView listView;

	public static final int TYPE_SINGLE = 0;

	public static final int TYPE_MULTIPLE = 1;

	/**
	 * Static and shared across instances, and read by every search. It is a tree: entries that
	 * have children keep them in data.
	 */
	public static ArrayList<ContactsPersonEntity> allContacts = new ArrayList<ContactsPersonEntity>();

	int type;

	public ContactsPersonAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsManager.getInstance().report(9012);
		initViews();
		initData();
	}

	private void initViews() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View root = inflater.inflate(R.layout.activity_search_friend, null);
		setContentView(root);
		searchEdit = (EditText) findViewById(R.id.edit_text);
		listView = (ListView) findViewById(R.id.list_view);
		listView.setOnTouchListener(new SearchTouchListener(this));
	}

	private void initData() {
		Intent intent = getIntent();
		// The title bar shows only a cancel action, and the usual left back area is hidden just
		// below.
		updateSubTitleTextBar("", "取消", new SearchBackClickListener(this));
		RelativeLayout back_btn = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_left);
		back_btn.setVisibility(View.GONE);
		// Read from the "type" extra, falling back to TYPE_SINGLE when the extra is absent.
		type = intent.getIntExtra("type", TYPE_SINGLE);
		adapter = new ContactsPersonAdapter(this, null);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SearchItemClickListener(this));
		searchEdit.addTextChangedListener(searchWatcher);
	}

	private TextWatcher searchWatcher = new SearchTextWatcher(this);

	/**
	 * Replaced on each non-empty search, and filterEntities appends into it while it recurses.
	 */
	ArrayList<ContactsPersonEntity> filteredResults;

	final void search(String keyword) {
		// An empty or null keyword clears the list by passing null to the adapter, instead of
		// showing every contact.
		if (TextUtils.isEmpty(keyword)) {
			adapter.setContacts(null);
		} else {
			filteredResults = new ArrayList<ContactsPersonEntity>();
			filterEntities(allContacts, keyword);
			adapter.setContacts(filteredResults);
		}
	}

	private void filterEntities(ArrayList<ContactsPersonEntity> from, String keyword) {
		for (ContactsPersonEntity entity : from) {
			// An entry with children is searched through and is never added itself, so only leaves
			// can match.
			if (entity.hasChild()) {
				filterEntities(entity.data, keyword);
			} else {
				if (matches(entity, keyword)) {
					filteredResults.add(entity);
				}
			}
		}
	}

	/**
	 * Uses a case-sensitive substring test on name; for example, the keyword "明" matches a person
	 * named "李明". With the feature flag on, group nodes can match too; with it off, only person
	 * nodes can.
	 */
	private boolean matches(ContactsPersonEntity entity, String keyword) {
		if (ClassManager.getInstance().isFeatureEnabled()) {
			if ("person".equals(entity.node) && entity.name.contains(keyword)) {
				return true;
			} else if ("group".equals(entity.node) && entity.name.contains(keyword)) {
				return true;
			}
		} else {
			if ("person".equals(entity.node) && entity.name.contains(keyword)) {
				return true;
			}
		}

		return false;
	}
}
