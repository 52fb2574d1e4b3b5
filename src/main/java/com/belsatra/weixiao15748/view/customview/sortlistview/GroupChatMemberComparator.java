/*
 * Raw Comparator for GroupChatMemberEntity that sorts by sortLetters with "@" ahead of all, "#"
 * behind all and the rest by String.compareTo.
 */
package com.belsatra.weixiao15748.view.customview.sortlistview;

import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;

import java.util.Comparator;

public class GroupChatMemberComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		GroupChatMemberEntity a = (GroupChatMemberEntity) o1;
		GroupChatMemberEntity b = (GroupChatMemberEntity) o2;
		return compareByLetters(a, b);
	}

	public int compareByLetters(GroupChatMemberEntity a, GroupChatMemberEntity b) {
		// 按照首字母进行排序
		if (a.sortLetters.equals(b.sortLetters)) {
			return 0;
		} else if (a.sortLetters.equals("@") || b.sortLetters.equals("#")) {
			return -1;
		} else if (a.sortLetters.equals("#") || b.sortLetters.equals("@")) {
			return 1;
		} else {
			return a.sortLetters.compareTo(b.sortLetters);
		}

	}
}
