/*
 * Builds a composite group picture from up to nine member avatars laid out in three row layouts.
 * setMembers looks up the nine image views and the three rows, then shows two rows for fewer than
 * five members and all three otherwise. Within the shown grid, slots past the member count are
 * made INVISIBLE so they keep their space; slots outside the grid are GONE. Members after the
 * ninth are not shown.
 */
package com.belsatra.weixiao15748.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;

import java.util.ArrayList;

public class GroupAvatarLayout extends LinearLayout {

    private NetworkImageView[] avatarViews = new NetworkImageView[9];
    private LinearLayout[] avatarGroups = new LinearLayout[3];
    private ArrayList<GroupChatMemberEntity> members;

    public GroupAvatarLayout(Context context) {
        super(context);
    }

    public GroupAvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public GroupAvatarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMembers(ArrayList<GroupChatMemberEntity> members) {
        this.members = members;
        bindAvatarViews();
        updateAvatars();
    }

    private void bindAvatarViews() {
        avatarViews[0] = (NetworkImageView) findViewById(R.id.iv_avatar_0);
        avatarViews[1] = (NetworkImageView) findViewById(R.id.iv_avatar_1);
        avatarViews[2] = (NetworkImageView) findViewById(R.id.iv_avatar_2);
        avatarViews[3] = (NetworkImageView) findViewById(R.id.iv_avatar_3);
        avatarViews[4] = (NetworkImageView) findViewById(R.id.iv_avatar_4);
        avatarViews[5] = (NetworkImageView) findViewById(R.id.iv_avatar_5);
        avatarViews[6] = (NetworkImageView) findViewById(R.id.iv_avatar_6);
        avatarViews[7] = (NetworkImageView) findViewById(R.id.iv_avatar_7);
        avatarViews[8] = (NetworkImageView) findViewById(R.id.iv_avatar_8);
        avatarGroups[0] = (LinearLayout) findViewById(R.id.ll_avatar_0);
        avatarGroups[1] = (LinearLayout) findViewById(R.id.ll_avatar_1);
        avatarGroups[2] = (LinearLayout) findViewById(R.id.ll_avatar_2);
    }

    private void updateAvatars() {
        if (null != members) {
            int size = members.size();
            // With 3 members, rows 0 and 1 are shown, slot 3 is INVISIBLE and slots 4 to 8 are
            // GONE. With 6 members, all rows are shown and slots 6 to 8 are INVISIBLE. With 0
            // members, slots 0 to 3 are INVISIBLE.
            if (size < 5) {
                avatarGroups[0].setVisibility(View.VISIBLE);
                avatarGroups[1].setVisibility(View.VISIBLE);
                avatarGroups[2].setVisibility(View.GONE);
                hideUnusedAvatars(size, 4);
            } else {
                avatarGroups[0].setVisibility(View.VISIBLE);
                avatarGroups[1].setVisibility(View.VISIBLE);
                avatarGroups[2].setVisibility(View.VISIBLE);
                hideUnusedAvatars(size, 9);
            }
            // The loop is capped at nine, so a list of more than nine members only fills the nine
            // slots.
            for (int i = 0; i < 9; i++) {
                if (i < size) {
                    avatarViews[i].setVisibility(VISIBLE);
                    SessionHelper.loadGroupAvatar(avatarViews[i], members.get(i).avatar);
                }
            }
        }
    }

    /**
     * Slots from the member count up to the grid size become INVISIBLE, and slots past the grid
     * size become GONE. When the member count exceeds the grid size, the first loop does nothing.
     */
    private void hideUnusedAvatars(int from, int divide) {
        for (int i = from; i < divide; i++) {
            avatarViews[i].setVisibility(INVISIBLE);
        }
        for (int i = divide; i < 9; i++) {
            avatarViews[i].setVisibility(GONE);
        }
    }
}
