/*
 * Scrolls the member list of AtSomebodyActivity to the section for the letter tapped on the side
 * bar. It reads the activity's members, adapter and list view directly.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.view.customview.sortlistview.SideBar;

class AtSomebodySideBarListener implements SideBar.OnLetterChangedListener {
    final AtSomebodyActivity activity;
    
    AtSomebodySideBarListener(AtSomebodyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String s) {
        // Nothing happens while the member list is empty. A position of -1 means no section starts
        // with that letter, so the list stays where it is.
        if (activity.members.size() != 0) {
            int position = activity.adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                activity.listView.setSelection(position);
            }
        }
    }
}
