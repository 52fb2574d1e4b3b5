package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * A mail with its pictures and paged replies. The nested classes are inner, non-static.
 */
public class MailDetailEntity {

	public long id;
	public long uid;
	public int type;
	public int status;
	public long dateline;
	public String title;
	public String content;
	public String name;
	public ArrayList<Pictures> pictures;
	/**
	 * Replies page with count, page, size, last and hasNext, like the other lists.
	 */
	public Reply reply;

	public class Pictures {
		public int id;
		public String url;
		public String thumb;
		public long dateline;
	}

	public class Reply {
		public int count;
		public int page;
		public int size;
		public int last;
		public boolean hasNext;
		public ArrayList<ReplyList> list;
	}

	public class ReplyList {
		public long id;
		public long tid;
		public String name;
		public long uid;
		public String content;
		public long dateline;
	}
}
/**
 * "id": 0, "uid": 0, "type": 0, "status": 0, "dateline": 0, "title": "string",
 * "content": "string", "name": "string", "pictures": [{ "id": 0, "url":
 * "string", "thumb": "string", "dateline": 0 }], "reply": { "count": 0,
 * "page": 0, "size": 0, "last": 0, "hasNext": true, "list": [{ "id": 0, "tid":
 * 0, "name": "string", "uid": 0, "content": "string", "dateline": 0 }] } }
 */
