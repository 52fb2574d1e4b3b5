/*
 * One credit rule: id, action key, rule name, credit and experience amounts, cycle time and type,
 * reward type and amount, and a norepeat string.
 */
package com.belsatra.weixiao15748.model.jentity;

public class CreditRulesEntity{
	public long rid;
	public String action;
	public String rulename;
	public int credit;
	public long experience;
	
	public String cycletime;
	public int cycletype;
	
	public int rewardtype;
	public long rewardnum;
	public String norepeat;
}
