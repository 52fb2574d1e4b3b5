/*
 * Launches the personal-intro editor prefilled with the account's current intro, passing the field
 * key "spacenote" and a localized title and hint; the fragment's onActivityResult then refreshes
 * the menu on RESULT_OK.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.AccountEntity;
import com.belsatra.weixiao15748.view.activity.me.EditPersonalIntroActivity;

class EditIntroClickListener implements View.OnClickListener {

    final MeFragment fragment;
    /**
     * Holds the entity renderAccount had when it bound this listener; a new listener is bound on
     * each render, so the value stays current.
     */
    final AccountEntity entity;
    
    EditIntroClickListener(MeFragment fragment, AccountEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), EditPersonalIntroActivity.class);
        intent.putExtra("title", fragment.getString(R.string.personal_intro));
        intent.putExtra("field", "spacenote");
        intent.putExtra("value", entity.whatsUp);
        intent.putExtra("hint", fragment.getString(R.string.personal_intro_hint));
        fragment.startActivityForResult(intent, 0);
    }

}
