package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

public class LeaveRequests extends JsonControllerBase {
  private static LeaveRequests instance;

  /**
   * Lazily creates one shared instance. There is no locking, so two threads calling this at the
   * same moment can each build their own instance.
   */
  public static LeaveRequests getInstance() {
    if (instance == null) {
      instance = new LeaveRequests();
    }
    return instance;
  }

  /**
   * 获取请假统计
   */
  public void getLeaveStats(long schoolID, long userId, ResultCallback callback) {
    // A failed request reaches the callback as null, the same value a null response body gives, so
    // callers cannot tell the two apart.
    requestManager.leaveStats(schoolID, userId, new StatsResponseListener(this, callback), new LeaveStatsErrorListener(this, callback));
  }

  public void getLeaveOptions(long userId, ResultCallback callback) {
    // Each call builds a fresh listener pair bound to this controller and the caller's callback,
    // so concurrent requests never share a callback.
    requestManager.leaveListOptions(userId, new OptionsResponseListener(this, callback), new EmptyErrorListener(this, callback));
  }

  /**
   * 获取请假详情
   */
  public void getLeaveDetail(long userId, ResultCallback callback) {
    requestManager.leaveDetail(userId, new LeaveDetailJsonListener(this, callback), new LeaveDetailErrorListener(this, callback));
  }

  /**
   * 获取请假统计详情
   */
  public void getLeaves(long schoolID, int typeId, int pageIndex, long classId, ResultCallback callback) {
    // pageIndex is passed through unchanged; paging rules are left to the server.
    requestManager.leaves(schoolID, typeId, pageIndex, classId, new LeaveListJsonListener(this, callback), new LeaveListErrorListener(this, callback));
  }

  /**
   * 获取请假消息列表
   */
  public void getMyLeaves(long userId, int typeId, int businessID, ResultCallback callback) {
    // The error side uses StatsErrorListener, which only hands null to the callback.
    requestManager.myLeaves(userId, typeId, businessID, new MyLeaveListResponseListener(this, callback), new StatsErrorListener(this, callback));
  }

  public void getSomeoneLeaves(long userId, long teacherId, int type, int typeID, long startTime, long endTime, ResultCallback callback) {
    // Success is parsed as a LeaveListEntity from the response's message part, not as a
    // ResultEntity.
    requestManager.someoneLeaves(userId, teacherId, type, typeID, startTime, endTime, new LeaveListResponseListener(this, callback), new SomeoneLeavesErrorListener(this, callback));
  }

  /**
   * 审批请假
   *
   * @param userID     用户ID
   * @param recordID   请假记录ID
   * @param opinion    理由
   * @param approvalID 审批ID
   */
  public void approveLeave(long userID, long recordID, String opinion, long approvalID, ResultCallback callback) {
    // The raw server result goes to the callback unchecked, so the caller must inspect the
    // ResultEntity for success.
    requestManager.redirectLeave(userID, recordID, opinion, approvalID, new RedirectLeaveResponseListener(this, callback), new RedirectLeaveErrorListener(this, callback));
  }

  /**
   * 不审批请假
   */
  public void rejectLeave(long userID, long recordID, String opinion, ResultCallback callback) {
    // Unlike approveLeave, no approval ID is sent.
    requestManager.rejectLeave(userID, recordID, opinion, new RejectLeaveResponseListener(this, callback), new RejectLeaveErrorListener(this, callback));
  }

  /**
   * 同意请假
   *
   * @param userID   用户ID
   * @param recordID 请假ID
   */
  public void agreeLeave(long userID, long recordID, ResultCallback callback) {
    requestManager.leaveAgree(userID, recordID, new LeaveAgreeResponseListener(this, callback), new LeaveAgreeErrorListener(this, callback));
  }

  /***
   * 获取审批历史信息
   *
   * @param userID   用户ID
   * @param recordID 请假ID
   */
  public void revokeLeave(long userID, long recordID, ResultCallback callback) {
    requestManager.revocation(userID, recordID, new LeaveRevocationResponseListener(this, callback), new LeaveRevocationErrorListener(this, callback));
  }

  /***
   * @param userID    用户ID
   * @param roleType  权限标识
   */
  public void viewCarbon(long userID, long roleType, ResultCallback callback) {
    // The callback gets a list of LeaveSeeInformThePeopleEntity, or null on failure or an empty
    // message.
    requestManager.viewCarbon(userID, roleType, new OptionsListResponseListener(this, callback), new ViewCarbonErrorListener(this, callback));
  }

  /***
   * 请假申请
   *
   * @param userID    人员ID
   * @param startTime 开始时间
   * @param endTime   结束时间
   * @param sponsor   发起人
   */
  public void createLeaveRequest(String userID, String startTime, String endTime, String mediaInfo, String sponsor, int type,
      String leaveType, long hour, String remarks, ResultCallback callback) {
    // Every field is sent as given. Times and the user ID are strings here, unlike getSomeoneLeaves,
    // which takes numeric times.
    requestManager.leaveApply(userID, startTime, endTime, mediaInfo, sponsor, type, leaveType, hour, remarks, new LeaveApplyResponseListener(this, callback), new LeaveApplyErrorListener(this, callback));
  }

  /***
   * 请假申请
   */
  public void updateLeaveRequest(long recordID, String userID, String startTime, String endTime, String mediaInfo, String sponsor, int type,
      String leaveType, long hour, String remarks, ResultCallback callback) {
    // Same as createLeaveRequest, plus the recordID of the request being updated.
    requestManager.leaveAgain(recordID, userID, startTime, endTime, mediaInfo, sponsor, type, leaveType, hour, remarks, new LeaveAgainResponseListener(this, callback), new LeaveAgainErrorListener(this, callback));
  }

  /***
   * 获取班级请假统计详情
   *
   * @param schoolID 学校ID
   * @param userID   人员ID
   * @param roleID   权限ID
   * @param wellID   业务ID
   * @param type     类型
   */
  public void getLeaveStatsByClass(long schoolID, long userID, long roleID, int wellID, int type, ResultCallback callback) {
    requestManager.setLeaveStatisticalDetail(schoolID, userID, roleID, wellID, type, new StatisticalDetailResponseListener(this, callback), new LeaveStatisticalDetailErrorListener(this, callback));
  }

  /**
   * 取消请假
   *
   * @param schoolID   学校ID
   * @param userID     用户ID
   * @param businessID 业务ID
   * @param type       类型
   */
  public void cancelLeave(long schoolID, long userID, long businessID, int type, ResultCallback callback) {
    // The response is parsed as LeaveStatisticalDetailNewEntity, even though this cancels a leave.
    requestManager.setLeaveStatisticalDetailNew(schoolID, userID, businessID, type, new StatisticalDetailNewResponseListener(this, callback), new LeaveStatisticalDetailNewErrorListener(this, callback));
  }

  /***
   *
   * 查询请假记录
   *
   * @param schoolID      学校ID
   * @param userID        用户ID
   * @param businessID    业务ID
   * @param startDate     开始时间
   * @param endDate       结束时间
   */
  public void destroyOrAddLeave(long schoolID, String userID, String businessID, String startDate, String endDate, String approveRelust, int birdSortType, ResultCallback callback) {
    // approveRelust and birdSortType are passed through unchanged.
    requestManager.destroyOrAddLeave(schoolID, userID, businessID, startDate, endDate, approveRelust, birdSortType, new DestroyOrAddLeaveListener(this, callback), new NullErrorListener(this, callback));
  }
}
