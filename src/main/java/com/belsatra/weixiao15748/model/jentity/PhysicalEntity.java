/*
 * Holds one record with a score, a PhysicalRankEntity rank, a list of PhysicalScoreEntity courses,
 * times, advice, a GrowthRoleEntity rule and a SpaceReplyListEntity of comments. A private
 * constructor rebuilds part of it from an Android Parcel and relies on PhysicalScoreEntity.CREATOR
 * to read each course.
 */
package com.belsatra.weixiao15748.model.jentity;

import android.os.Parcel;

import java.util.ArrayList;

public class PhysicalEntity {
	public String score;
	public PhysicalRankEntity rank;
	public String title;
	public long pid;
	public ArrayList<PhysicalScoreEntity> courses;
	public long dateline;
	public String advice;
	public String url;
	public GrowthRoleEntity rule;
	public String error;
	public int status;
	public SpaceReplyListEntity comments;
	public int delete;
	
	/**
	 * Reads fields in a fixed order: score, rank, title, pid, courses, dateline, advice, url. A
	 * Parcel stores no field names, so this order must match the order the data was written, or
	 * every later value is misread. rule, error, status, comments and delete are not read and keep
	 * their defaults of null or 0.
	 */
	private PhysicalEntity(Parcel in) {
		// readTypedList fills a list that already exists, so the list is created before any read.
		courses = new ArrayList<PhysicalScoreEntity>();
		score = in.readString();
		// The rank class is looked up with the current thread's context class loader.
		rank = in.readParcelable(Thread.currentThread().getContextClassLoader());
		title = in.readString();
		pid = in.readLong();
		in.readTypedList(courses, PhysicalScoreEntity.CREATOR);
		dateline = in.readLong();
		advice = in.readString();
		url = in.readString();
	}

}
