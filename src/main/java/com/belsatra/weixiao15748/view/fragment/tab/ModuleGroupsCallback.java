/*
 * Result callback for an explore fragment's module-group load. It ends the loading and refresh
 * state, then either fills the adapter with the returned list or shows a network error toast.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

import java.util.ArrayList;

class ModuleGroupsCallback implements ResultCallback {

    final ExploreFragment fragment;

    ModuleGroupsCallback(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallback(Object object) {
        fragment.loadingLayout.setVisibility(View.GONE);
        fragment.onRefreshComplete();
        // A null result means the load failed. Otherwise the list is stored on the fragment before
        // setCurrentModule runs and before the adapter gets it.
        if (object != null) {
            fragment.moduleGroups = (ArrayList)object;
            fragment.setCurrentModule();
            fragment.adapter.setModuleGroups(fragment.moduleGroups);
            fragment.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShortCustomText(fragment.getString(R.string.network_or_server_error));
        }
    }
}
