package com.belsatra.weixiao15748.controller.request;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.AppVersion;
import com.belsatra.weixiao15748.controller.utils.StringUtils2;
import com.belsatra.weixiao15748.model.dao.UserSession;
import java.util.HashMap;
import java.util.Map;

/*
 * Builds the maps of request parameters for the server's API calls.
 */
public class RequestParams {

    /**
     * 删除督导消息
     * @param cid 消息ID
     */
    public Map<String, String> delMessageParams(long cid) {
        // Every builder returns a new HashMap, so callers may change the result freely. Key order
        // is not kept, so nothing should depend on the order of parameters.
        Map<String, String> params = new HashMap<String, String>();

        params.put("v", "3");
        params.put("ac", "InspectorMessage");
        params.put("op", "delMessage");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", cid + "");
        // The uid comes from the session at build time. If no user is logged in, whatever
        // getUserId returns is sent as is.
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    public Map<String, String> getEduinProfileParams(String ac, String op, String sid, long userId) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", ac);
        params.put("op", op);
        params.put("sid", sid);
        // The screen width is taken from the session and sent as a string. This builder lets the
        // caller choose ac, op and sid.
        params.put("width", UserSession.getInstance().getScreenWidth() + "");
        params.put("uid", String.valueOf(userId));
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    public Map<String, String> getEduinPersonParams(long userId, String schoolId) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "InspectorUser");
        params.put("op", "userView");
        params.put("v", "3");
        params.put("fid", userId + "");
        // schoolId is stored as given; a null schoolId becomes a null entry in the map.
        params.put("school_id", schoolId);
        params.put("sid", AppConstants.serverAppId);
        params.put("width", UserSession.getInstance().getScreenWidth() + "");
        // userId fills both fid and uid, so the viewed user and the requesting user are sent as
        // the same id.
        params.put("uid", String.valueOf(userId));
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    public Map<String, String> getEduinCommitParams(String ac, String op, String sid, int aid, long userId, int rid, String message) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", ac);
        params.put("op", op);
        params.put("sid", sid);
        // aid and rid are ints and userId is a long. Each is turned into text with String.valueOf,
        // so 0 is sent as "0" and negatives keep their sign.
        params.put("aid", String.valueOf(aid));
        params.put("uid", String.valueOf(userId));
        params.put("rid", String.valueOf(rid));
        params.put("message", message);
        params.put("app", AppInfo.getAppKey());

        return params;
    }

   /**
	* 手机注册接口
	* @param token		激活码
	* @param password	密码
	* @param userName	用户名
	*/
    public Map<String, String> getRegisterParams(String token, String password, String userName) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Register");
        params.put("v", "2");
        params.put("op", "register");
        params.put("sid", AppConstants.serverAppId);
        // The activation code goes under "code" and the user name under "mobile". device, version
        // and token are fixed strings and are not read from the app.
        params.put("code", token);
        params.put("password", password);
        params.put("mobile", userName);
        params.put("device", "3");
        params.put("version", "3");
        params.put("token", "1");
        params.put("app", AppInfo.getAppKey());
        params.put("uid", UserSession.getInstance().getUserId() + "");

        return params;
    }

    /*
     * 获取个人详情 my
     */
    public Map<String, String> getProfileParams() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "view");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    /*
     * *隐私查询接口
     */
    public Map<String, String> getPrivacyParams() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "viewPrivacy");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    /*
     * * 更新隐私权限
     * @param type  字符串 表示隐私名称
     * @param subtype 隐私子类型名称
     * @param isFriend 公开或好友
     * * */
    public Map<String, String> setPrivacyParams(String type, String subtype, int isFriend) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "setPrivacy");
        params.put("type", type);
        params.put("friend", isFriend + "");
        params.put("subtype", subtype);
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    /*
     * 用户自主更新主页 my
     */
    public Map<String, String> getUpdateProfileParams(int sex, String blood, String name,
    		int birthyear, int birthmonth, int birthday, String birthprovince, String birthcity, String resideprovince, String residecity,
    		String spacenote, String studentid) {
        // Builds a full profile update. Only the fields the caller supplies are sent, so one
        // builder covers both partial and full edits.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "update");
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("sid", AppConstants.serverAppId);
        // -1 means "leave unchanged": the sex, birthyear, birthmonth and birthday parameters are
        // sent only when they are not -1. A real value of -1 can therefore never be sent.
        if (sex != -1) {
            params.put("sex", sex + "");
        }
        // Each String field is sent only when it is non-null. An empty string is still sent, so
        // the server receives an empty value rather than no value.
        if (blood != null) {
            params.put("blood", blood);
        }
        if (name != null) {
            params.put("name", name);
        }
        if (birthyear != -1) {
            params.put("birthyear", birthyear + "");
        }
        if (birthmonth != -1) {
            params.put("birthmonth", birthmonth + "");
        }
        if (birthday != -1) {
            params.put("birthday", birthday + "");
        }
        if (birthprovince != null) {
            params.put("birthprovince", birthprovince);
        }
        if (birthcity != null) {
            params.put("birthcity", birthcity);
        }
        if (resideprovince != null) {
            params.put("resideprovince", resideprovince);
        }
        if (residecity != null) {
            params.put("residecity", residecity);
        }
        if (spacenote != null) {
            params.put("spacenote", spacenote);
        }
        if (studentid != null) {
            params.put("studentid", studentid);
        }
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    /**
     * 用户自主更新主页，只更新一个字段
     * @param key	字段名
     * @param value	字段值
     */
    public Map<String, String> getUpdateProfileParams(String key, String value) {
        // Sends a profile update for one field. The key and value are passed through unchecked; a
        // null value is stored as a null entry rather than skipped.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "update");
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("sid", AppConstants.serverAppId);
        // The caller's key is put after ac, v, op, uid and sid, so a key with one of those names
        // replaces the fixed value. The app put below comes after it, so a key of "app" is always
        // replaced by the application key.
        params.put(key, value);
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    /**
     * 完善空间资料接口
     * 值为 -1 或 null 的参数不提交
     */
    public Map<String, String> getSetupProfileParams(int role, int sex, String blood, String name,
    		int birthyear, int birthmonth, int birthday, String birthprovince, String birthcity, String resideprovince, String residecity,
    		String spacenote, String studentid) {
        // Uses op "setup" rather than "update", and adds the role field that the update builders
        // do not have.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "setup");
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("sid", AppConstants.serverAppId);
        // Uses the same omission rules as getUpdateProfileParams: role, sex and the birth date
        // parts are dropped at -1, and the strings are dropped at null. Any other negative number
        // is still sent.
        if (role != -1) {
            params.put("role", role + "");
        }
        if (sex != -1) {
            params.put("sex", sex + "");
        }
        if (blood != null) {
            params.put("blood", blood);
        }
        if (name != null) {
            params.put("name", name);
        }
        if (birthyear != -1) {
            params.put("birthyear", birthyear + "");
        }
        if (birthmonth != -1) {
            params.put("birthmonth", birthmonth + "");
        }
        if (birthday != -1) {
            params.put("birthday", birthday + "");
        }
        if (birthprovince != null) {
            params.put("birthprovince", birthprovince);
        }
        if (birthcity != null) {
            params.put("birthcity", birthcity);
        }
        if (resideprovince != null) {
            params.put("resideprovince", resideprovince);
        }
        if (residecity != null) {
            params.put("residecity", residecity);
        }
        if (spacenote != null) {
            params.put("spacenote", spacenote);
        }
        if (studentid != null) {
            params.put("studentid", studentid);
        }
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    /*
     * 用户登录接口 my
     */
    public Map<String, String> getLoginParamsV2(String mobile, String password) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Login");
        params.put("v", "2");
        params.put("op", "unique");
        params.put("sid", AppConstants.serverAppId);
        params.put("username", mobile);
        params.put("password", password);
        // appid is a fixed "3", unlike the sid and app values, which come from shared sources.
        params.put("appid", "3");
        // code carries the numeric version code and version carries the version name. Both are
        // read from AppVersion on every call.
        params.put("code", AppVersion.getVersionCode() + "");
        params.put("version", AppVersion.getVersionName());
        params.put("app", AppInfo.getAppKey());
        params.put("uid", UserSession.getInstance().getUserId() + "");

        return params;
    }

    /**
     * 老师发送班级申请
     * @param classId		班级ID
     * @param reason		申请理由
     */
    public Map<String, String> getTeacherJoinClassParams(long classId, String reason) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "join");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("cid", classId + "");
        // The reason is optional: it is sent only when non-null, and an empty string is still
        // sent.
        if(reason != null){
        	params.put("reason", reason);
        }
        params.put("app", AppInfo.getAppKey());

        return params;
	}

    /**
     * 退班
     * @param classId		班级ID
     */
	public Map<String, String> getQuitClassParams(long classId) {
		Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "quit");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("cid", classId + "");
        params.put("app", AppInfo.getAppKey());

        return params;
	}
	
	/**
	 * 家长退出班级
	 * @param childrenId	家长和孩子一一对应id
	 * @param classId		班级id
	 */
	public Map<String, String> getParentQuitClassParams(long childrenId, long classId) {
		Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "StudentIdBind");
        params.put("v", "4");
        params.put("op", "exitClass");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("cid", classId + "");
        // childNumberId names the parent-child link being removed, not a user id. This request
        // uses v 4 and the StudentIdBind action.
        params.put("childNumberId", childrenId + "");
        params.put("app", AppInfo.getAppKey());

        return params;
	}

	/**
	 * 班级详情
	 * @param classId		班级ID
	 */
	public Map<String, String> getClassDetailParams(long classId) {
		Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "classDetail");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("cid", classId + "");
        params.put("app", AppInfo.getAppKey());

        return params;
	}

	/**
	 * 我的班级详情
	 * @param classId		班级ID
	 */
	public Map<String, String> getMyClassDetailParams(long classId) {
		Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "profile");
        params.put("app", AppInfo.getAppKey());
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("cid", classId + "");
        // announcements is always "1" for this request.
        params.put("announcements", "1");
        params.put("app", AppInfo.getAppKey());

        return params;
	}

    public Map<String, String> getBindParams(String code) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Parenthood");
        params.put("v", "2");
        params.put("op", "pair");
        params.put("code", code);
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    public Map<String, String> getUnbindParams(long parentId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Parenthood");
        params.put("v", "2");
        params.put("op", "remove");
        // The argument is sent under the "child" key.
        params.put("child", parentId + "");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    /**
     * 查询绑定的家长或孩子，grade 为 0 时查家长
     */
    public Map<String, String> getBindChildrenParams() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Parenthood");
        params.put("v", "2");
        // The user's grade picks the operation: grade 0 asks for "parent" and any other grade asks
        // for "children". The request otherwise has the same keys in both cases.
        if(UserSession.getInstance().getGrade() == 0) {
            params.put("op", "parent");
        } else {
            params.put("op", "children");
        }
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    /**
     * 查询我的绑定关系	老师
     */
    public Map<String, String> getParenthoodListParams() {
		Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "UserProfile");
        params.put("v", "2");
        params.put("op", "getParentHoods");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("app", AppInfo.getAppKey());

        return params;
    }
    /**
     * 对于家长版的学校列表
     */
    public Map<String, String> getMyClassListBureauParams(long parentId) {
		Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "getMyClass");
        params.put("sid", AppConstants.serverAppId);
        // uid is the id that was passed in, not the session user's id. This lets the class list be
        // fetched for a user other than the one logged in.
        params.put("uid", parentId + "");
        params.put("app", AppInfo.getAppKey());

        return params;
    }
    /**
     * 获取我的班级列表
     * @param parentId	用户ID
     */
    public Map<String, String> getMyClassListParams(long parentId) {
		Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "getMyClass");
        params.put("sid", AppConstants.serverAppId);
        // Same rule as above: the caller supplies the uid.
        params.put("uid", parentId + "");
        params.put("app", AppInfo.getAppKey());

        return params;
    }

	/**
	 * 老师班级管理-审核列表请求参数
	 * @param pageNum	页码
	 */
	public Map<String, String> getClassMessageListParams(int pageNum) {
		Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "classApply");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("page", pageNum + "");
        // The page size comes from the R.string.size resource and not from the caller, so changing
        // that resource changes every page this list fetches. It needs MainApplication's context
        // to exist when this method is called.
        params.put("size", MainApplication.getContext().getString(R.string.size));
        params.put("app", AppInfo.getAppKey());
        return params;
	}

	/**
	 * 同意班级申请接口参数
	 */
	public Map<String, String> getagreeClassMessageParams(long appId, int i) {
		Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "audit");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("appId", appId + "");
        // The agree value is passed through unchanged as i, so the caller's integer alone decides
        // approve or reject.
        params.put("agree", i + "");
        params.put("app", AppInfo.getAppKey());
        return params;
	}

    /**
     * 绑定卡号
     * @param cid 班级ID
     * @param cardId 卡号
     */
    public Map<String, String> checkInCardBind(long cid, String cardId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Checkin");
        params.put("v", "3");
        params.put("op", "bindCard2Number");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", cid + "");
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("card", cardId);
        // grade and number are read from UserSession when the map is built, so they match the
        // logged-in user at that moment and not at send time.
        params.put("grade", UserSession.getInstance().getGrade() + "");
        params.put("number", UserSession.getInstance().getStudentNumber() + "");

        params.put("app", AppInfo.getAppKey());

        return params;
    }
    
    /**
     * 获取当前用户是否成功绑定
     */
    public Map<String, String> checkInStatus() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Checkin");
        params.put("v", "3");
        params.put("op", "CheckInStatus");
        params.put("sid", AppConstants.serverAppId);
        // The class id is always sent as "0" here, so the status query never names a class. Grade
        // and student number come from the current session.
        params.put("cid", 0 + "");
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("grade", UserSession.getInstance().getGrade() + "");
        params.put("number", UserSession.getInstance().getStudentNumber() + "");
        
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    /**
     * 获取绑定二维码
     */
    public Map<String, String> getQRCodeParams() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Parenthood");
        params.put("v", "2");
        params.put("op", "code");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    /**
     * 由二维码获取二维码所属人的信息
     * @param code	二维码内容
     */
    public Map<String, String> getProfileByQRCodeParams(String code) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Friend");
        params.put("v", "1");
        params.put("op", "viewByCode");
        params.put("code", code);
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("app", AppInfo.getAppKey());

        return params;
    }

    /**
     * 新闻
     * **/
    public Map<String,String> getNewsListParams(int pageNum,int arraySize,String op){
    	Map<String,String> params = new HashMap<String,String>();
    	
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "newsList");
    	params.put("sid", AppConstants.serverAppId);
    	// The op argument goes in smid here, while sid stays the app's fixed server id. Compare
    	// getNewsListFromSidParams, where both are given by the caller.
    	params.put("smid", op);
    	params.put("page", pageNum + "");
    	// The page size is given by the caller here, unlike the class application list, which
    	// reads it from a resource.
    	params.put("size", arraySize + "");
    	params.put("app", AppInfo.getAppKey());
    	params.put("uid", UserSession.getInstance().getUserId() + "");
    	return params;
    }
    
    /** 获得新闻详情
     * @param newsId 要求新闻详情的id**/
    public Map<String,String> getNewsDetailParams(long newsId){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "viewDetail");
    	params.put("sid", AppConstants.serverAppId);
    	// Unlike getNewsDetailFromSidParams, this version always uses AppConstants.serverAppId and
    	// sends no history or webview flags.
    	params.put("newsid", newsId + "");//新闻id
    	params.put("width", UserSession.getInstance().getScreenWidth() + "");
    	params.put("app", AppInfo.getAppKey());
    	params.put("uid", UserSession.getInstance().getUserId()+"");
    	return params;
    }
    public Map<String,String> getNewsCountParams(String op,long newsId){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "getCommentCount");
    	// In this and the other news and SchoolRadio builders that take a String first argument,
    	// that argument is sent as sid, while op is a fixed literal. Callers choose the target
    	// site through it instead of AppConstants.serverAppId.
    	params.put("sid", op);
    	params.put("newsid", newsId + "");
    	params.put("app", AppInfo.getAppKey());
    	params.put("uid", UserSession.getInstance().getUserId()+"");
    	return params;
    }
    
    public Map<String,String> getNewsDetailFromSidParams(String op,long newsId,int history,int webview){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "viewDetail");
    	// history and webview are sent as the given ints unchanged. Only the server's reading of
    	// them decides their effect.
    	params.put("sid", op);
    	params.put("newsid", newsId + "");//新闻id
    	params.put("uid", UserSession.getInstance().getUserId()+"");
    	params.put("history", history+"");
    	params.put("webview", webview+"");
    	params.put("width", UserSession.getInstance().getScreenWidth() + "");
    	params.put("app", AppInfo.getAppKey());
    	return params;
    }
    
    //新闻评论列表
    public Map<String,String> getNewsReplyParams(String type,int pageNum,int pageSize,long newsId){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "comments");
    	params.put("sid", type);
    	params.put("uid", UserSession.getInstance().getUserId()+"");
    	params.put("nid", newsId + "");//新闻id
    	params.put("page", pageNum+"");
    	params.put("size", pageSize+"");
    	params.put("app", AppInfo.getAppKey());
    	return params;
    }
    
    //发表评论回复建议
    public Map<String,String> getPostNewsReplyParams(String op,String cId,long nId,String message){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "post");
    	params.put("sid", op);
    	params.put("message", message);
    	params.put("uid", UserSession.getInstance().getUserId()+"");	
    	params.put("nid", nId + "");//nid
    	// cid is added only when cId is not empty by StringUtils2.isEmpty. Without it the message
    	// is posted as a new comment; with it the message is posted as a reply to that comment.
    	if(!StringUtils2.isEmpty(cId))
    		params.put("cid", cId + "");//cid 如果是回复评论，需要传此值
    	params.put("app", AppInfo.getAppKey());
    	return params;
    }
    
    //删除评论回复
    public Map<String,String> getDelReplyParams(String op,long nId,long cId){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "delete");
    	params.put("sid", op);
    	params.put("uid", UserSession.getInstance().getUserId()+"");	
    	params.put("nid", nId + "");//nid
    	// Both ids are longs, so cid is always sent here, even as "0". This differs from posting,
    	// where the comment id is optional.
    	params.put("cid", cId + "");//cid
    	params.put("app", AppInfo.getAppKey());
    	return params;
    }
    

    public Map<String,String> getInnerLinkModuleParams(String op,String moduleId){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "innerLinkModule");
    	params.put("sid", op);
    	params.put("uid", UserSession.getInstance().getUserId()+"");
    	// moduleId is a String stored unchanged, and null is not checked.
    	params.put("module", moduleId);
    	params.put("width", UserSession.getInstance().getScreenWidth() + "");
    	params.put("app", AppInfo.getAppKey());
    	return params;
    }
    
    
    
    /**
     * 新闻
     * **/
    public Map<String,String> getNewsListFromSidParams(String op,int pageNum,int arraySize,String smid){
    	Map<String,String> params = new HashMap<String,String>();
    	
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "newsList");
    	params.put("sid", op);
    	params.put("smid", smid);
    	params.put("page", pageNum + "");
    	params.put("size", arraySize + "");
    	params.put("app", AppInfo.getAppKey());
    	params.put("uid", UserSession.getInstance().getUserId() + "");
    	return params;
    }
    
    //校讯通评论列表
    public Map<String,String> getSchoolRadioReplyParams(String type,int pageNum,int pageSize,long newsId){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "SchoolRadio");
    	params.put("v", "2");
    	params.put("op", "comments");
    	params.put("sid", type);
    	params.put("uid", UserSession.getInstance().getUserId()+"");
    	params.put("nid", newsId + "");//新闻id
    	params.put("page", pageNum+"");
    	params.put("size", pageSize+"");
    	params.put("app", AppInfo.getAppKey());
    	return params;
    }
    
    //校讯通发表评论回复建议
    public Map<String,String> getPostSchoolRadioReplyParams(String op,String cId,long nId,String message){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "SchoolRadio");
    	params.put("v", "2");
    	params.put("op", "post");
    	params.put("sid", op);
    	params.put("message", message);
    	params.put("uid", UserSession.getInstance().getUserId()+"");	
    	params.put("nid", nId + "");//nid
    	// Uses the same rule as the news post: a reply sends cid, and a top-level comment leaves
    	// it out.
    	if(!StringUtils2.isEmpty(cId))
      	  params.put("cid", cId + "");//cid 如果是回复评论，需要传此值
    	params.put("app", AppInfo.getAppKey());
    	return params;
    }
    
    //校讯通删除评论回复
    public Map<String,String> getDelReplySchoolRadioParams(String op,long nId,long cId){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "SchoolRadio");
    	params.put("v", "2");
    	params.put("op", "delete");
    	params.put("sid", op);
    	params.put("uid", UserSession.getInstance().getUserId()+"");	
    	params.put("nid", nId + "");//nid
    	// Uses the same rule as the news delete: both nid and cid are always present.
    	params.put("cid", cId + "");//cid
    	params.put("app", AppInfo.getAppKey());
    	return params;
    }

}
