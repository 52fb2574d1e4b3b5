/*
 * Credit overview: the list of rules, a reward summary whose sum, total, today and limit reuse the
 * rule shape, plus a note and a URL.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class CreditsEntity {
	public ArrayList<CreditRulesEntity> rules;
	public CreditRewardEntity reward;
	public String note;
	public String url;
	
	/**
	 * Non-static inner class, so its instances need an enclosing CreditsEntity.
	 */
	public class CreditRewardEntity{
		public CreditRulesEntity sum;
		public CreditRulesEntity total;
		public CreditRulesEntity today;
		public CreditRulesEntity limit;
	}
}
