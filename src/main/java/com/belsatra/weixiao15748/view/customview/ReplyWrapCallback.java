/*
 * Passes reply results to the SendView's callBack and reshapes one kind of result on the way.
 */
package com.belsatra.weixiao15748.view.customview;

import com.belsatra.weixiao15748.model.jentity.CircleReplyEntity;
import com.belsatra.weixiao15748.model.jentity.CircleReplyListEntity;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

import java.util.ArrayList;

class ReplyWrapCallback implements ResultCallback {

    SendRequestHandler handler;

    ReplyWrapCallback(SendRequestHandler handler){
        this.handler=handler;
    }

    @Override
    public void onCallback(Object result) {
        if (handler.sendView.callBack != null) {

            if (result instanceof CircleReplyEntity) { // 将这种类型转成帖子回复列表类
                CircleReplyEntity e = (CircleReplyEntity) result;
                // The list holds exactly this one reply.
                CircleReplyListEntity rlist = new CircleReplyListEntity();
                rlist.list = new ArrayList<CircleReplyEntity>();
                rlist.list.add(e);
                // tid is the same forumId that SendRequestHandler sent with sendClassCircleReply,
                // so the receiver sees which thread the reply belongs to.
                rlist.tid = handler.sendView.forumId;
                handler.sendView.callBack.onCallback(rlist);
            } else {
                // Any other result, including null, is passed on unchanged.
                handler.sendView.callBack.onCallback(result);
            }
        }
    }
}
