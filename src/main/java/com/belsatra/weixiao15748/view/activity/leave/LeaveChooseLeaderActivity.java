/*
 * Lets the user pick teachers from a list loaded by MessageController.fetchAllTeachers, either a
 * single approver or several notifiers, depending on the "type" extra. initViews reads the intent
 * and sets up the selected-member strip and done button. initHeader then adds the search box and
 * select-all row as a list header, and initAdapters attaches the member adapter and starts the
 * load. Separate listener and callback classes, each built with this activity, call back into the
 * package-private methods that sync preselection, the done label and the select-all row.
 * finishWithSelection returns the chosen members under the "list" extra.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MessageController;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.ClassAllMembersEntity;
import com.belsatra.weixiao15748.model.jentity.ClassGroupMembersEntity;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.ClassGroupMemberAdapter;
import com.belsatra.weixiao15748.view.adapter.ClassMemberSearchAdapter;
import com.belsatra.weixiao15748.view.adapter.SelectedMemberAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.HorizontalListView;

import java.util.ArrayList;

public class LeaveChooseLeaderActivity extends BaseActivity {

	ListView listView;
	ClassGroupMemberAdapter memberAdapter;
	ClassMemberSearchAdapter searchAdapter;
	SelectedMemberAdapter selectedAdapter;
	RelativeLayout loadingLayout;
	private RelativeLayout selectAllLayout;
	EditText searchEdit;
	private TextView doneButton;
	private LinearLayout bottomLayout;
	private HorizontalListView selectedListView;
	ClassAllMembersEntity members;
	/**
	 * Current search text; it starts empty rather than null. Like the other non-private fields it
	 * is package-visible, which puts it within reach of the listener classes built with this
	 * activity.
	 */
	String keyword = "";
	int type;
	private String title;
	boolean hideSelf;
	private ImageView selectAllIcon;
	private TextView selectAllText;
	/**
	 * Members passed in under the "list" extra; null when the caller sent none, which
	 * selectPreselectedMembers tolerates.
	 */
	ArrayList<GroupChatMemberEntity> preselected;
	ArrayList<ClassMemberEntity> chosenMembers;

	public static final int TYPE_APPROVER = 0;
	public static final int TYPE_NOTIFIER = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsManager.getInstance().report(9013);
		setContentView(R.layout.activity_choose_leader);
		initViews();
		initAdapters();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initViews() {
		// Falls back to approver mode when the extra is absent.
		type = getIntent().getIntExtra("type", TYPE_APPROVER);
		hideSelf = getIntent().getBooleanExtra("hideSelf", false);
		title = getIntent().getStringExtra("title");
		preselected = (ArrayList<GroupChatMemberEntity>)getIntent().getSerializableExtra("list");
		selectedListView = (HorizontalListView)findViewById(R.id.hlv_add_list);
		bottomLayout = (LinearLayout)findViewById(R.id.ll_hlv_bottom);
		doneButton = (TextView)findViewById(R.id.btn_done);
		listView = (ListView)findViewById(R.id.list_view);
		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		// Approver mode hides the multi-select strip and done button; notifier mode shows them.
		// Each mode uses its own default title when none was passed.
		if (type == TYPE_APPROVER) {
			if (StringUtils.isEmpty(title))
				title = "选择审批人";
			bottomLayout.setVisibility(View.GONE);
			selectedListView.setVisibility(View.GONE);
			doneButton.setVisibility(View.GONE);
		} else {
			if (StringUtils.isEmpty(title))
				title = "选择知会人";
			bottomLayout.setVisibility(View.VISIBLE);
			selectedListView.setVisibility(View.VISIBLE);
			doneButton.setVisibility(View.VISIBLE);
		}
		doneButton.setOnClickListener(new LeaderChooseClickListener(this));
		selectedAdapter = new SelectedMemberAdapter(this);
		selectedAdapter.setCallback(selectionListener);
		selectedListView.setAdapter(selectedAdapter);
		updateSubTitleBar(title, -1, null);
		setRightTitleBarBtnVisable(View.GONE);
		initHeader();
	}

	/**
	 * Hands the selected strip's members back to the caller as the "list" extra with RESULT_OK,
	 * then closes.
	 */
	final void finishWithSelection() {
		ArrayList<ClassMemberEntity> list = selectedAdapter.getMembers();
		Intent data = new Intent();
		data.putExtra("list", list);
		setResult(Activity.RESULT_OK, data);
		finish();
	}

	private void initHeader() {
		View view = LayoutInflater.from(this).inflate(R.layout.header_class_group_title, null);
		searchEdit = (EditText)view.findViewById(R.id.et_search);
		searchEdit.setFocusable(true);
		searchEdit.setFocusableInTouchMode(true);
		searchEdit.addTextChangedListener(searchWatcher);
		selectAllLayout = (RelativeLayout)view.findViewById(R.id.rl_all);
		if (type == TYPE_APPROVER)
			selectAllLayout.setVisibility(View.GONE);
		else
			selectAllLayout.setVisibility(View.VISIBLE);
		selectAllIcon = (ImageView)view.findViewById(R.id.iv_choose);
		selectAllText = (TextView)view.findViewById(R.id.tv_all);
		selectAllLayout.setOnClickListener(new LeaderSelectAllListener(this));
		// The header has to be added before setAdapter, which runs later in initAdapters, because
		// older ListView versions reject headers added after an adapter.
		listView.addHeaderView(view, null, false);
	}

	/**
	 * Label shows the selection count from the member adapter; for example, 3 selected gives the
	 * base label followed by "(3)", and 0 gives the bare label. The button stays enabled even with
	 * nothing selected.
	 */
	final void updateDoneButton() {
		int count = memberAdapter.getSelectedCount();
		doneButton.setEnabled(true);
		if (count == 0)
			doneButton.setText("完成");
		else
			doneButton.setText("完成" + "(" + count + ")");
	}

	/**
	 * Switches the select-all icon and text between the checked and unchecked forms, following
	 * isAllSelected.
	 */
	final void updateSelectAllState() {
		boolean baseState = memberAdapter.isAllSelected();
		if (baseState) {
			selectAllIcon.setBackgroundResource(R.drawable.rb_gander_big_p);
			selectAllText.setText("取消全部");
		} else {
			selectAllIcon.setBackgroundResource(R.drawable.rb_gander_big_d);
			selectAllText.setText("选择全部");
		}
	}

	private void initAdapters() {
		memberAdapter = new ClassGroupMemberAdapter(this);
		memberAdapter.setHideGroupTitles(true);
		memberAdapter.setCallback(new LeaderPickCallback(this));
		searchAdapter = new ClassMemberSearchAdapter(this);
		searchAdapter.setCallback(new LeaderRefreshCallback(this));
		listView.setAdapter(memberAdapter);
		loadMembers();
	}

	/**
	 * Marks each loaded member whose uid matches a preselected entry and pushes the matches into
	 * the selected strip. For example, preselected uids {5, 9} against groups holding 5 and 7
	 * marks only 5. Each duplicate uid in preselected adds the member once more. When members or
	 * preselected is null, the strip is set to an empty list.
	 */
	final void selectPreselectedMembers() {
		ArrayList<ClassMemberEntity> list = new ArrayList<ClassMemberEntity>();
		if (members != null && preselected != null) {
			// Assumes message is non-null whenever members is.
			for (ClassGroupMembersEntity egroup : members.message) {
				if (egroup != null && egroup.list != null) {
					for (ClassMemberEntity emember : egroup.list) {
						if (emember != null) {
							for (GroupChatMemberEntity einitmember : preselected) {
								if (einitmember != null) {
									if (einitmember.uid == emember.uid) {
										emember.isSelected = true;
										list.add(emember);
									}
								}
							}
						}
					}
				}
			}
		}
		selectedAdapter.setMembers(list);
	}

	private void loadMembers() {
		// The result arrives in LeaderMembersLoadCallback, which holds this activity.
		MessageController.getInstance().fetchAllTeachers(new LeaderMembersLoadCallback(this));
	}

	/**
	 * Field initializers run at construction, before onCreate, so this watcher and
	 * selectionListener are already non-null when initViews and initHeader attach them.
	 */
	private TextWatcher searchWatcher  = new LeaderSearchWatcher(this);

	private ResultCallback selectionListener = new LeaderDeselectCallback(this);
}
