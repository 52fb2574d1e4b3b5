/*
 * Public entry point for the favorite-school, school-news, school-search, school-list and region
 * requests. Each method builds a success listener and an error listener around this object and the
 * caller's callback, then sends the request through the RequestEngine singleton. The Wiki
 * listeners shown report back through this object's notifyCallback, so one ResultCallback receives
 * either parsed data, a ResultEntity or null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

public class WikiApiService extends JsonControllerBase {

    public WikiApiService() {
        requestManager = RequestEngine.getInstance();
    }

    /**
     * 获取百科列表
     */
    public void removeOtherSchoolFavorite(String weixiaoNo, final ResultCallback callback) {
        // Removal uses WikiResultJsonListener, which delivers the whole reply as a ResultEntity
        // without checking for success.
        RequestEngine.getInstance().removeOtherSchoolFavorite(weixiaoNo, new WikiResultJsonListener(this, callback), new OverturnErrorReporter(this, callback));
    }

    /**
     * 获取某一个百科的详细信息
     */
    public void addOtherSchoolFavorite(String wikiId, final ResultCallback callback) {
        RequestEngine.getInstance().addOtherSchoolFavorite(wikiId, new ResultEntityReporter(this, callback), new NullErrorReporter(this, callback));
    }

    public void otherSchoolNews(String weixiaoNo, int type, final ResultCallback callback) {
        RequestEngine.getInstance().otherSchoolNews(weixiaoNo, type, new SchoolNewsReporter(this, callback), new ClassErrorReporter(this, callback));
    }

    /**
     * 获取百科的分类
     */
    public void favoriteSchool(final ResultCallback callback) {
        RequestEngine.getInstance().favoriteSchool(new NewsListReporter(this, callback), new SearchErrorReporter(this, callback));
    }

    /**
     * 查询百科
     */
    public void otherSchools(String weixiaoNo, int type, int categoryId, int key, final ResultCallback callback) {
        RequestEngine.getInstance().otherSchools(weixiaoNo, type, categoryId, key, new SchoolSearchReporter(this, callback), new WikiErrorListener(this, callback));
    }

    public void getSchools(String province, final ResultCallback callback) {
        // The province string must be a decimal integer: "12" becomes 12, while a blank or
        // non-numeric value throws NumberFormatException before any request is sent.
        RequestEngine.getInstance().schools(Integer.parseInt(province), new WikiSchoolListJsonListener(this, callback), new WikiSchoolErrorListener(this, callback));
    }

    /**
     * 获取省份列表
     */
    public void getProvinces(final ResultCallback callback) {
        // Parsing of the region list and handling of its failures are left to the paired
        // listeners, which deliver the list, a ResultEntity or null.
        RequestEngine.getInstance().allRegions(new WikiProvinceListJsonListener(this, callback), new WikiProvinceErrorListener(this, callback));
    }
}
