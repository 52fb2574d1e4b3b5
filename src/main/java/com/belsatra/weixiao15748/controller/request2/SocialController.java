/*
 * Singleton front end for social requests. Each public method forwards its arguments to
 * RequestEngine.getInstance() or to the inherited requestManager, pairing the caller's
 * ResultCallback with a success listener and an error listener that later report back through
 * notifyCallback. Cached JSON is parsed by runnables submitted to one single-thread executor, so
 * those jobs run one after another in submission order. loadRecentContacts queues any cached
 * contact JSON first and then always issues the network request.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SocialController extends JsonControllerBase {
    /**
     * Set on the first getInstance call and returned by every later call.
     */
    private static SocialController instance;
    /**
     * One worker thread shared by all background loads; a long parse delays any job queued behind
     * it.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    public static SocialController getInstance() {
        if (instance == null) {
            instance = new SocialController();
        }
        return instance;
    }

    /**
     * The engine takes friendId and the server app id before message, so the arguments are
     * reordered here; e.g. contactsList("hi", "9", cb) passes "9", the app id, then "hi".
     */
    public void contactsList(String message, String friendId, ResultCallback listener) {
        String chatappid = AppConstants.serverAppId;
        RequestEngine.getInstance().contactsList(friendId, chatappid, message, null, new ContactsListListener(this, listener), new ContactsRefreshErrorListener(this, listener));
    }

    public void viewFriendProfile(long userSchoolId, String classIds, ResultCallback listener) {
        RequestEngine.getInstance().viewFriendProfile(userSchoolId, classIds, null, new UserProfileResponseListener(this, listener), new ContactsSearchErrorListener(this, listener));
    }

    public void searchUser(String keyword, ResultCallback listener) {
        RequestEngine.getInstance().searchUser(keyword, null, new ContactPersonListResponseListener(this, listener), new SearchUserErrorListener(this, listener));
    }

    /**
     * The overload with a reason goes through addFriendWithMessage; the two-argument overload
     * below uses plain addFriend, whose failures reach the callback as null.
     */
    public void addFriend(long userIdToAdd, String reason, ResultCallback listener) {
        RequestEngine.getInstance().addFriendWithMessage(userIdToAdd, reason, null, new AddFriendWithMessageResponseListener(this, listener), new AddFriendWithMessageErrorListener(this, listener));
    }

    public void addFriend(long userIdToAdd, ResultCallback listener) {
        RequestEngine.getInstance().addFriend(userIdToAdd, null, new SimpleResultResponseListener(this, listener), new FriendErrorForwardingListener(this, listener));
    }

    public void delFriend(long friendId, ResultCallback listener) {
        RequestEngine.getInstance().delFriend(friendId, null, new DelFriendListener(this, listener), new DelFriendErrorListener(this, listener));
    }

    public void acceptFriend(long friendId, ResultCallback listener) {
        RequestEngine.getInstance().acceptFriend(friendId, null, new AcceptFriendListener(this, listener), new AcceptFriendErrorListener(this, listener));
    }

    /**
     * The session uid is turned into text by concatenation, e.g. uid 1024 becomes "1024".
     */
    public void newFriend(ResultCallback listener) {
        String chatappid = AppConstants.serverAppId;
        long userId = UserSession.getInstance().getUid();
        RequestEngine.getInstance().newFriend(chatappid, userId + "", null, new NewFriendsListListener(this, listener), new NewFriendsErrorListener(this, listener));
    }

    /**
     * The "Profile" and "view" arguments are fixed literals; UserProfileListener then reads the
     * message field into a UserProfileMiniEntity.
     */
    public void loadProfileView(long userId, String myClassId, ResultCallback listener) {
        RequestEngine.getInstance().userProfile("Profile", "view", userId, myClassId, new UserProfileListener(this, listener), new ContactsCallErrorListener(this, listener));
    }

    public int getViewType() {
        if (ClassManager.getInstance().isFeatureEnabled()) {
            return 2;
        }
        return 3;
    }

    /**
     * The Thread object is only used as a Runnable: the executor calls its run method on the
     * shared worker, so no separate thread is started.
     */
    void loadInBackground(String json, ResultCallback listener) {
        this.executor.execute(new Thread(new CachedContactsLoader(this, json, listener)));
    }

    public void contacts(ResultCallback listener) {
        requestManager.contacts(new ContactsJsonResponseListener(this, listener), new ContactsFallbackErrorListener(this, listener));
    }

    /**
     * Always passes true as the fromCallback flag, while loadRecentContacts passes false for its
     * cache path.
     */
    void loadContactsAsync(String json, ResultCallback listener) {
        loadInBackgroundWithFlag(true, json, listener);
    }

    private void loadInBackgroundWithFlag(boolean fromCallback, String json, ResultCallback listener) {
        this.executor.execute(new Thread(new ContactsCacheRefreshRunnable(this, fromCallback, json, listener)));
    }

    public void loadRecentContacts(ResultCallback listener) {
        // A null result means nothing is cached, and only the network request below runs.
        String json = CacheManager.getInstance().getJsonByType(0, 30);
        if (json != null) {
            loadInBackgroundWithFlag(false, json, new ContactsCacheListCallback(this, listener));
        }
        requestManager.contactsBureau(new ContactsSyncResponseListener(this, listener), new ContactsSyncErrorListener(this, listener));
    }

    public void groupChatListBureau(ResultCallback listener) {
        requestManager.groupChatListBureau(new ContactsLocalResponseListener(this, listener), new ContactsLocalErrorListener(this, listener));
    }

    final void loadAsync(String json, ResultCallback listener) {
        this.executor.execute(new Thread(new ContactsCacheParseRunnable(this, json, listener)));
    }

    public void setupGroupContacts(long userId, ResultCallback listener) {
        requestManager.setupGroupContacts(userId, new ContactsRemoteResponseListener(this, listener), new UserProfileErrorListener(this, listener));
    }
}
