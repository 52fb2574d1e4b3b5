package com.belsatra.weixiao15748.controller.request;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.StringUtils2;
import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * Builds the parameter sets sent to the server, one method per call. Every set carries "ac", "v"
 * and "op", plus "sid", "uid" and "app" in almost all cases. Map results hold plain string values.
 * MultipartEntity results hold UTF-8 text parts and, for uploads, image file parts.
 */
public class RequestParams {

    /**
     * 班级帖子历史参数
     */
    public Map<String, String> getThreadAllHistoryParams(long classId, long threadId) {
        Map<String, String> map = new HashMap<String, String>();
        long userId = UserSession.getInstance().getUserId();

        map.put("ac", "ThreadHistory");
        map.put("v", "2");
        map.put("op", "listByClass");
        map.put("sid", AppConstants.serverAppId);
        map.put("cid", classId + "");
        map.put("uid", userId + "");
        map.put("tid", threadId + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 新闻资讯参数
     *
     * @param nid
     * @param page 页码
     * @param size 页大小
     */
    public Map<String, String> getNewsHistoryParams(long nid, int page, int size) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("v", "2");
        map.put("ac", "News");
        map.put("op", "history");
        map.put("sid", AppConstants.serverAppId);
        // Reads the user id through the fully qualified class name. This is the same UserSession
        // class that the import names.
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("nid", nid + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     *
     * @param message
     * @param shareUrl
     * @param privilege
     *            圈子权限
     */
    public Map<String, String> getUpdateStatusShareUrlParams(String message, String shareUrl, int privilege, String cids) {
        // Sends a shared link with the same "Circle"/"post" operation used by the multipart post,
        // but as plain map parameters with no file parts.
        Map<String, String> map = new HashMap<String, String>();
        long userId = UserSession.getInstance().getUserId();

        map.put("ac", "Circle");
        map.put("v", "2");
        map.put("op", "post");
        map.put("sid", AppConstants.serverAppId);
        map.put("message", message);
        map.put("shareUrl", shareUrl);
        map.put("privilege", privilege + "");
        // "cids" is added only when not null, so a null leaves the key out of the map instead of
        // mapping it to null.
        if (cids != null) {
            map.put("cids", cids);
        }
        map.put("uid", userId + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 修改班级背景
     * @param classId
     * @param path 图片路径
     */
    public MultipartEntity setClassBGParams(String classId, String path) {
        // The user id is read once, before the entity is built, so every part sees the same value
        // even if the session changes during the build.
        long userId = UserSession.getInstance().getUserId();

        MultipartEntity multipartEntity = new MultipartEntity();
        try {
            multipartEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
            multipartEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
            multipartEntity.addPart("ac", new StringBody("Circle", Charset.forName("UTF-8")));
            multipartEntity.addPart("v", new StringBody("2", Charset.forName("UTF-8")));
            multipartEntity.addPart("op", new StringBody("setClassBackground", Charset.forName("UTF-8")));
            multipartEntity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
            multipartEntity.addPart("cid", new StringBody(classId, Charset.forName("UTF-8")));

            // The image part is added only for a non-empty path, so a call without a path still
            // sends the text fields. The path is not checked for existence here.
            if (!StringUtils2.isEmpty(path)) {
                File file = new File(path);
                // The file is labelled "image/png" whatever its real format, and is sent under the
                // fixed part name "png0".
                FileBody png = new FileBody(file, "image/png");
                multipartEntity.addPart("png0", png);
            }
        } catch (Exception e) {

        }

        return multipartEntity;
    }

    /**
     * 修改用户背景
     * @param path 图片路径
     */
    public MultipartEntity setUserBGParams(String path) {
        long userId = UserSession.getInstance().getUserId();

        MultipartEntity multipartEntity = new MultipartEntity();
        try {
            multipartEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
            multipartEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
            multipartEntity.addPart("ac", new StringBody("Circle", Charset.forName("UTF-8")));
            multipartEntity.addPart("v", new StringBody("2", Charset.forName("UTF-8")));
            multipartEntity.addPart("op", new StringBody("setUserBackground", Charset.forName("UTF-8")));
            multipartEntity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
            // Unlike the class background call, "cid" is always the literal "0" here.
            multipartEntity.addPart("cid", new StringBody("0", Charset.forName("UTF-8")));

            if (!StringUtils2.isEmpty(path)) {
                File file = new File(path);
                FileBody png = new FileBody(file, "image/png");
                multipartEntity.addPart("png0", png);
            }
        } catch (Exception e) {

        }

        return multipartEntity;
    }

    /**
     *
     * @param message
     * @param imageUrl
     * @param privilege
     *            圈子权限
     */
    public MultipartEntity getUpdateStatusParams(String message, String[] imageUrl, int privilege, String cids) {
        // Text parts come first, then one file part per image path.
        long userId = UserSession.getInstance().getUserId();

        MultipartEntity multipartEntity = new MultipartEntity();
        try {
            multipartEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
            multipartEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
            multipartEntity.addPart("ac", new StringBody("Circle", Charset.forName("UTF-8")));
            multipartEntity.addPart("v", new StringBody("2", Charset.forName("UTF-8")));
            multipartEntity.addPart("op", new StringBody("post", Charset.forName("UTF-8")));
            multipartEntity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
            multipartEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
            multipartEntity.addPart("privilege", new StringBody(privilege + "", Charset.forName("UTF-8")));
            // "cids" is left out entirely when null, rather than sent as an empty value.
            if (cids != null) {
                multipartEntity.addPart("cids", new StringBody(cids, Charset.forName("UTF-8")));
            }
            // Part names follow the array index: three paths give "png0", "png1" and "png2". An
            // empty array adds no file parts, and a null array is skipped.
            if (imageUrl != null) {
                for (int i = 0; i < imageUrl.length; i++) {
                    File file = new File(imageUrl[i]);
                    FileBody png = new FileBody(file, "image/png");
                    multipartEntity.addPart("png" + i, png);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return multipartEntity;
    }

    /**
     * 圈子消息列表
     *
     * @param page
     */
    public Map<String, String> getCircleMessagesParams(int page, int size) {

        Map<String, String> map = new HashMap<String, String>();
        long userId = UserSession.getInstance().getUserId();

        map.put("ac", "Circle");
        map.put("v", "2");
        map.put("op", "messages");
        map.put("sid", AppConstants.serverAppId);
        map.put("page", page + "");
        map.put("uid", userId + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 点赞时间线
     *
     * @param threadId
     */
    public Map<String, String> getLoveTimeLineParams(long threadId) {

        Map<String, String> map = new HashMap<String, String>();
        long userId = UserSession.getInstance().getUserId();

        map.put("ac", "Circle");
        map.put("v", "2");
        map.put("op", "loveTimeline");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", userId + "");
        map.put("tid", threadId + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 获取圈子名称配置
     */
    public Map<String, String> getCirCleNameParams() {

        Map<String, String> map = new HashMap<String, String>();
        long userId = UserSession.getInstance().getUserId();

        map.put("ac", "Configuration");
        map.put("v", "2");
        map.put("op", "found");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", userId + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 获取校园广播历史
     *
     * @param sid
     * @param page
     * @param size
     */
    public Map<String, String> getSchoolRadioHistoryParams(String sid, int page, int size) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "SchoolRadio");
        map.put("v", "2");
        map.put("op", "history");
        // A null sid is stored as a null map value. How it is encoded depends on the code that
        // sends the map.
        map.put("sid", sid);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 百科首页数据
     * @param timestamp 时间戳
     */
    public Map<String, String> getWikiMainParams(long timestamp) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Wiki");
        map.put("v", "2");
        map.put("op", "home");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        // The timestamp is sent as its decimal text under "last", for example 1500000000 becomes
        // "1500000000".
        map.put("last", timestamp + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 百科项目列表
     */
    public Map<String, String> getWikiItemsParams(int page, int size,String cate, String term, String grade, String keyword) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Wiki");
        map.put("v", "2");
        map.put("op", "wikiItems");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("category", cate);
        map.put("course", term);
        map.put("grade", grade);
        map.put("keyword", keyword);
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 订阅的百科列表
     */
    public Map<String, String> getSubscribedWikiParams(int page, int size) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "subscribedWiki");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 订阅的老师列表
     */
    public Map<String, String> getSubscribedTeachersParams(int page, int size) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "subscribedTeachers");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 收藏的百科列表
     */
    public Map<String, String> getFavoriteWikiParams(int page, int size) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "favoriteWiki");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 我发布的百科列表
     */
    public Map<String, String> getPublishedWikiParams(int page, int size) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "publishedWiki");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 获得百科项目详情
     * @param itemId
     */
    public Map<String, String> getWikiItemParams(String itemId) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Wiki");
        map.put("v", "2");
        map.put("op", "wikiItem");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("kid", itemId);
        // The width is taken from the session's screen width at call time, not from a parameter.
        map.put("width", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getScreenWidth() + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 用户点评一个百科项目
     * @param kid 项目id
     * @param review 点评
     */
    public Map<String, String> getReviewWikiParams(String kid, int review) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "reviewWiki");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("kid", kid);
        map.put("review", review + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 收藏一个wiki项目
     * @param kid 项目id
     */
    public Map<String, String> getAddFavoriteWikiParams(String kid) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "addFavoriteWiki");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("kid", kid);
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 取消收藏一个wiki项目
     * @param kid 项目id
     */
    public Map<String, String> getDelFavoriteWikiParams(String kid) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "delFavoriteWiki");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("kid", kid);
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 获取百科项目的评论
     * @param page 页码
     * @param kid 项目id
     */
    public Map<String, String> getWikiItemCommentsParams(int page, String kid) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Wiki");
        map.put("v", "2");
        map.put("op", "wikiItemComments");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("kid", kid);
        map.put("page", page + "");
        // The page size is not a parameter. It comes from the R.string.size string resource, so it
        // needs a Context from MainApplication.
        map.put("size", MainApplication.getContext().getString(R.string.size));
        map.put("app", AppInfo.getAppName());

        return map;
    }


    /**
     * 我的百科主页
     *
     * @param timestamp
     *            时间戳
     */
    public Map<String, String> getMyWikiHomeParams(long timestamp) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "home");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("last", timestamp + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 删除我的评论
     *
     * @param pid
     *            评论id
     */
    public Map<String, String> getDelWikiCommentParams(long pid) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "deleteWikiComment");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("pid", pid + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 删除论坛评论
     *
     * @param pid
     *            帖子id
     */
    public Map<String, String> getDelForumReply(long pid) {
        Map<String, String> map = new HashMap<String, String>();

        // This call uses version "1", while most calls in this class send "2".
        map.put("ac", "SchoolThread");
        map.put("v", "1");
        map.put("op", "deletePost");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("pid", pid + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 收藏的学校
     */
    public Map<String, String> getFavoriteSchool() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "OtherSchool");
        map.put("v", "2");
        map.put("op", "favorites");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 搜索其他学校
     */
    public Map<String, String> getOtherSchools(String keyword, int page, int size, int city) {
        // "city" is always sent, and a keyword of null is stored as a null value.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "OtherSchool");
        map.put("v", "2");
        map.put("op", "search");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("keyword", keyword);
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("city", city + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 即时搜索
     */
    public Map<String, String> instanceSearch(String keyword) {
        Map<String, String> map = new HashMap<>();

        map.put("ac", "OtherSchool");
        map.put("v", "2");
        map.put("op", "instance");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("keyword", keyword);
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 学校所在地
     */
    public Map<String, String> getRegions() {
        Map<String, String> map = new HashMap<>();

        map.put("ac", "OtherSchool");
        map.put("v", "2");
        map.put("op", "regions");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 文章列表
     */
    public Map<String, String> getArticleList(int page, int size, long number) {
        Map<String, String> map = new HashMap<>();

        map.put("ac", "SchoolSubscription");
        map.put("v", "2");
        map.put("op", "articles");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("number", number + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 查看文章
     */
    public Map<String, String> getViewArticle(int aid, int width) {
        Map<String, String> map = new HashMap<>();

        map.put("ac", "SchoolSubscription");
        map.put("v", "2");
        map.put("op", "viewArticle");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("aid", aid + "");
        map.put("width", width + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 查看订阅号资料
     */
    public Map<String, String> getSubscritionProfile(long number) {
        Map<String, String> map = new HashMap<>();

        map.put("ac", "SchoolSubscription");
        map.put("v", "2");
        map.put("op", "profile");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("number", number + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 校验是否允许登录
     */
    public Map<String, String> checkIsAllowedLogin(String clientId) {
        Map<String, String> map = new HashMap<>();

        map.put("ac", "PushService");
        // Uses version "1". The client id is passed through unchanged under "client_id".
        map.put("v", "1");
        map.put("op", "check");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("client_id", clientId);
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 可管理的部门
     */
    public Map<String, String> getBureauDepartmentsList() {
        Map<String, String> map = new HashMap<>();

        // The action is lower-case "bureau" here, while getSubordinateSchools sends "Bureau". The
        // value is sent exactly as written.
        map.put("ac", "bureau");
        map.put("v", "2");
        map.put("op", "departments");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 下属单位
     */
    public Map<String, String> getSubordinate() {
        Map<String, String> map = new HashMap<>();

        map.put("ac", "bureau");
        map.put("v", "2");
        map.put("op", "subordinate");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 教育局部门成员列表
     */
    public Map<String, String> getBureauMember(long cid) {
        Map<String, String> map = new HashMap<>();

        // Member lists use the "Friend" action with version "1". The department or unit id goes in
        // "cid".
        map.put("ac", "Friend");
        map.put("v", "1");
        map.put("op", "department");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("cid", cid + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 获取下属单位成员列表
     */
    public Map<String, String> getSubordinateMember(long cid) {
        Map<String, String> map = new HashMap<>();

        map.put("ac", "Friend");
        map.put("v", "1");
        map.put("op", "subordinate");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("cid", cid + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 应用圈
     */
    public Map<String, String> getModules() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Module");
        // This is the only call here that sends version "3". It also sends a fixed "device" value
        // of "3".
        map.put("v", "3");
        map.put("op", "foundModules");
        // "app" is put twice in this method. A HashMap keeps one entry per key, so the second put
        // replaces the first with the same value.
        map.put("app", AppInfo.getAppName());
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("device", "3");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 管辖的所有学校
     */
    public Map<String, String> getSubordinateSchools() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Bureau");
        map.put("v", "2");
        map.put("op", "schools");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 请求学校类型
     */
    public Map<String, String> getSchoolType() {
        Map<String, String> map = new HashMap<>();

        map.put("ac", "School");
        map.put("v", "2");
        map.put("op", "check");
        map.put("sid", AppConstants.serverAppId);
        map.put("app", AppInfo.getAppName());
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");

        return map;
    }

    /**
     * 扫描二维码解析
     */
    public Map<String, String> parseQRCode(String code, String sign, long timestamp) {
        Map<String, String> map = new HashMap<>();

        map.put("ac", "QRCode");
        map.put("v", "2");
        map.put("op", "parse");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("code", code);
        map.put("sign", sign);
        // Written as "" + timestamp, which gives the same decimal text as timestamp + "".
        map.put("timestamp", "" + timestamp);
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 获取联系人二维码
     */
    public Map<String, String> getQRCode(long uid, String school) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "QRCode");
        map.put("v", "2");
        map.put("op", "contact");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("contact", uid + "");
        map.put("school", school);
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 获取用户令牌
     */
    public Map<String, String> getUserKey() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Login");
        map.put("v", "2");
        map.put("op", "token");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 获取头衔列表
     */
    public Map<String, String> getTitles() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Profile");
        map.put("v", "2");
        map.put("op", "getTitles");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }

    /**
     * 设置头衔
     */
    public Map<String, String> setTitle(long titleId) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Profile");
        map.put("v", "2");
        map.put("op", "setTitle");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUserId() + "");
        // The title id goes under "title" as decimal text.
        map.put("title", titleId + "");
        map.put("app", AppInfo.getAppName());

        return map;
    }
}
