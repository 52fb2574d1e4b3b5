/*
 * Department summary: a members block with a manager flag, a count and an avatar list, and a group
 * block with the group id; all three helper types are non-static inner classes.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.List;

public class EduDepartmentEntity {

	public MembersBean members;

	public GroupBean group;

	public class ListBean {
		public String avatar;
	}

	public class MembersBean {
		public boolean manager;
		public int count;
		public List<ListBean> list;
	}

	public class GroupBean {
		public long gid;
	}
}
