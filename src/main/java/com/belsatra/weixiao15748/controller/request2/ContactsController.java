/*
 * Singleton controller that issues two credit requests through RequestEngine. It pairs each
 * request with a response listener and an error listener, and both report back to the caller's
 * callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

public class ContactsController extends JsonControllerBase {
    private static ContactsController instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static ContactsController getInstance() {
        if (instance == null) {
            instance = new ContactsController();
        }
        return instance;
    }

    /**
     * The callback receives a CreditsEntity, a ResultEntity or null, depending on the response.
     */
    public void fetchCredits(ResultCallback callback) {
        RequestEngine.getInstance().credits(
                new CreditsResponseListener(this, callback),
                new CreditsErrorListener(this, callback));
    }

    public void fetchCreditsRecords(ResultCallback callback) {
        RequestEngine.getInstance().myCredit(
                new CreditRulesResponseListener(this, callback),
                new CreditRulesErrorListener(this, callback));
    }
}
