package com.belsatra.weixiao15748.controller.request2;

/**
 * Rights on cloud documents, from the user's role.
 */
public class UserPermissions {

    /** Administrators may delete any file, not only their own. */
    public static boolean canManageFiles() {
        return SessionHelper.isSchoolAdminRole() || SessionHelper.isBureauRole();
    }

    /** Parents and students may not share files. */
    public static boolean isShareRestricted() {
        return SessionHelper.isParentOrStudent();
    }
}
