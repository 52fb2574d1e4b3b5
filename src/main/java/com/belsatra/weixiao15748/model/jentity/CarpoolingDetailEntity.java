/*
 * Full detail of one carpooling application. Nested classes hold its status, vehicle, copied
 * users, attached files and approval steps. All nested classes are inner (non-static) and
 * Serializable, so each instance refers to an enclosing CarpoolingDetailEntity, which is
 * Serializable too.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class CarpoolingDetailEntity implements Serializable {

    public long id;
    public long dateline;
    public long uid;
    public long sid;
    public int type;

	/**  追踪此用户审核信息时使用，0表示没有审核权限，1表示审核权限*/
    public int isAuditor;
    /** 标题 */
    public String title;
    /** 起始时间 */
    public long start;
    /** 备注 */
    public String note;
    /** 目的地 */
    public String dest;
    /** 终止时间 */
    public long end;
    /** 申请进度条状态 */
    public State state;
    /** 车辆信息 */
    public Car car;
    public ArrayList<Carbons> carbons;
    /** 图片 */
    public ArrayList<File> pictures;
    /** 申请进度规则 */
    public ArrayList<Progress> process;

    /**
     * Status as an id plus a display value. The same type also gives each Progress step its own
     * status.
     */
    public class State implements Serializable {
        public long id;
        public String value;
    }

    public class Car implements Serializable {
    	/** 车类型 */
        public String category;
		public int id;
		/** 车辆数 */
		public int quantity;
    }

    /**
     * One copied person, with user id, name and avatar.
     */
    public class Carbons implements Serializable {
        public long uid;
        public String name;
        public String avatar;
    }

    /**
     * One attachment, with id, type, URL, thumbnail, extension, name and time.
     */
    public class File implements Serializable {
        public long id;
        public int type;
        public String url;
        public String thumb;
        public String ext;
        public String name;
        public long dateline;
    }

    /**
     * One step in the process list, with its own state, rule name, audit value, message and time.
     */
    public class Progress implements Serializable {
        public State state;
        /** 流转的规则排序 */
        public long sort;
		/** 规则ID */
        public long id;
        public String name;
		public long audit;
        public String msg;
        public long dateline;
    }
}
