/*
 * Singleton that sends the app's class-related requests and turns each reply into a result for a
 * caller-supplied ResultCallback. Each public method pairs a request with a success listener and
 * an error listener from this package. Those listeners call back into notifyCallback and into the
 * package-private handle methods here, which check the reply's success flag and parse either the
 * message payload or a ResultEntity. Class lists, bureau lists and class details are also cached
 * through CacheManager, so a failed request can still produce data. A single change Listener can
 * be registered and fired separately from any request.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.MyClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassListBureauEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyClassController extends JsonControllerBase {

	private static MyClassController instance;
	
	/**
	 * Created on the first call and then reused, so every caller and listener shares one
	 * controller and its registered Listener.
	 */
	public static MyClassController getInstance() {
		if (instance == null) {
			instance = new MyClassController();
		}
		return instance;
	}
	
	

	/**
	 * Every listener gets this controller so that results pass through its notifyCallback.
	 */
	public void agreeClassMessage(long classId, int type, final ResultCallback callback) {
		requestManager.agreeClassMessage(classId, type,
				new AgreeClassMessageListener(this, callback),
				new AgreeClassMessageErrorListener(this, callback));
	}
	
	public void classMessageList(int classId, final ResultCallback callback) {
		requestManager.classMessageList(classId,
				new ClassResultResponseListener(this, callback),
				new ClassResultErrorNotifier(this, callback));
	}
	
	public void teacherJoinClass(long classId, String name, final ResultCallback callback) {
		requestManager.teacherJoinClass(classId, name,
				new JoinClassResponseListener(this, callback),
				new VoidErrorListener(this, callback));
	}
	
	public void quitClass(long classId, final ResultCallback callback) {
		requestManager.quitClass(classId,
				new ResultQuitListener(this, callback),
				new ErrorNotifyListener(this, callback));
	}
	
	public void parentQuitClass(long classId, long userId, final ResultCallback callback) {
		requestManager.parentQuitClass(classId, userId,
				new ParentQuitResponseListener(this, callback),
				new ParentQuitErrorListener(this, callback));
	}
	
	/**
	 * The caller receives the raw reply string on success, a ResultEntity on a failure reply, or
	 * null on a network error.
	 */
	public void classDetail(long classId, final ResultCallback callback) {
        requestManager.classDetail(classId,
                        new ObjectSuccessListener(this, callback),
                        new ObjectErrorListener(this, callback));
	}
	

	/**
	 * Nothing is read from cache here. The per-class cache is read only by CachePageErrorListener
	 * after the request fails, and is refreshed by CachePageSuccessListener.
	 */
	public void loadClassDetailCached(final long classId, final ResultCallback callback) {
	    requestManager.myClassDetail(classId,
	    		
	                new CachePageSuccessListener(this, classId, callback),
	                
	                new CachePageErrorListener(this, classId, callback)
	    );
	}
	
	/**
	 * Shared by the live and cached detail paths. On success only the message part is parsed into
	 * MyClassDetailEntity; otherwise the whole reply becomes a ResultEntity that carries the
	 * failure.
	 */
	void handleClassDetail(JSONObject json, ResultCallback callback) {
	    if (isResultSuccess(json.toString())) {
	        MyClassDetailEntity resultEntity = JsonUtils.fromJson(getMessage(json.toString()), MyClassDetailEntity.class);
	        notifyCallback(callback, resultEntity);
	    } else {
	        ResultEntity resultEntity = JsonUtils.fromJson(json.toString(), ResultEntity.class);
	        notifyCallback(callback, resultEntity);
	    }
	}
	

	/**
	 * With refresh false and a cached list present, the callback can fire twice: first with the
	 * cached list, then with the network result. With refresh true the cache is not shown, but it
	 * still decides how the error listener reacts.
	 */
	public void loadMyClassList(boolean refresh, final ResultCallback callback) {
	    // cache slot 21 holds the last class list response
	    String json = CacheManager.getInstance().getJsonByType(0, 21);
	    
	    // Cached data is delivered synchronously, before the request is even sent.
	    if (!refresh && !StringUtils.isEmpty(json)) {
	        handleClassList(json, callback);
	    }
	    
	    // The request is sent in every case, so CacheListSuccessListener keeps slot 21 current
	    // whether or not the cache was shown.
	    long userId = UserSession.getInstance().getUid();
	    requestManager.myClassList(userId, 
	                new CacheListSuccessListener(this, callback), 
	                
	                new CacheListErrorListener(this, refresh, json, callback)
	    );
	}
	
	/**
	 * Unlike loadMyClassList, the cached bureau list is not shown first; CachedErrorListener
	 * replays it only when the request fails.
	 */
	public void loadClassBureau(final ResultCallback callback) {
	    // cache slot 31 holds the last bureau class list response
	    String json = CacheManager.getInstance().getJsonByType(0, 31);
	    
	    long userId = UserSession.getInstance().getUid();
	    requestManager.myClassListBureau(userId, new CachedSuccessListener(this, callback), 
	                new CachedErrorListener(this, json, callback));
	}
	
	/**
	 * Builds a MyClassListBureauEntity from a bureau reply. It runs for both live and cached
	 * replies, and only success replies are written to slot 31.
	 */
	void handleClassListBureau(String json, ResultCallback callback) {
	    if (isResultSuccess(json)) {
	        // Saving after the success check keeps failure replies out of the bureau cache.
	        CacheManager.getInstance().saveJsonByType(json.toString(), 31, 0);
	        
	        MyClassListEntity resultEntity = JsonUtils.fromJson(getMessage(json), MyClassListEntity.class);
	        
	        MyClassListBureauEntity bureauList = new MyClassListBureauEntity();
	        bureauList.grade = resultEntity.grade;
	        bureauList.count = resultEntity.count;
	        bureauList.lastApply = resultEntity.lastApply;
	        bureauList.module = resultEntity.module;
	        bureauList.applies = resultEntity.applies;
	        
	        bureauList.administratorList = new ArrayList<MyClassEntity>();
	        bureauList.joinList = new ArrayList<MyClassEntity>();
	        // Example: items with grades 1, 2, 1 give two administrator entries and one joined
	        // entry; any grade other than 1 counts as joined.
	        for (MyClassEntity item: resultEntity.list) {
	            if (item.grade == 1) {
	                bureauList.administratorList.add(item);
	            } else {
	                bureauList.joinList.add(item);
	            }
	        }
	        
	        notifyCallback(callback, bureauList);
	        
	    } else {
	        ResultEntity resultEntity = JsonUtils.fromJson(json, ResultEntity.class);
	        notifyCallback(callback, resultEntity);
	    }
	}
	
	/**
	 * The reply is parsed whole into ParenthoodListEntity, without the success check that the
	 * handle methods use.
	 */
	public void loadParenthoodList(final ResultCallback callback) {
		requestManager.parenthoodList(
				new ParenthoodSuccessListener(this, callback),
				new ClassListErrorListener(this, callback));
	}
	
	/**
	 * Used for both the cached slot 21 text and live replies. On success only the message part is
	 * parsed into MyClassListEntity; anything else becomes a ResultEntity.
	 */
	void handleClassList(String json, ResultCallback callback) {
		if (isResultSuccess(json)) {
			MyClassListEntity resultEntity = JsonUtils.fromJson(getMessage(json), MyClassListEntity.class);
			notifyCallback(callback, resultEntity);
		} else {
			ResultEntity resultEntity = JsonUtils.fromJson(json, ResultEntity.class);
			notifyCallback(callback, resultEntity);
		}
	}
	

	/**
	 * A null code is sent as an empty string, so the request always carries the parameter.
	 */
	public void joinClassWithCode(long userId, String code, final ResultCallback callback) {
		if (code == null) {
			code = "";
		}
		requestManager.joinClassList(userId, code,
				new JoinListSuccessListener(this, callback),
				new JoinListErrorListener(this, callback));
	}
	
	/**
	 * Uses an upload task listener instead of a success and error pair; only the final result text
	 * reaches the callback, parsed as ResultEntity.
	 */
	public void setClassAvatar(long classId, long memberId, final String remark,
	        final ResultCallback callback) {
		requestManager.setClassAvatar(classId, memberId, remark, new UploadCallback(this, callback));
	}
	
	/**
	 * Every reply is parsed whole into ResultEntity whatever its flag, and a network error gives
	 * null.
	 */
	public void setClassJoinPerm(long classId, long memberId, int grade, final ResultCallback callback) {
		requestManager.setClassJoinPerm(classId, memberId, grade,
				new ResultTrySuccessListener(this, callback),
				new ResultErrorNullListener(this, callback));
	}
	
	public void setClassIntro(long classId, long userId, String apply, final ResultCallback callback) {
		requestManager.setClassIntro(classId, userId, apply, new ClassIntroResponseListener(this, callback), new ClassIntroErrorListener(this, callback));
	}
	
	/**
     * 移除群成员
     */
    public void classSetting(long classId, long memberId, final ResultCallback callback) {
        requestManager.classSetting(classId, memberId, new ClassSettingResponseListener(this, callback), new ClassSettingErrorListener(this, callback));
    }
    
	public void classMembers(long classId, long userId, int state,
			final ResultCallback callback) {
		requestManager.classMembers(classId, userId, state,
				new MemberListResponseListener(this, callback),
				new MemberListErrorListener(this, callback));
	}
	
	public void teachers(long classId, long userId,
			final ResultCallback callback) {
		requestManager.teachers(classId, userId,
				new MasterListResponseListener(this, callback),
				new MasterListErrorListener(this, callback));
	}
	
	public void removeClassMember(long classId, long applyId, long memberId, final ResultCallback callback) {
		requestManager.removeClassMember(classId, applyId, memberId,
				new ResultOnlyResponseListener(this, callback),
				new ClassResultErrorListener(this, callback));
	}
	
	public void setClassMaster(int module, long classId, long userId, long categoryId,
			final ResultCallback callback) {
		requestManager.setClassMaster(module, classId, userId, categoryId,
				new ResultOnlyResponseListener(this, callback),
				new ClassActionErrorListener(this, callback));
	}
	
	public void addFriendByType(int type, final ResultCallback callback) {
		long userId = UserSession.getInstance().getUid();
		requestManager.addFriendByType(type, userId, 
				new ClassActionResponseListener(this, callback),
				new ClassActionErrorNotifier(this, callback));
	}
	

	
	public void yeargrade(long userId, final ResultCallback callback) {
		requestManager.yeargrade(userId, 
				new YearGradeListResponseListener(this, callback),
				new YearGradeErrorListener(this, callback));
	}
	
	/**
	 * Only one listener is held; a later setListener replaces the earlier one, and passing null
	 * clears it.
	 */
	private Listener listener;
	
	public interface Listener {
		void onChanged();
	}
	
	public void setListener(Listener listener) {
		this.listener = listener;
	}
	
	/**
	 * Does nothing when no listener is registered. No request method in this class calls it, so
	 * callers fire it themselves.
	 */
	public void notifyListener() {
		if (listener != null) {
			listener.onChanged();
		}
	}
	
	public void classTable(String joinCode, final ResultCallback callback) {
		requestManager.classTable(joinCode,
                        new MessageCacheResponseListener(this, callback),
                        new MessageCacheErrorListener(this, callback));
	}

	/**
	 * 得到班级相册列表
	 */
	public void delClassForum(String timestamp, final ResultCallback callback) {
        // This method and the ones below call RequestEngine.getInstance() directly instead of the
        // inherited requestManager field.
        RequestEngine.getInstance().delClassForum(timestamp,
                        new ClassOperationResponseListener(this, callback),
                        new ClassOperationErrorListener(this, callback));
	}
	/**
	 * 班级公告列表
	 */
	public void delHomeworkReply(String lastTime, final ResultCallback callback) {
        RequestEngine.getInstance().delHomeworkReply(lastTime,
                        new ClassUpdateResponseListener(this, callback),
                        new ClassUpdateErrorListener(this, callback));
	}
	/**
	 * 班级类型列表
	 */
	public void classTypes(long classId, final ResultCallback callback) {
        RequestEngine.getInstance().classTypes(classId,
                        new ClassTypeListResponseListener(this, callback),
                        new ClassTypeListErrorListener(this, callback));
	}

	/**
	 * 设置公告
	 */
	public void setClassName(long classId, String content,
			final ResultCallback callback) {
        RequestEngine.getInstance().setClassName(classId, content,
                        new NullableResultResponseListener(this, callback),
                        new NullableResultErrorListener(this, callback));
	}

	/**
	 * 删除公告
	 */
	public void setClassYear(long classId, String noticeIds,
			final ResultCallback callback) {
        RequestEngine.getInstance().setClassYear(classId, noticeIds,
                        new ClassYearResponseListener(this, callback),
                        new ClassYearErrorListener(this, callback));
	}

	public void setClassType(long userId, int joinRole,
			final ResultCallback callback) {
        RequestEngine.getInstance().setClassType(userId, joinRole,
                        new ClassTypeResponseHandler(this, callback),
                        new ClassTypeErrorHandler(this, callback));
	}

	public void loadClassMemberByRole(String classId, int role,
			final ResultCallback callback) {
		// As in joinClassWithCode, a null id is replaced by an empty string before the request is
		// sent.
		if (classId == null) {
			classId = "";
		}
		requestManager.classes(classId, role,
				new JoinClassListResponseListener(this, callback),
				new ErrorFallbackListener(this, callback));
	}

    /**
     * 获取个人用户在班级内的申请信息
     */
    public void cancelApply(long userid, long classId,
            final ResultCallback callback) {
        requestManager.cancelApply(userid, classId,
                new ResultParseListener(this, callback),
                new ResultFallbackErrorListener(this, callback));
    }

	public void homeworkCompletion(long classId, long memberId, int type,
			final ResultCallback callback) {
		requestManager.homeworkCompletion(classId, memberId, type,
				new ArrayListResponseListener(this, callback),
				new VoidErrorCallback(this, callback));
	}

	public void homeworkThumbnails(long classId, long userId, long userId2,
			final ResultCallback callback) {
		requestManager.homeworkThumbnails(classId, userId, userId2,
				new HomeworkContentResponseListener(this, callback),
				new HomeworkErrorListener(this, callback));
	}

	public void eduDepartmentDetail(long classId, long userId,
			final ResultCallback callback) {
		requestManager.eduDepartmentDetail(classId, userId,
				new EduDepartmentResponseListener(this, callback),
				new ErrorNotifyCallback(this, callback));
	}

}
