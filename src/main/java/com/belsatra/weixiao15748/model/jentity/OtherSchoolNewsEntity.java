/*
 * Another school's news modules, plus whether the user has marked that school as a favourite.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class OtherSchoolNewsEntity {
    public boolean favorite;
    public ArrayList<ModuleEntity> list;
}
