/*
 * A user role name with its numeric rule value.
 */
package com.belsatra.weixiao15748.model.jentity;

public class GrowthRoleEntity {
    public String name; //用户角色
    public int rule;
    public GrowthRoleEntity(){

    }
}
