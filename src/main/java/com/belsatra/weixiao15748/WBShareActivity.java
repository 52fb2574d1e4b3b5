/*
 * Uses the social library's share callback activity unchanged, adding no behaviour.
 */
package com.belsatra.weixiao15748;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity{
}
