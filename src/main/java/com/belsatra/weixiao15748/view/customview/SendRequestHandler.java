package com.belsatra.weixiao15748.view.customview;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request2.WikiController;

/**
 * Sends the reply to the endpoint chosen by sendView.replyType, using the ReplyTextHolder in
 * msg.obj.
 */
class SendRequestHandler extends Handler{
    SendView sendView;

    SendRequestHandler(SendView sendView){
        this.sendView=sendView;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        // msg.obj must be a ReplyTextHolder, or the cast throws ClassCastException.
        SendView.ReplyTextHolder holder = (SendView.ReplyTextHolder) msg.obj;

        // 按回复类型调用对应的发送接口
        if (sendView.replyType == 1) {
            sendView.forumsController.replyForums(holder.second, holder.third, sendView.secondaryId, "" + sendView.cid, sendView.pttPath, holder.first, new ForwardCallbackOne(this));

        } else if (sendView.replyType == 0) {
            sendView.forumsController.replyClassNews(holder.second, holder.third, sendView.secondaryId, "" + sendView.cid, sendView.pttPath, holder.first, new ForwardCallbackZero(this));

        } else if (sendView.replyType == 3) {
            sendView.forumsController.replyClassThread(holder.second, holder.third, sendView.secondaryId, "" + sendView.cid, sendView.pttPath, holder.first, new StatLoggingCallbackThree(this));

        } else if (sendView.replyType == 4) {
            // Type 4 wraps a single reply entity into a list before it reaches callBack.
            sendView.newsController.sendClassCircleReply(sendView.forumId, holder.third, holder.second, new ReplyWrapCallback(this));
        } else if (sendView.replyType == 5) { // 回复 Wiki
            WikiController.getInstance().commentWiki(String.valueOf(sendView.secondaryId), holder.third, holder.second, new ForwardCallbackFive(this));
        } else if (sendView.replyType == 6) {
            sendView.circleController.postNewsReply(AppConstants.serverAppId, sendView.forumId, holder.third, holder.second, new StatLoggingCallbackSix(this));
        }else if(sendView.replyType== 2){
            sendView.forumsController.replyTask(holder.second, holder.third, sendView.secondaryId, ""+sendView.cid, sendView.pttPath, holder.first, new StatLoggingCallbackTwo(this));
        }else if (sendView.replyType == 7) {
            sendView.teacherController.addGrowingComment(sendView.cid,sendView.sendId,sendView.secondaryId,holder.third, holder.second, new ForwardCallbackSeven(this));
        }else  if (sendView.replyType == 8) {
            sendView.teacherController.addConditionComment(sendView.cid,sendView.sendId,sendView.secondaryId,holder.third, holder.second, new ForwardCallbackEight(this));
        }else  if(sendView.replyType == 9){
            sendView.teacherController.addScoreComment(sendView.cid,sendView.sendId,sendView.secondaryId,holder.third, holder.second, new ForwardCallbackNine(this));
        }else  if(sendView.replyType == 10){
            sendView.forumsController.homeworkReply(holder.second, holder.third, sendView.secondaryId, ""+sendView.cid, sendView.pttPath, 0, new ForwardCallbackTen(this));
        }else  if(sendView.replyType == 15){
            sendView.forumsController.homeworkReply(holder.second, holder.third, sendView.secondaryId, ""+sendView.cid, sendView.pttPath, 1, new ForwardCallbackFifteen(this));
        }else if (sendView.replyType == 11) {
            // Types 11, 12 and 13 share one call and differ only in the leading 1, 2 or 3.
            sendView.dataManager.loadPageByText(1,sendView.secondaryId,sendView.cid,holder.third,holder.second,new ForwardCallbackEleven(this));
        }else if (sendView.replyType == 12) {
            sendView.dataManager.loadPageByText(2, sendView.secondaryId, sendView.cid, holder.third, holder.second, new ForwardCallbackTwelve(this));
        }else if (sendView.replyType == 13) {
            sendView.dataManager.loadPageByText(3, sendView.secondaryId, sendView.cid, holder.third, holder.second, new ForwardCallbackThirteen(this));
        }else if (sendView.replyType == 14) {
            sendView.circleController.postSchoolRadioReply(AppConstants.serverAppId, sendView.forumId, holder.third,holder.second,new StatLoggingCallbackFourteen(this));
        }else if (sendView.replyType == 16) {
            // Type 16 sends only holder.second, keyed by mailId.
            sendView.settingsManager.schoolMasterMailReply(""+sendView.mailId,holder.second, new ForwardCallbackSixteen(this));
        }
    }
}
