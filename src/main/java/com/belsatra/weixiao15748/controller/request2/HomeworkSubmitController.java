/*
 * Singleton, created on first use, that submits homework by forwarding the title, attachment
 * paths, content and deadline to the inherited requestManager's updatePhotos upload;
 * HomeworkSubmitListener then turns the outcome into a ResultEntity for the callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * 继承了json控制器
 */
public class HomeworkSubmitController extends JsonControllerBase {

    private static HomeworkSubmitController instance;

    public static HomeworkSubmitController getInstance() {
        if (instance == null) {
            instance = new HomeworkSubmitController();
        }
        return instance;
    }

    public void submitHomework(long class_id, String title, String[] attachPathList, long id, String content, String deadline, ResultCallback callback) {
        requestManager.updatePhotos(class_id, title, attachPathList, id, content, deadline, new HomeworkSubmitListener(this, callback));
    }
}
