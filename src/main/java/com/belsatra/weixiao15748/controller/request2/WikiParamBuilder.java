/*
 * Turns an Android Intent's string extras into ordered Apache NameValuePair lists for wiki
 * requests, with one builder per request kind. Each method returns null for a null intent.
 * Otherwise it reads a fixed set of extra keys and adds one pair per key under the same name. An
 * absent extra comes back from getStringExtra as null, so its pair is still added with a null
 * value rather than skipped. The methods keep no state, so calls may happen in any order on the
 * shared instance.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.content.Intent;

import com.belsatra.weixiao15748.controller.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WikiParamBuilder {
    /**
     * Public and filled lazily by getInstance; the builder holds no other state, so any instance
     * behaves the same.
     */
    public static WikiParamBuilder instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static WikiParamBuilder getInstance() {
        if (instance == null) {
            instance = new WikiParamBuilder();
        }
        return instance;
    }

    /**
     * Builds op, sid, uid and tid in that order. For example, extras op=a, uid=5, tid=7 with no
     * sid give op=a, sid=null, uid=5, tid=7, and the log reads "REQ op=a sid=null uid=5 tid=7"
     * because concatenation prints null as "null".
     */
    public List<NameValuePair> buildWikiHomeViewParams(Intent intent) {
        // A null intent yields null, not an empty list, so callers must check before sending.
        if (intent == null) {
            return null;
        }
        List<NameValuePair> nvsParams = new ArrayList();
        String op = intent.getStringExtra("op");
        String sid = intent.getStringExtra("sid");
        String uid = intent.getStringExtra("uid");
        String tid = intent.getStringExtra("tid");
        nvsParams.add(new BasicNameValuePair("op", op));
        nvsParams.add(new BasicNameValuePair("sid", sid));
        nvsParams.add(new BasicNameValuePair("uid", uid));
        nvsParams.add(new BasicNameValuePair("tid", tid));
        LogUtils.d("WIKIHOMEVIEW", "REQ op=" + op + " sid=" + sid + " uid=" + uid + " tid=" + tid);
        return nvsParams;
    }

    /**
     * Same pattern with only op, sid and uid; no tid is read.
     */
    public List<NameValuePair> buildWatchFullWikiParams(Intent intent) {
        if (intent == null) {
            return null;
        }
        List<NameValuePair> nvsParams = new ArrayList();
        String op = intent.getStringExtra("op");
        String sid = intent.getStringExtra("sid");
        String uid = intent.getStringExtra("uid");
        nvsParams.add(new BasicNameValuePair("op", op));
        nvsParams.add(new BasicNameValuePair("sid", sid));
        nvsParams.add(new BasicNameValuePair("uid", uid));
        LogUtils.d("WIKIWATCHFULWIKI", "REQ op=" + op + " sid=" + sid + " uid=" + uid);
        return nvsParams;
    }

    /**
     * Adds subuid as the fourth pair, after op, sid and uid.
     */
    public List<NameValuePair> buildWikiHomeParams(Intent intent) {
        if (intent == null) {
            return null;
        }
        List<NameValuePair> nvsParams = new ArrayList();
        String op = intent.getStringExtra("op");
        String sid = intent.getStringExtra("sid");
        String uid = intent.getStringExtra("uid");
        String subuid = intent.getStringExtra("subuid");
        nvsParams.add(new BasicNameValuePair("op", op));
        nvsParams.add(new BasicNameValuePair("sid", sid));
        nvsParams.add(new BasicNameValuePair("uid", uid));
        nvsParams.add(new BasicNameValuePair("subuid", subuid));
        LogUtils.d("WIKIHOME", "REQ op=" + op + " sid=" + sid + " uid=" + uid + " subuid=" + subuid);
        return nvsParams;
    }

    /**
     * Reads the same four keys and logs under the same WIKIHOME tag as buildWikiHomeParams, so the
     * two produce identical lists and log lines for the same intent.
     */
    public List<NameValuePair> buildWikiHomeDetailParams(Intent intent) {
        if (intent == null) {
            return null;
        }
        List<NameValuePair> nvsParams = new ArrayList();
        String op = intent.getStringExtra("op");
        String sid = intent.getStringExtra("sid");
        String uid = intent.getStringExtra("uid");
        String subuid = intent.getStringExtra("subuid");
        nvsParams.add(new BasicNameValuePair("op", op));
        nvsParams.add(new BasicNameValuePair("sid", sid));
        nvsParams.add(new BasicNameValuePair("uid", uid));
        nvsParams.add(new BasicNameValuePair("subuid", subuid));
        LogUtils.d("WIKIHOME", "REQ op=" + op + " sid=" + sid + " uid=" + uid + " subuid=" + subuid);
        return nvsParams;
    }

    /**
     * Leaves out sid; the subuid extra is read into suuid and sent under the key subuid, while the
     * log labels it suuid.
     */
    public List<NameValuePair> buildWikiFollowParams(Intent intent) {
        if (intent == null) {
            return null;
        }
        List<NameValuePair> nvsParams = new ArrayList();
        String op = intent.getStringExtra("op");
        String uid = intent.getStringExtra("uid");
        String suuid = intent.getStringExtra("subuid");
        nvsParams.add(new BasicNameValuePair("op", op));
        nvsParams.add(new BasicNameValuePair("uid", uid));
        nvsParams.add(new BasicNameValuePair("subuid", suuid));
        LogUtils.d("WIKIFOLLOW", "REQ op=" + op + " uid=" + uid + " suuid=" + suuid);
        return nvsParams;
    }

    /**
     * Reads op, sid and uid only, logged under WIKIMYCOLLECTION.
     */
    public List<NameValuePair> buildMyCollectionParams(Intent intent) {
        if (intent == null) {
            return null;
        }
        List<NameValuePair> nvsParams = new ArrayList();
        String op = intent.getStringExtra("op");
        String sid = intent.getStringExtra("sid");
        String uid = intent.getStringExtra("uid");
        nvsParams.add(new BasicNameValuePair("op", op));
        nvsParams.add(new BasicNameValuePair("sid", sid));
        nvsParams.add(new BasicNameValuePair("uid", uid));
        LogUtils.d("WIKIMYCOLLECTION", "REQ op=" + op + " sid=" + sid + " uid=" + uid);
        return nvsParams;
    }

    /**
     * Same four keys as buildWikiHomeViewParams (op, sid, uid, tid), logged under WIKITHS instead.
     */
    public List<NameValuePair> buildWikiThsParams(Intent intent) {
        if (intent == null) {
            return null;
        }
        List<NameValuePair> nvsParams = new ArrayList();
        String op = intent.getStringExtra("op");
        String sid = intent.getStringExtra("sid");
        String uid = intent.getStringExtra("uid");
        String tid = intent.getStringExtra("tid");
        nvsParams.add(new BasicNameValuePair("op", op));
        nvsParams.add(new BasicNameValuePair("sid", sid));
        nvsParams.add(new BasicNameValuePair("uid", uid));
        nvsParams.add(new BasicNameValuePair("tid", tid));
        LogUtils.d("WIKITHS", "REQ op=" + op + " sid=" + sid + " uid=" + uid + " tid=" + tid);
        return nvsParams;
    }

    /**
     * Adds cid between sid and uid, and keyword last; unlike the builders above, it writes no log
     * line.
     */
    public List<NameValuePair> buildWikiSearchParams(Intent intent) {
        if (intent == null) {
            return null;
        }
        List<NameValuePair> nvsParams = new ArrayList();
        String op = intent.getStringExtra("op");
        String sid = intent.getStringExtra("sid");
        String cid = intent.getStringExtra("cid");
        String uid = intent.getStringExtra("uid");
        String keyword = intent.getStringExtra("keyword");
        nvsParams.add(new BasicNameValuePair("op", op));
        nvsParams.add(new BasicNameValuePair("sid", sid));
        nvsParams.add(new BasicNameValuePair("cid", cid));
        nvsParams.add(new BasicNameValuePair("uid", uid));
        nvsParams.add(new BasicNameValuePair("keyword", keyword));
        return nvsParams;
    }

    /**
     * Six pairs ending with tid, pid and message; the message text goes in as given and, as with
     * search, nothing is logged.
     */
    public List<NameValuePair> buildWikiPostParams(Intent intent) {
        if (intent == null) {
            return null;
        }
        List<NameValuePair> nvsParams = new ArrayList();
        String op = intent.getStringExtra("op");
        String sid = intent.getStringExtra("sid");
        String uid = intent.getStringExtra("uid");
        String tid = intent.getStringExtra("tid");
        String pid = intent.getStringExtra("pid");
        String message = intent.getStringExtra("message");
        nvsParams.add(new BasicNameValuePair("op", op));
        nvsParams.add(new BasicNameValuePair("sid", sid));
        nvsParams.add(new BasicNameValuePair("uid", uid));
        nvsParams.add(new BasicNameValuePair("tid", tid));
        nvsParams.add(new BasicNameValuePair("pid", pid));
        nvsParams.add(new BasicNameValuePair("message", message));
        return nvsParams;
    }
}
