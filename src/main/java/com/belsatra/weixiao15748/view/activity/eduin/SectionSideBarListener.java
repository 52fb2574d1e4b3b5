/*
 * Jumps the personnel list to the section the side bar reports for the first character of the
 * touched letter. Nothing happens when contacts are empty or when the adapter returns -1.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.view.customview.sortlistview.SideBar;

class SectionSideBarListener implements SideBar.OnLetterChangedListener {
    final EduinPersonnelListActivity activity;

    SectionSideBarListener(EduinPersonnelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String s) {
        if (activity.contacts.size() == 0)
            return;
        int position = activity.adapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            activity.listView.setSelection(position);
        }
    }
}
