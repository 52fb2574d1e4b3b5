/*
 * Full detail of one repair item: ids, text fields, status and type, plus nested state, priority,
 * pictures and carbon-copied users, a progress list that reuses CarpoolingDetailEntity.Progress,
 * and an isAuditor int. Every nested type declared here implements Serializable, so the object can
 * be written out as a whole.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class RepairItemsDetailEntity implements Serializable {


	public long id;
	public long uid;
	public long sid;
	public String name;
	public String title;
	public String note;
	public String mobile;
	public String address;
	public long dateline;
	public int status;
	public int type;
	public State state;
	public Priority priority;
	public ArrayList<Pictures> pictures;
	public ArrayList<Carbons> carbons;
	public ArrayList<CarpoolingDetailEntity.Progress> process;
	public int isAuditor;
	

    /**
     * State, Priority, Pictures and Carbons are non-static inner classes. Each instance keeps a
     * link to its enclosing RepairItemsDetailEntity and needs one to be created, and serializing
     * such an instance also serializes that outer object.
     */
    public class State implements Serializable {
		public long id;
		public String value;
		
	}
    
	public class Priority implements Serializable {
		public long id;
		public String value;

	}
	
    public class Pictures implements Serializable {
		public String url;
		public long id;
	}
    
    public class Carbons implements Serializable {
		public long uid;
		public String avatar;
		public String name;
	}

}
