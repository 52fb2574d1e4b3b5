/*
 * Holds the app-wide route codes, server switches and request URLs that the rest of the app reads
 * statically. When the class loads, its static block first builds apiUrl and picUrl through
 * initUrls, then fills activityRoutes, which maps each integer code to the Activity class it
 * opens. buildCommonQuery builds the query string that is appended to apiUrl. That string carries
 * the session uid, device and build details, a random six-digit number and a digest key derived
 * from them. Because apiUrl is built when the class loads, its values stay fixed until initUrls
 * runs again. startup first finishes all activities and then starts background cleanup.
 */
package com.belsatra.weixiao15748;

import android.annotation.SuppressLint;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.camera.CameraActivity;
import com.belsatra.weixiao15748.view.activity.carpooling.CarPoolingActivity;
import com.belsatra.weixiao15748.view.activity.checkin.CheckInActivity;
import com.belsatra.weixiao15748.view.activity.circle.CircleActivity;
import com.belsatra.weixiao15748.view.activity.classes.ClassNewsActivity;
import com.belsatra.weixiao15748.view.activity.classes.ClassTableActivity;
import com.belsatra.weixiao15748.view.activity.classes.ClassThreadActivity;
import com.belsatra.weixiao15748.view.activity.classes.HomeworkListActivity;
import com.belsatra.weixiao15748.view.activity.classes.ManageClassMembersActivity;
import com.belsatra.weixiao15748.view.activity.cloudstorage.DocumentActivity;
import com.belsatra.weixiao15748.view.activity.contacts.ContactsActivity;
import com.belsatra.weixiao15748.view.activity.contacts.GroupChatActivity;
import com.belsatra.weixiao15748.view.activity.documentapproval.DocumentApprovalActivity;
import com.belsatra.weixiao15748.view.activity.eduin.EduinActivity;
import com.belsatra.weixiao15748.view.activity.eduin.EduinEntranceActivity;
import com.belsatra.weixiao15748.view.activity.event.EventListActivity;
import com.belsatra.weixiao15748.view.activity.forums.ForumsListActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.GrowthMainActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.SpaceListActivity;
import com.belsatra.weixiao15748.view.activity.leave.LeaveActivity;
import com.belsatra.weixiao15748.view.activity.mail.MailActivity;
import com.belsatra.weixiao15748.view.activity.monitor.MonitorListActivity;
import com.belsatra.weixiao15748.view.activity.news.HeadlineListActivity;
import com.belsatra.weixiao15748.view.activity.news.NewsListActivity;
import com.belsatra.weixiao15748.view.activity.other.CityServiceActivity;
import com.belsatra.weixiao15748.view.activity.other.HtmlActivity;
import com.belsatra.weixiao15748.view.activity.other.SchoolListBureauActivity;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;
import com.belsatra.weixiao15748.view.activity.overturn.OverturnSchoolActivity;
import com.belsatra.weixiao15748.view.activity.radio.SchoolRadioHistoryActivity;
import com.belsatra.weixiao15748.view.activity.repairitems.RepairItemsActivity;
import com.belsatra.weixiao15748.view.activity.school2school.SchoolContactListActivity;
import com.belsatra.weixiao15748.view.activity.subscription.SubscriptionActivity;
import com.belsatra.weixiao15748.view.activity.wiki.WikiMainActivity;
import com.imitation.Zxing.CaptureActivity;

import java.security.SecureRandom;
import java.util.HashMap;

public class AppConstants {

	/**
	 * Route codes from 1 to 44, looked up in activityRoutes. Different codes can open the same
	 * screen: 1 and 28 both map to NewsListActivity. A code with no put in the static block gets
	 * null from HashMap.get.
	 */
	public static final int NEWS_LIST_1 = 1;
	public static final int FORUMS_LIST = 2;
	public static final int EVENT_LIST = 3;
	public static final int ROUTE_4 = 4;
	public static final int CLASS_TABLE = 7;
	public static final int HOMEWORK_LIST = 8;
	public static final int WIKI_MAIN = 9;
	public static final int CONTACTS = 10;
	public static final int EDUIN = 11;
	public static final int OVERTURN_SCHOOL = 12;
	public static final int ROUTE_16 = 16;
	public static final int CLASS_THREAD = 13;
	public static final int CLASS_NEWS = 14;
	public static final int MANAGE_CLASS_MEMBERS = 18;
	public static final int CIRCLE_19 = 19;
	public static final int SCHOOL_RADIO_HISTORY = 20;
	public static final int SUBSCRIPTION = 21;
	public static final int GROUP_CHAT = 22;
	public static final int WEB_VIEW_23 = 23;
	public static final int HTML = 24;
	public static final int MONITOR_LIST = 25;
	public static final int GROWTH_MAIN = 26;
	public static final int SCHOOL_LIST_BUREAU = 27;
	public static final int NEWS_LIST_28 = 28;
	public static final int SPACE_LIST = 29;
	public static final int WEB_VIEW_30 = 30;
	public static final int HEADLINE_LIST = 31;
	public static final int DOCUMENT_36 = 36;
	public static final int DOCUMENT_37 = 37;
	public static final int WEB_VIEW_38 = 38;
	public static final int EDUIN_ENTRANCE = 39;
	public static final int CHECK_IN_40 = 40;
	public static final int CAMERA = 41;
	public static final int SCHOOL_CONTACT_LIST_42 = 42;
	public static final int MAIL = 43;
	public static final int CIRCLE_44 = 44;

	/**
	 * The 10001 to 10014 codes form a separate range. Several of them share a target with a small
	 * code: 10001, 19 and 44 all map to CircleActivity.
	 */
	public static final int CIRCLE_10001 = 10001;
	public static final int SCHOOL_CONTACT_LIST_10002 = 10002;
	public static final int CAPTURE = 10003;
	public static final int CITY_SERVICE = 10004;
	public static final int ROUTE_10006 = 10006;
	public static final int ROUTE_10005 = 10005;
	public static final int LEAVE = 10007;
	public static final int WEB_VIEW_10008 = 10008;
	public static final int ROUTE_10009 = 10009;
	public static final int ROUTE_10010 = 10010;
	public static final int CHECK_IN_10011 = 10011;
	public static final int CAR_POOLING = 10012;
	public static final int REPAIR_ITEMS = 10013;
	public static final int DOCUMENT_APPROVAL = 10014;

	/**
	 * Read only by initUrls. Changing it after the class has loaded leaves apiUrl and picUrl
	 * pointing at the old host until initUrls is called again.
	 */
	public static boolean isTestServer = false;
	public static boolean enableFlag = true;
	/**
	 * Used as the first __api field and inside the key. If it is set to null, the __api field
	 * prints "null" while the key uses "0".
	 */
	public static String serverAppId = "15748";
	public static boolean enableFeature = true;
	
	// 编号对应的Activity类
	@SuppressLint("UseSparseArrays")
	public static HashMap<Integer, Class> activityRoutes = new HashMap<Integer, Class>();
	
	// 名称配置
	public static String schoolEduName = "知校教育局版";
	public static String schoolEduDemoName = "知校教育局版（演示版）";

	// 图标配置
	public static int defaultIconRes = R.drawable.icon_common;
    
    /**
     * Empty until the static block runs. After that it holds the uid, token, grade and a random
     * number captured at that moment.
     */
    public static String apiUrl = "";
    public static String picUrl = "";

    /**
     * Shared by every buildCommonQuery call. It is declared above the static block, so it is
     * already set when initUrls runs there. Static initializers run in text order.
     */
    private static final SecureRandom secureRandom = new SecureRandom();

    static {
        // Runs before any route is added. Through buildCommonQuery it reads UserSession,
        // AccountManager and MainApplication.getContext(), so those must be usable the first time
        // this class is touched.
        initUrls();
        
        // Every key is put once, so no entry overwrites another.
        activityRoutes.put(AppConstants.NEWS_LIST_28, NewsListActivity.class);
        activityRoutes.put(AppConstants.NEWS_LIST_1, NewsListActivity.class);
        activityRoutes.put(AppConstants.FORUMS_LIST, ForumsListActivity.class);
        activityRoutes.put(AppConstants.EVENT_LIST, EventListActivity.class);
        activityRoutes.put(AppConstants.WIKI_MAIN, WikiMainActivity.class);
        activityRoutes.put(AppConstants.CONTACTS, ContactsActivity.class);
        activityRoutes.put(AppConstants.EDUIN, EduinActivity.class);
        activityRoutes.put(AppConstants.OVERTURN_SCHOOL, OverturnSchoolActivity.class);
        activityRoutes.put(AppConstants.CLASS_NEWS, ClassNewsActivity.class);
        activityRoutes.put(AppConstants.CLASS_THREAD, ClassThreadActivity.class);
        activityRoutes.put(AppConstants.CLASS_TABLE, ClassTableActivity.class);
        activityRoutes.put(AppConstants.HOMEWORK_LIST, HomeworkListActivity.class);
        activityRoutes.put(AppConstants.MANAGE_CLASS_MEMBERS, ManageClassMembersActivity.class);
        activityRoutes.put(AppConstants.CIRCLE_19, CircleActivity.class);
        activityRoutes.put(AppConstants.SCHOOL_RADIO_HISTORY, SchoolRadioHistoryActivity.class);
        activityRoutes.put(AppConstants.SUBSCRIPTION, SubscriptionActivity.class);
        
        activityRoutes.put(AppConstants.CIRCLE_10001, CircleActivity.class);
        activityRoutes.put(AppConstants.CIRCLE_44, CircleActivity.class);
        activityRoutes.put(AppConstants.SCHOOL_CONTACT_LIST_10002, SchoolContactListActivity.class);
        activityRoutes.put(AppConstants.SCHOOL_CONTACT_LIST_42, SchoolContactListActivity.class);
        
        activityRoutes.put(AppConstants.GROUP_CHAT, GroupChatActivity.class);
        activityRoutes.put(AppConstants.CAPTURE, CaptureActivity.class);
        activityRoutes.put(AppConstants.WEB_VIEW_23, WebViewActivity.class);
        activityRoutes.put(AppConstants.HTML, HtmlActivity.class);
        activityRoutes.put(AppConstants.CITY_SERVICE, CityServiceActivity.class);
        activityRoutes.put(AppConstants.MONITOR_LIST, MonitorListActivity.class);
        activityRoutes.put(AppConstants.GROWTH_MAIN, GrowthMainActivity.class);
        activityRoutes.put(AppConstants.SCHOOL_LIST_BUREAU, SchoolListBureauActivity.class);
        activityRoutes.put(AppConstants.SPACE_LIST, SpaceListActivity.class);
        activityRoutes.put(AppConstants.WEB_VIEW_30, WebViewActivity.class);
        
        activityRoutes.put(AppConstants.LEAVE, LeaveActivity.class);
        activityRoutes.put(AppConstants.DOCUMENT_36, DocumentActivity.class);
        activityRoutes.put(AppConstants.DOCUMENT_37, DocumentActivity.class);
        activityRoutes.put(AppConstants.WEB_VIEW_38, WebViewActivity.class);
        activityRoutes.put(AppConstants.EDUIN_ENTRANCE, EduinEntranceActivity.class);
        activityRoutes.put(AppConstants.HEADLINE_LIST, HeadlineListActivity.class);
        activityRoutes.put(AppConstants.WEB_VIEW_10008, WebViewActivity.class);
		activityRoutes.put(AppConstants.CHECK_IN_10011, CheckInActivity.class);
		activityRoutes.put(AppConstants.CHECK_IN_40, CheckInActivity.class);
		activityRoutes.put(AppConstants.CAR_POOLING, CarPoolingActivity.class);
		activityRoutes.put(AppConstants.REPAIR_ITEMS, RepairItemsActivity.class);
        activityRoutes.put(AppConstants.CAMERA, CameraActivity.class);
		activityRoutes.put(AppConstants.DOCUMENT_APPROVAL, DocumentApprovalActivity.class);
		activityRoutes.put(AppConstants.MAIL, MailActivity.class);
    }
    
    /**
     * Chooses the test or production host from isTestServer. Only apiUrl gets the common query.
     * picUrl ends in "?" with no parameters, so callers add their own.
     */
    public static void initUrls() {
    	if (isTestServer) {
        	apiUrl = "http://api-test.campus.example/weixiao/api.php?" + buildCommonQuery();
    		picUrl = "http://api-test.campus.example/weixiao/pic.php?";
    	} else {
    		apiUrl = "http://api.campus.example/weixiao/api.php?" + buildCommonQuery();
    		picUrl = "http://www.campus.example/weixiao/pic.php?";
    	}
    }
    
    public static String buildCommonQuery() {
    	// The fields are joined with "_", with a literal 3 after the uid. For appId 15748 and uid
    	// 42, the string starts "__api=15748_42_3_" and continues with the OS release, device id,
    	// channel meta-data and version name.
    	String query = "__api=" + serverAppId + "_" + UserSession.getInstance().getUid()
    			+ "_3_" + AppInfo.getOsRelease()
    			+ "_" + AppInfo.getDeviceId()
    			+ "_" + AppInfo.getMetaData(MainApplication.getContext(), "UMENG_CHANNEL")
    			+ "_" + AppInfo.getVersionName();
    	
    	// nextInt(900000) returns 0 to 899999, so adding 100000 gives a value from 100000 to
    	// 999999, always six digits. A new value is drawn on each call, so every rebuilt query
    	// carries a different key.
    	int love = secureRandom.nextInt(900000) + 100000;
    	String appId = serverAppId;
    	// This fallback only changes the key input. The __api field above has already used
    	// serverAppId as it stood.
    	if(appId == null) {
    		appId = "0";
    	}
    	// The inputs are joined with no separators before hashing. For uid 42, appId 15748, love
    	// 123456 and token "t", the input is "4215748123456t". The server side must join the same
    	// values in the same order to check the key.
    	String key = StringUtils.md5Half(UserSession.getInstance().getUid()
				+ appId + love + AccountManager.getInstance().getToken());
    	query = query + "&love=" + love + "&key=" + key;
    	// Grade is added after the key, so it is not part of the hashed input.
    	query += "&grade=" + UserSession.getInstance().getGrade();
    	
    	// 强制去空格
    	query = query.replace(" ", "");
    	// Every space is removed from the whole query, including any space inside the OS release,
    	// channel or version name. This happens after key was computed, so the key covers values
    	// before that removal, not as sent.
    	return query;
    }
     
    /**
     * Finishes all open activities before starting background cleanup.
     */
    public static void startup() {
        SessionHelper.finishAllActivities();
        MainApplication.startBackgroundCleanup();
    }
}
