/*
 * A node of the contacts tree whose kind is given by the node string, with child nodes kept in
 * data. The helper methods decide what to show from node alone, so a null or unknown node still
 * gives a definite answer.
 */
package com.belsatra.weixiao15748.model.jentity;

import com.belsatra.weixiao15748.AppConstants;

import java.util.ArrayList;

/**
 * REQUEST_ADH_CONTACTSPERSON
 */
public class ContactsPersonEntity extends BaseTreeEntity {
	/**
	 * Defaults to AppConstants.serverAppId until the parsed data sets another value.
	 */
	public String sid = AppConstants.serverAppId;
	public String node;
	public String name;
	public String title;
	public String avatar;
	public long id; //object_id
	public int count;
	public String sname;
	public ArrayList<ContactsPersonEntity> data;

	/**
	 * True only for "leaf" and "root"; a null node gives false because the constant is the
	 * receiver of equals.
	 */
	public boolean hasChild() {
		return "leaf".equals(node) || "root".equals(node);
	}

	/**
	 * True for every node except "person" and "group", a null node included.
	 */
	public boolean hasCount(){
		return !"person".equals(node) && !"group".equals(node);
	}

	/**
	 * Exact opposite of hasCount for every node value, null included.
	 */
	public boolean hasAvatar(){
		return "person".equals(node) || "group".equals(node);
	}
}
