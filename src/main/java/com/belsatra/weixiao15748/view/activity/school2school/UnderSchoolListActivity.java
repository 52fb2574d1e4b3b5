/*
 * BaseActivity subclass with no members; all of its behaviour is inherited.
 */
package com.belsatra.weixiao15748.view.activity.school2school;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class UnderSchoolListActivity extends BaseActivity {
}
