package com.belsatra.weixiao15748.controller.request2;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SubscriptionArticleDetailEntity;
import com.belsatra.weixiao15748.model.jentity.SubscriptionArticleListEntity;
import com.belsatra.weixiao15748.model.jentity.SubscriptionListEntity;
import com.belsatra.weixiao15748.model.jentity.SubscriptionProfileEntity;

import org.json.JSONObject;

import java.util.Map;

/**
 * Subscription accounts (SchoolSubscription): the list of numbers, a number's profile, its
 * articles and one article. The newest article seen per number is kept and sent back as "lasts".
 */
public class SubscriptionCache extends JsonControllerBase {

    private SharedPreferences lasts() {
        return MainApplication.getContext().getSharedPreferences(
                "subscription_last_" + UserSession.getInstance().getUid(), Context.MODE_PRIVATE);
    }

    public void updateLast(long number, long last) {
        lasts().edit().putLong(number + "", last).apply();
    }

    public void fetchSubscriptionList(int page, int size, ResultCallback callback) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : lasts().getAll().entrySet()) {
            sb.append(sb.length() > 0 ? "," : "").append(e.getKey()).append(":").append(e.getValue());
        }
        requestManager.subscriptionList(sb.toString(), page, size,
                listener(SubscriptionListEntity.class, callback), errorListener(callback));
    }

    public void fetchSubscriptionProfile(long number, ResultCallback callback) {
        requestManager.subscritionProfile(number, listener(SubscriptionProfileEntity.class, callback), errorListener(callback));
    }

    public void fetchArticleList(int page, int size, long number, ResultCallback callback) {
        requestManager.articleList(page, size, number, listener(SubscriptionArticleListEntity.class, callback), errorListener(callback));
    }

    /** The second argument is not sent; the article is laid out for the screen width. */
    public void fetchArticleDetail(int aid, long uid, ResultCallback callback) {
        requestManager.viewArticle(aid, UserSession.getInstance().getScreenWidth(),
                listener(SubscriptionArticleDetailEntity.class, callback), errorListener(callback));
    }

    private Response.Listener<JSONObject> listener(final Class<?> cls, final ResultCallback callback) {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String json = response.toString();
                if (isResultSuccess(json)) {
                    notifyCallback(callback, JsonUtils.fromJson(getMessage(json), cls));
                } else {
                    notifyCallback(callback, JsonUtils.fromJson(json, ResultEntity.class));
                }
            }
        };
    }

    private Response.ErrorListener errorListener(final ResultCallback callback) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                notifyCallback(callback, null);
            }
        };
    }
}
