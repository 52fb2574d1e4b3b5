/*
 * Lets the user pick one member of a group chat and returns that member to the caller as an
 * activity result. onCreate reads the group id, wires the list and the letter side bar, then asks
 * MessageController for the group profile with an AtSomebodyCallback bound to this activity.
 * sortAndShowMembers gives each entry of the shared members list an index letter, sorts the list
 * with GroupChatMemberComparator and binds it to a new GroupMemberAdapter. onItemClick reads the
 * chosen row back from that same list, puts uid and name extras into the result and finishes with
 * RESULT_OK.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MessageController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.model.jentity.GroupChatProfileEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.GroupMemberAdapter;
import com.belsatra.weixiao15748.view.customview.sortlistview.CharacterParser;
import com.belsatra.weixiao15748.view.customview.sortlistview.GroupChatMemberComparator;
import com.belsatra.weixiao15748.view.customview.sortlistview.SideBar;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 选择提醒他人列表页面
 *
 */
public class AtSomebodyActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private String title;
	private SideBar sideBar;
	private TextView dialogText;
	private long groupId;
	private Intent intent;
	private CharacterParser characterParser;
	private GroupChatMemberComparator pinyinComparator;
	ArrayList<GroupChatMemberEntity> members = new ArrayList<GroupChatMemberEntity>();
	/** 加载动画 */
	RelativeLayout loadingLayout;
	GroupChatProfileEntity groupProfile;
	GroupMemberAdapter adapter;
	/** listView */
	ListView listView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_at_somebody);

		initData();
		initViews();
		loadMembers();
	}

	private void initData() {
		intent = getIntent();
		title = "选择提醒的人";
		// A missing "gid" extra leaves groupId at 0, and that 0 is what loadMembers sends.
		groupId = intent.getLongExtra("gid", 0);
		characterParser = new CharacterParser();
		pinyinComparator = new GroupChatMemberComparator();
	}

	private void initViews() {
		updateSubTitleBar(title, -1, null);

		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);

		listView = (ListView) findViewById(R.id.lv_at_somebody);
		listView.setOnItemClickListener(this);

		// 初始化右边的滑动窗
		sideBar = (SideBar) findViewById(R.id.sidebar);
		dialogText = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialogText);
		sideBar.setOnTouchingLetterChangedListener(new AtSomebodySideBarListener(this));

	}

	private void loadMembers() {
		MessageController.getInstance().loadGroupProfile(groupId, new AtSomebodyCallback(this));
	}

	final void sortAndShowMembers() {
		for(GroupChatMemberEntity entity : members){
			// Members already lettered "@" keep that letter; every other member gets an uppercase
			// A-Z letter or "#".
			if(!"@".equals(entity.sortLetters)){
				// 汉字转换成拼音
				String sortString = characterParser.getPinyin(entity.getName());
				// An empty pinyin string puts the member in the "#" group.
				if(StringUtils.isEmpty(sortString)){
					entity.sortLetters = "#";
				}
				else{
					// Only the first character counts: a converted name starting with "w" gets
					// "W", while one starting with "3" fails the A-Z match and gets "#".
					String sortLetter = sortString.substring(0, 1).toUpperCase();

					// 正则表达式，判断首字母是否是英文字母
					if (sortLetter.matches("[A-Z]")) {
						entity.sortLetters = sortLetter.toUpperCase();
					} 
					else {
						entity.sortLetters = "#";
					}
				}
			}
		}

		// Sorting happens before the adapter is built, so the adapter receives the list already in
		// letter order.
		Collections.sort(members, pinyinComparator);

		adapter = new GroupMemberAdapter(this, members);
		listView.setAdapter(adapter);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row id, cast to int, indexes members directly, so the adapter's ids have to equal
		// positions in members.
		long uid = members.get((int) id).uid;
		String name = members.get((int) id).name;
		Intent intent = new Intent();
		intent.putExtra("uid", uid);
		intent.putExtra("name", name);
		setResult(RESULT_OK, intent);
		finish();
	}

}
