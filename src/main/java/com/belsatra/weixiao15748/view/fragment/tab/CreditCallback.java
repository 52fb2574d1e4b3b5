/*
 * Receives fetched credit rules, stores the credit total in the user session and redraws the menu
 * so the credit row reflects it.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CreditRulesEntity;

class CreditCallback implements ResultCallback {

    final MeFragment fragment;
    
    CreditCallback(MeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onCallback(Object resultObj) {
        // A null result leaves the stored credit untouched; the adapter check covers a result
        // arriving before the list view exists.
        if(resultObj!=null){
            CreditRulesEntity entity = (CreditRulesEntity)resultObj;
            UserSession.getInstance().setCredit(entity.credit);
            if (fragment.menuAdapter != null) {
                fragment.menuAdapter.notifyDataSetChanged();
            }
        }
    }

}
