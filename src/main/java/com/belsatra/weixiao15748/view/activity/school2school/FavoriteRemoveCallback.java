package com.belsatra.weixiao15748.view.activity.school2school;

/**
 * After removing the school from the favorites: the icon turns to "add" and the contact list is
 * told to reload.
 */
class FavoriteRemoveCallback extends FavoriteAddCallback {

    FavoriteRemoveCallback(OtherSchoolNewsActivity activity) {
        super(activity, false);
    }
}
