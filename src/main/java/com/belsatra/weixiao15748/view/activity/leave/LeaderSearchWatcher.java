/*
 * Live name search for the leader picker. Before each edit the old text is kept in host.keyword.
 * On change, the list switches between the full member adapter and the search adapter. A new list
 * of members whose names contain the text, ignoring case, is then built across all groups and
 * given to the search adapter.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.belsatra.weixiao15748.model.jentity.ClassGroupMembersEntity;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

import java.util.ArrayList;

class LeaderSearchWatcher implements TextWatcher {
	
	final LeaveChooseLeaderActivity host;

	LeaderSearchWatcher(LeaveChooseLeaderActivity host) {
		this.host = host;	
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// The text before the edit lets onTextChanged tell whether a search has just started or
		// has just been cleared.
		host.keyword = s.toString();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		if (TextUtils.isEmpty(s) && !host.keyword.equals("")) {// 字符串删除完的时候恢复成未搜索的Adapter
			host.searchAdapter.searchKeyword = "";
			host.listView.setAdapter(host.memberAdapter);
			host.searchEdit.requestFocus();
			return;
		} else if (host.keyword.equals("")) {// 选择部门到搜索页面的过度
			host.listView.setAdapter(host.searchAdapter);
			host.searchEdit.requestFocus();
		}
		host.searchAdapter.searchKeyword = s.toString();
		// A fresh list is built each time so earlier results never mix in; with no members loaded
		// the search adapter gets it empty.
		host.chosenMembers = new ArrayList<ClassMemberEntity>();
		if (host.members == null || host.members.message == null) {
			host.searchAdapter.setMembers(host.chosenMembers);
			return;
		}
		for (ClassGroupMembersEntity group : host.members.message){
			if (group == null || group.list == null) {
				continue;
			}
			for (ClassMemberEntity member : group.list) {
				if (member == null) {
					continue;
				}
				// This is a case-insensitive substring match, e.g. "ab" matches "XAbc"; an empty
				// text matches every member.
				if (member.name.toUpperCase().contains(s.toString().toUpperCase())) {
					host.chosenMembers.add(member);
				}
			}
		}
		host.searchAdapter.setMembers(host.chosenMembers);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
