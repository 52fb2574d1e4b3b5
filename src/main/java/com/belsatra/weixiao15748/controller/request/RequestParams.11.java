package com.belsatra.weixiao15748.controller.request;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.customview.PathUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * Builds the request parameters for each server action. Every request carries "v", "ac" and "op"
 * to pick the endpoint, plus "sid", "app" and usually "uid" and "cid". These are HashMaps, so the
 * order of the put calls has no effect on the result, but a repeated put of the same key would
 * replace the earlier value. The user id is read from UserSession when each method is called, so
 * the parameters reflect whoever is logged in at that moment.
 */
public class RequestParams {

	
	/**
	 * 获取拼车申请详情的参数
	 * 
	 * @param carApplyId
	 * @return
	 */
	public Map<String, String> getCarApplyDetailParams(long carApplyId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "view");

		params.put("sid", AppConstants.serverAppId);
		params.put("id", carApplyId + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 获取维修申请详情
	 * 
	 * @return
	 */
	public Map<String, String> getRepairApplyDetailParams(long repairApplyId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "view");

		params.put("sid", AppConstants.serverAppId);
		params.put("id", repairApplyId + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}


	/**
	 * 获取同意拼车申请的参数
	 * 
	 * @param carApplyId
	 * @return
	 */
	public Map<String, String> getCarApplyAgreeParams(long schoolId, long carApplyId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "accept");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", carApplyId + "");

		return params;
	}

	/**
	 * 获取同意维修申请的参数（1）
	 * 
	 * @return
	 */
	public Map<String, String> getRepairApplyOkParams(long schoolId,long repairApplyId,String note) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "accept");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", repairApplyId + "");
		// A null note is stored as a null value in the map. Other methods in this class use note +
		// "", which turns null into the string "null".
		params.put("note", note);
		return params;
	}

	/**
	 * 获取接受维修申请的参数(2)
	 * 
	 * @return
	 */
	public Map<String, String> getRepairApplyAcceptParams(long schoolId,long repairApplyId,String note) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "accepting");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", repairApplyId + "");
		params.put("note", note);
		return params;
	}


	/**
	 * 删除拼车申请的参数
	 * 
	 * @param carApplyId
	 * @return
	 */
	public Map<String, String> getRemoveCarApplyParams(long carApplyId,
			long schoolId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "withdraw");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", carApplyId + "");

		return params;
	}
	
	/**
	 * 删除报修申请的参数
	 * 
	 * @param repairApplyId cid
	 * @return
	 */
	public Map<String, String> getRemoveRepairApplyParams(long repairApplyId ,long cid) { 
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "withdraw");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", repairApplyId + "");
		return params;
	}

	/**
	 * 获取拼车统计
	 * 
	 * @param from
	 *            统计该时间戳之后的
	 * @param to
	 *            统计该时间戳之前的
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> carPoolingStats(long from, long to, int page,
			int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "statistics");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		// These endpoints are called with "cid" set to 0, not a school id passed in.
		params.put("cid", 0 + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");

		params.put("from", from + "");
		params.put("to", to + "");
		params.put("page", page + "");
		params.put("size", size + "");
		return params;
	}

	/**
	 * 获取拼车选项
	 */
	public Map<String, String> carPoolingOptions() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "listOptions");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0 + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		return params;
	}

	/**
	 * 获取拼车列表
	 * 
	 * @param option
	 *            拼车选项
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> carPooling(long schoolId, int page, int size,
			long option) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "lists");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("option", option + "");
		return params;
	}

	/**
	 * 获取我的拼车列表
	 * 
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> myCarPooling(long schoolId, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "mine");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("page", page + "");
		params.put("size", size + "");
		return params;
	}

	/**
	 * 转发拼车，转发人申请转发时
	 * 
	 * @param id
	 *            拼车id
	 * @param note
	 *            用户备注
	 * @param next
	 *            目标管理员id
	 */
	public Map<String, String> carPoolingRedirect(long id, String note,
			long next) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "redirect");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		// Redirect and reject on CarPooling always send "cid" as "0", while accept and withdraw
		// send the caller's school id.
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("id", id + "");
		params.put("note", note);
		params.put("next", next + "");
		return params;
	}

	/**
	 * 转发拼车，目标管理员拒绝
	 * 
	 * @param id
	 *            拼车id
	 * @param note
	 *            用户备注
	 */
	public Map<String, String> carPoolingReject(long id, String note) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "reject");
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("id", id + "");
		params.put("note", note);
		return params;
	}

	// =====================维修模块开始。
	/**
	 * 获取维修统计
	 * 
	 * @param from
	 *            统计该时间戳之后的
	 * @param to
	 *            统计该时间戳之前的
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> repairItemsStats(long from, long to, int page,
			int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "statistics");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("from", from + "");
		params.put("to", to + "");
		params.put("page", page + "");
		params.put("size", size + "");
		return params;
	}

	/**
	 * 获取维修选项
	 *
	 */
	public Map<String, String> repairItemsOptions(long cid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "listOptions");
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		return params;
	}


	/**
	 * 获取维修列表
	 * 
	 * @param option
	 *            维修选项
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> repairItems(long cid, int page, int size,
			long option) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "lists");
        params.put("app", AppInfo.getAppId());
        params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("option", option + "");
		return params;
	}

	/**
	 * 获取我的维修列表
	 * 
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> myRepairItems(long cid, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "mine");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("page", page+"");
		params.put("size", size+"");
		return params;
	}

	/**
	 * 延迟提交维修
	 * @param cid
	 * @param id
	 * @param note
	 * @param next
	 * @return
	 */
	public Map<String, String> repairItemsRedirect(long cid,long id,String note, long next) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "redirect");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("id", id+"");
		params.put("note", note);
		params.put("next", next+"");
		return params;
	}
	
	/**
	 * 延迟提交维修(接受申请时)
	 * @param cid
	 * @param id
	 * @param note
	 * @param next
	 * @return
	 */
	public Map<String, String> repairItemsRedirectAtAccept(long cid,long id,String note, long next) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "acceptredirect");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("id", id+"");
		params.put("note", note);
		params.put("next", next+"");
		return params;
	}
	

	/**
	 * 拒绝提交维修
	 * 
	 * @param id
	 *            维修id
	 * @param note
	 *            用户备注
	 */
	public Map<String, String> repairItemsReject(long cid, long id, String note) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "reject");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("id", id+"");
		params.put("note", note);
		return params;
	}
	
	
	// ====================公共模块开始，摄像头
	public Map<String, String> cameraDetail(long sid, String snumber) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Camera");
		params.put("op", "view");

		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("cid", sid + "");
		params.put("camera", snumber);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * The name argument is sent under the key "settings", not "name".
	 */
	public Map<String, String> updateCamera(long sid, String number, int status, String name) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Camera");
		params.put("op", "update");

		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("cid", sid + "");
		params.put("camera", number);
		params.put("status", status+"");
		// The key here is "settings", even though the parameter is called name.
		params.put("settings", name);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public Map<String, String> getCameraList(long sid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Camera");
		params.put("op", "lists");

		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("cid", sid + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}


	/**
	 * This request sends no "cid". It identifies the camera by "sn" alone.
	 */
	public Map<String, String> getSnToken(String sn) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Camera");
		params.put("op", "token");

		params.put("sn", sn);
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	// ====================审批模块开始
	public MultipartEntity sendDocumentApprovalApply(String title, String note, String[] documentImageUrls, long auditor, String carbons) {
		// Everything is sent as multipart form parts rather than a string map, because this is the
		// only request here that carries files. Every text part is encoded as UTF-8 so Chinese
		// titles and notes reach the server intact.
		long uid = UserSession.getInstance().getUserId();
		MultipartEntity multipartEntity = new MultipartEntity();
		try {
			multipartEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
            multipartEntity.addPart("app", new StringBody(AppInfo.getAppId(),Charset.forName("UTF-8")));
			multipartEntity.addPart("v", new StringBody("3",Charset.forName("UTF-8")));
			multipartEntity.addPart("ac", new StringBody("Document",Charset.forName("UTF-8")));
			multipartEntity.addPart("op", new StringBody("apply",Charset.forName("UTF-8")));
			multipartEntity.addPart("uid", new StringBody(uid + "",Charset.forName("UTF-8")));
			multipartEntity.addPart("cid", new StringBody("0",Charset.forName("UTF-8")));
			
			multipartEntity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
			multipartEntity.addPart("note", new StringBody(note, Charset.forName("UTF-8")));
			multipartEntity.addPart("audit", new StringBody(auditor + "", Charset.forName("UTF-8")));
			multipartEntity.addPart("carbons", new StringBody(carbons, Charset.forName("UTF-8")));
			// A null image array sends the form without any image parts. Images are numbered from
			// zero in array order, so "png0" pairs with "name0", "png1" with "name1", and so on.
			// For example, two paths produce png0, name0, png1 and name1.
			if (documentImageUrls != null) {
				for (int i = 0; i < documentImageUrls.length; i++) {
					File file = new File(documentImageUrls[i]);
					// Every file is labelled "image/png", whatever its real format.
					FileBody fileBody = new FileBody(file,"image/png");
					multipartEntity.addPart("png" + i, fileBody);

					// 添加对应图片的名字
					String fileName = PathUtils.getFileName(documentImageUrls[i]);
					StringBody name = new StringBody(fileName, Charset.forName("UTF-8"));
					multipartEntity.addPart("name" + i, name);
				}
			}
		} catch (Exception e) {
		}
		return multipartEntity;
	}
	
	/**
	 * 获取文件审批选项
	 *
	 */
	public Map<String, String> DocumentApprovalOptions() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "listOptions");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		return params;
	}
	
	/**
	 * 获取文件审批列表
	 * 
	 * @param option
	 *            文件审批选项
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> documentApprovalListParams(int page, int size,
			long option) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "lists");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUserId() + ""); 
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("option", option + "");
		return params;
	}
	
	/**
	 * 获取自己的文件审批列表
	 * @param page
	 * @param size
	 * @return
	 */
	public Map<String, String> mydocumentApprovalPooling(int page,int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "mine");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("page", page + "");
		params.put("size", size + "");
		return params;
	}
	
	/**
	 * 获取文件审批申请详情的参数
	 * 
	 * @param documentApprovalId
	 * @return
	 */
	public Map<String, String> getDocumentApprovalDetailParams(
			long documentApprovalId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "view");

		params.put("sid", AppConstants.serverAppId);
		params.put("id", documentApprovalId + "");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * 文件审批批准
	 * 
	 */
	public Map<String, String> getDocumentAgreeParams(long documentId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "accept");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", documentId + "");
		// Approval always sends an empty note, so the user's remarks are never forwarded with it.
		params.put("note", "");
		return params;
	}
	
	/**
	 * 删除文件申请的参数
	 * 
	 * @param documentId
	 * @return
	 */
	public Map<String, String> getRemoveDocumentApplyParams(long documentId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "withdraw");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUserId() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", documentId + "");

		return params;
	}
	
	/**
	 * 延迟批文件审批
	 * 
	 */
	public Map<String, String> documentApprovalRedirect(long id,String note, long next) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "redirect");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("id", id+"");
		params.put("note", note);
		params.put("next", next+"");
		return params;
	}
	
	/**
	 * 拒绝文件审批
	 * 
	 * @param id
	 *            文件审批id
	 * @param note
	 *            用户备注
	 */
	public Map<String, String> documentApprovalReject(long id, String note) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "reject");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("id", id+"");
		params.put("note", note);
		return params;
	}
	
	/**
	 * 获取抄送人
	 * 
	 * @return
	 */
	public Map<String, String> documentApprovalCarbon(long documentId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "carbons");
		
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("app", AppInfo.getAppId());
		params.put("id", documentId+"");
		return params;
	}
	
	
	//获取邮件收发列表
	public Map<String, String> getMailList(int page, int size, int flag) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("v", "3");
		map.put("ac", "Email");
		map.put("op", "lists");
		
		map.put("app", AppInfo.getAppId());
		map.put("sid", AppConstants.serverAppId);
		map.put("cid", "0");
		map.put("uid", UserSession.getInstance().getUserId()+"");
		map.put("page", page+"");
		map.put("size", size+"");
		// The flag argument is sent under the key "option".
		map.put("option", flag+"");
		return map;
	}
	
	
	/**
	 * 获取收发邮件详情
	 * @param id
	 * @return
	 */
	public Map<String, String> getSchoolMasterMailDetailParams(long id) {
		Map<String, String> params = new HashMap<String, String>();		
		params.put("v", "3");
		params.put("ac", "Email");
		params.put("op", "view");
		
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("app", AppInfo.getAppId());
		params.put("id", id+"");
		return params;
	}
	
	/**
	 * 获取收发邮件回复参数
	 * @return
	 */
	public Map<String, String> getSchoolMasterMailReplyParams(String id,String content) {
		Map<String, String> params = new HashMap<String, String>();		
		params.put("v", "3");
		params.put("ac", "Email");		
		params.put("op", "reply");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("id", id+"");
		params.put("content", content);

		return params;
	}
	
	/**
	 * 获取删除邮件的参数
	 */
	public Map<String, String> getDelMailParams(long id,String note) {
		// This request carries no "cid".
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Email");
		params.put("v", "3");
		params.put("op", "delete");
		
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("id", id+"");
		// Appending "" turns a null note into the literal text "null".
		params.put("note", note+"");
		params.put("app", AppInfo.getAppId());
		return params;
	}
	

	/**
	 * 获取教育局详情
	 * @param bureauId
	 * @param eid
	 */
	public Map<String, String> getEduDepartmentDetailParams(long bureauId,long eid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Bureau");
		params.put("v", "2");
		params.put("op", "department");
		
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", bureauId+"");
		// Here "uid" carries the eid argument, not the logged-in user's id.
		params.put("uid", eid+"");
		params.put("app", AppInfo.getAppId());
		
		return params;
	}


	/**
	 * 获取审核消息的参数
	 * @param page
	 * @param size
	 * @param read
	 * @return
	 */
	public Map<String, String> getExaminMessageParams(int page, int size,int read) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Message");
		params.put("op", "audits");

		params.put("sid", AppConstants.serverAppId);
		params.put("uid",UserSession.getInstance().getUserId() + "");
		params.put("app", AppInfo.getAppId());
		params.put("page", page+"");
		params.put("size", size+"");
		params.put("audit", read+"");
		return params;
	}


	/**
	 * 通过学校的sid获取该学校所属教育局的数据
	 * @param searchSid
	 * @param bpage
	 * @param bsize
	 * @return
	 */
	public Map<String, String> getBureauNewsListFromSidParams(String searchSid, int bpage, int bsize) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Message");
		params.put("v", "3");
		params.put("op", "threads");
		
		params.put("sid", searchSid);
		params.put("page", bpage+"");
		params.put("size", bsize+"");
		params.put("app", AppInfo.getAppId());
		params.put("uid", UserSession.getInstance().getUserId()+"");
		return params;
	}
}
