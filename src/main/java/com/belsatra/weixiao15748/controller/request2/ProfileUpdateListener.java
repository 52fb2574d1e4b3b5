/*
 * Success side of ClassManager.updateProfileField. It builds a FullProfileEntity that holds only
 * the one changed field and an empty RoleEntity. It hands that entity to
 * SessionHelper.saveFullProfile with false, where the full profile load passes true.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.FullProfileEntity;
import com.belsatra.weixiao15748.model.jentity.ProfileEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.RoleEntity;

import org.json.JSONObject;

class ProfileUpdateListener implements Response.Listener<JSONObject> {
    final ClassManager controller;
    /**
     * The conf_action name sent to the server; it picks which ProfileEntity setter receives
     * fieldValue.
     */
    final String fieldName;
    final String fieldValue;
    final ResultCallback callback;

    ProfileUpdateListener(ClassManager controller, String fieldName, String fieldValue, ResultCallback callback) {
        this.controller = controller;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The ResultEntity is forwarded unchanged. The local save below runs only if this result
        // reports success.
        ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        FullProfileEntity fullProfile = new FullProfileEntity();
        RoleEntity role = new RoleEntity();
        ProfileEntity profile = new ProfileEntity();
        // Only name, qq, studentid, spacenote and sex are copied; other actions, such as email or
        // phone, leave the profile empty but it is still saved on success.
        if(this.fieldName.equals("name")) {
            profile.setName(this.fieldValue);
        }else if(this.fieldName.equals("qq")) {
            profile.setQq(this.fieldValue);
        }else if(this.fieldName.equals("studentid")) {
            profile.setStudentid(this.fieldValue);
        }else if(this.fieldName.equals("spacenote")) {
            profile.setSpacenote(this.fieldValue);
        }else if(this.fieldName.equals("sex")) {
            // sex must be an integer string such as "1"; other text makes parseInt throw before
            // the callback runs.
            profile.setSex(Integer.parseInt(this.fieldValue));
        }

        fullProfile.setProfile(profile);
        fullProfile.setRole(role);
        if (result != null && result.isResult()) {
            SessionHelper.saveFullProfile(fullProfile, false);
        }
        this.controller.notifyCallback(this.callback, result);
    }
}
