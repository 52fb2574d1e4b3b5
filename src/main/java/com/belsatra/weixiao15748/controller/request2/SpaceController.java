/*
 * Entry point for growth space features. It opens the growth space screens with request codes,
 * turns space profile JSON into entities, and raises local notifications from pushed space JSON.
 * It also fires the space, comment, score, physical and body requests. Each request method only
 * pairs a new response listener and a new error listener, built around this controller and the
 * caller's callback, and passes them to RequestEngine or the inherited requestManager, so parsing
 * and delivery happen in those listeners when the network answers.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.app.Activity;
import android.content.Intent;

import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.SpaceNotificationEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceProfileEntity;
import com.belsatra.weixiao15748.view.activity.growthspace.GrowthMainActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.SpaceStatusActivity;

import org.json.JSONObject;

public class SpaceController extends JsonControllerBase {
    /**
     * Request code for GrowthMainActivity. openGrowthMainForResult passes the same value as a
     * literal, so the two must change together.
     */
    public static final int REQUEST_GROWTH_MAIN = 500001;
    /**
     * Request code used by openSpaceStatusForResult, so onActivityResult can recognise a return
     * from the space status screen.
     */
    public static final int REQUEST_SPACE_STATUS = 500002;
    // Within 16 bits: the class tab's FragmentActivity starts the entry too, and refuses larger codes.
    public static final int REQUEST_SPACE_ENTRY = 50003;

    /**
     * Reads the profile's school flag; a null profile counts as not a school space.
     */
    public boolean isSchoolSpace(SpaceProfileEntity space) {
        if (space != null) {
            return space.school;
        }
        return false;
    }

    /**
     * True only for a non-null profile whose number is nonzero; for example, number 0 gives false.
     */
    public boolean hasNumber(SpaceProfileEntity space) {
        if (space != null) {
            return (space.number != 0);
        }
        return false;
    }

    /**
     * Only space values 1 and 2 count as growth spaces; any other value, or a null profile, gives
     * false.
     */
    public boolean isGrowthSpace(SpaceProfileEntity space) {
        if (space != null) {
            return ((space.space == 1) || (space.space == 2));
        }
        return false;
    }

    /**
     * Sends a paged footprints request through the RequestEngine singleton. etag and scope are
     * passed through unchanged, and both listeners share the caller's callback.
     */
    public void footprints(long cid, int page, int pageSize, long etag, int scope,
            ResultCallback callback) {
        RequestEngine.getInstance().footprints(cid, page, pageSize, etag, scope,
                new FootprintsResponseListener(this, callback),
                new TeacherFootprintsErrorListener(this, callback));
    }

    /**
     * Parses pushed JSON as a SpaceNotificationEntity and, when that succeeds, posts it with
     * notifyExamScoreDetail using its description, title, pid, cid, number and mid. Any exception,
     * including one from a null response, is logged and swallowed.
     */
    public void addSpaceNotification(JSONObject response) {
        try {
            SpaceNotificationEntity entity = JsonUtils.fromJson(response.toString(),
                    SpaceNotificationEntity.class);
            if (entity != null) {
                AppNotificationManager.getInstance().notifyExamScoreDetail(entity.description,
                        entity.title, entity.pid, entity.cid, entity.number, entity.mid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the same way as addSpaceNotification but posts the entity with notifyPhysical;
     * exceptions are likewise only logged.
     */
    public void removeSpaceNotification(JSONObject response) {
        try {
            SpaceNotificationEntity entity = JsonUtils.fromJson(response.toString(),
                    SpaceNotificationEntity.class);
            if (entity != null) {
                AppNotificationManager.getInstance().notifyPhysical(entity.description, entity.title,
                        entity.pid, entity.cid, entity.number, entity.mid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a comment deletion by message type: 7 goes to the growing space path, and 8 or 9 go
     * to the physical path. Any other type sends no request and never invokes the callback.
     */
    public void deleteCommentByType(int msgType, String spaceId, ResultCallback callback) {
        if (msgType == 7) {
            deleteGrowingComment(spaceId, callback);
        } else if ((msgType == 8) || (msgType == 9)) {
            deletePhysicalComment(spaceId, callback);
        }
    }

    public void deleteGrowingComment(String spaceId, ResultCallback callback) {
        delSpaceReply("GrowingSpace", "commentDelete", spaceId, callback);
    }

    public void deletePhysicalComment(String spaceId, ResultCallback callback) {
        delSpaceReply("Physical", "commentDelete", spaceId, callback);
    }

    /**
     * Shared deletion path: type selects the space module and action the operation, such as
     * GrowingSpace or Physical with commentDelete. DeleteSpaceReplyResponseListener handles the
     * reply.
     */
    public void delSpaceReply(String type, String action, String spaceId,
            ResultCallback callback) {
        RequestEngine.getInstance().delSpaceReply(type, action, spaceId,
                new DeleteSpaceReplyResponseListener(this, callback),
                new PhysicalErrorListener(this, callback));
    }

    /**
     * The three add methods differ only in the type and action they pass to sendComment:
     * GrowingSpace with comment, Physical with commentCondition, and Physical with commentScore.
     */
    public void addGrowingComment(long uid, long gid, long pid, String comment,
            String spaceId, ResultCallback callback) {
        sendComment("GrowingSpace", "comment", uid, gid, pid, comment, spaceId, callback);
    }

    public void addConditionComment(long uid, long gid, long pid, String comment,
            String spaceId, ResultCallback callback) {
        sendComment("Physical", "commentCondition", uid, gid, pid, comment, spaceId, callback);
    }

    public void addScoreComment(long uid, long gid, long pid, String comment,
            String spaceId, ResultCallback callback) {
        sendComment("Physical", "commentScore", uid, gid, pid, comment, spaceId, callback);
    }

    /**
     * Shared send path for comments. uid, gid, pid, the text and spaceId are passed unchanged to
     * RequestEngine's sendSpaceReply.
     */
    public void sendComment(String type, String action, long uid, long gid, long pid,
            String comment, String spaceId, ResultCallback callback) {
        RequestEngine.getInstance().sendSpaceReply(type, action, uid, gid, pid, comment, spaceId,
                new SpaceReplyResponseListener(this, callback),
                new SpaceReplyErrorListener(this, callback));
    }

    /**
     * From here on, requests go through the inherited requestManager instead of the RequestEngine
     * singleton. Each one still pairs a new response listener and error listener around the
     * caller's callback.
     */
    public void physicalList(long cid, int scope, int page, long etag, ResultCallback callback) {
        requestManager.physicalList(cid, scope, page, etag,
                new PhysicalListResponseListener(this, callback),
                new PhysicalListErrorListener(this, callback));
    }

    public void bodyDetail(long cid, long pid, long gid, ResultCallback callback) {
        requestManager.bodyDetail(cid, pid, gid,
                new BodyDetailResponseListener(this, callback),
                new FootprintsErrorListener(this, callback));
    }

    /**
     * Unlike the other requests, addBody and editBody give requestManager a single upload listener
     * and no separate error listener.
     */
    public void addBody(long cid, String name, String head, String tail, String msg, String classCode, String[] photo, ResultCallback callback) {
        requestManager.addBody(cid, name, head, tail, msg, classCode, photo, new AddBodyUploadListener(this, callback));
    }

    public  void editBody(long sid, long pid, String name, String head, String tail, String msg, String classCode, String[] photo, String updateInfo, ResultCallback callback) {
        requestManager.editBody(sid, pid, name, head, tail, msg, classCode, photo, updateInfo, new EditBodyUploadListener(this, callback));
    }

    public void spaceStatus(long cid, ResultCallback callback) {
        requestManager.spaceStatus(cid, new SpaceStatusOrResultResponseListener(this, callback),
                new SpaceStatusErrorListener(this, callback));
    }

    public void spaceStatusNew(long cid, ResultCallback callback) {
        requestManager.spaceStatusNew(cid, new SpaceStatusNewOrResultResponseListener(this, callback),
                new SpaceStatusNewErrorListener(this, callback));
    }

    public void growthModules(String code, ResultCallback callback) {
        requestManager.growthModules(code, new GrowthMainOrResultResponseListener(this, callback),
                new GrowthMainErrorListener(this, callback));
    }

    public void scoresDetail(String spaceId, long source, long etag, int page, int rows, ResultCallback callback) {
        requestManager.scoresDetail(spaceId, source, etag, page, rows, new ScoresDetailResponseListener(this, callback),
                new ExamScoreErrorListener(this, callback));
    }

    public void totalScoreList(String type, int source, int rows, long term, ResultCallback callback) {
        requestManager.totalScoreList(type, source, rows, term, new ExamScoreOrResultResponseListener(this, callback),
                new TotalScoreListErrorListener(this, callback));
    }

    /**
     * startTime is a String while endTime is a long; both are forwarded as given, with no
     * conversion here.
     */
    public void singleScoreList(String startTime, long endTime, int source, int term, ResultCallback callback) {
        requestManager.singleScoreList(startTime, endTime, source, term, new SingleScoreListResponseListener(this, callback),
                new ChartListErrorListener(this, callback));
    }

    public void scoreChart(String startTime, long endTime, ResultCallback callback) {
        requestManager.scoreChart(startTime, endTime, new ChartListOrResultResponseListener(this, callback),
                new SiftCourseListErrorListener(this, callback));
    }

    public void chartSiftList(String name, ResultCallback callback) {
        requestManager.chartSiftList(name, new SiftCourseListOrResultResponseListener(this, callback),
                new ChartSiftErrorListener(this, callback));
    }

    public void activateSpace(String spaceId, ResultCallback callback) {
        requestManager.activateSpace(spaceId, new ActivateSpaceResponseListener(this, callback), new ActivateSpaceErrorListener(this, callback));
    }

    public void bodyMain(long cid, ResultCallback callback) {
        requestManager.bodyMain(cid, new BodyMainOrResultResponseListener(this, callback),
                new BodyMainErrorListener(this, callback));
    }

    public void bodyList(long cid, int page, int page_size, long timestamp, ResultCallback callback) {
        requestManager.bodyList(cid, page, page_size, timestamp, new BodyListResponseListener(this, callback),
                new BodyListErrorListener(this, callback));
    }

    public void bodyChart(long cid, ResultCallback callback) {
        requestManager.bodyChart(cid, new BodyChartListResponseListener(this, callback),
                new BodyChartListErrorListener(this, callback));
    }

    public void bodyCompareChart(long cid, ResultCallback callback) {
        requestManager.bodyCompareChart(cid, new BodyChartListResponseCallback(this, callback),
                new BodyChartListErrorCallback(this, callback));
    }

    public void physicalDetail(long cid, long status, long classId, ResultCallback callback) {
        requestManager.physicalDetail(cid, status, classId, new PhysicalResponseListener(this, callback),
                new PhysicalScoreErrorListener(this, callback));
    }

    public void classSpace(long cid, ResultCallback callback) {
        requestManager.classSpace(cid, new SpaceListResponseListener(this, callback),
                new SpaceListErrorListener(this, callback));
    }

    public void growthSpaceProfile(long cid, ResultCallback callback) {
        requestManager.growthSpaceProfile(cid, new SpaceProfileResponseListener(this, callback),
                new SpaceProfileCacheErrorListener(this, callback));
    }

    /**
     * Shared parser for space profile responses. When saveCache is true, the raw JSON is first
     * stored through CacheManager under cache type 28 with 0 as the last argument; then the
     * getMessage payload is parsed into a SpaceProfileEntity. Any exception is logged and yields
     * null, and a failure while caching also skips the parse.
     */
    SpaceProfileEntity parseSpaceProfile(JSONObject response, boolean saveCache) {
        SpaceProfileEntity entity = null;

        try {
            if (saveCache) {
                // Caching comes before parsing, so the stored copy is the full raw response even
                // if the payload later fails to parse.
                CacheManager.getInstance().saveJsonByType(response.toString(), 28, 0);
            }

            entity = JsonUtils.fromJson(getMessage(response.toString()), SpaceProfileEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return entity;
    }

    /**
     * Opens the growth main screen with enterType -1, which is sent as the position extra.
     */
    public void openGrowthMain(Activity activity, long gid) {
        openGrowthMainForResult(activity, gid, -1);
    }

    /**
     * Builds the intent with cid set to gid, a fixed Chinese title, from set to true and position
     * set to enterType. It then starts the screen for result under 500001, the value of
     * REQUEST_GROWTH_MAIN.
     */
    public void openGrowthMainForResult(Activity activity, long gid, int enterType) {
        Intent intent = new Intent(activity, GrowthMainActivity.class);
        intent.putExtra("cid", gid);
        intent.putExtra("title", "成长空间");
        intent.putExtra("from", true);
        intent.putExtra("position", enterType);
        activity.startActivityForResult(intent, 500001);
    }

    public void openSpaceStatus(Activity activity, long gid, int enterType) {
        openSpaceStatusForResult(activity, gid, -1, enterType);
    }

    /**
     * Puts the cid, from, position and trial extras on an intent for SpaceStatusActivity and
     * starts it under REQUEST_SPACE_STATUS, so the result returns to the calling activity's
     * onActivityResult.
     */
    public void openSpaceStatusForResult(Activity activity, long gid, int enterType, int trial) {
        Intent intent = new Intent(activity, SpaceStatusActivity.class);
        intent.putExtra("cid", gid);
        intent.putExtra("from", true);
        intent.putExtra("position", enterType);
        intent.putExtra("trial", trial);
        activity.startActivityForResult(intent, REQUEST_SPACE_STATUS);
    }

    public void openSpaceEntry(Activity activity, long gid) {
        openSpaceEntryForResult(activity, gid, -1);
    }

    /**
     * The intent names no target class; it carries the cid, from and position extras and goes,
     * with REQUEST_SPACE_ENTRY, to ClassManager's startJoinClassActivity, which starts it.
     */
    public void openSpaceEntryForResult(Activity activity, long gid, int enterType) {
        Intent intent = new Intent();
        intent.putExtra("cid", gid);
        intent.putExtra("from", true);
        intent.putExtra("position", enterType);
        ClassManager.getInstance().startJoinClassActivity(activity, intent, REQUEST_SPACE_ENTRY);
    }

    public void guideText(long cid, ResultCallback callback) {
        // Only the response listener holds the caller's callback; the error listener is a
        // NoopErrorListener built with this controller alone.
        requestManager.guideText(cid, new SpaceGuideResponseListener(this, callback), new NoopErrorListener(this));
    }
}
