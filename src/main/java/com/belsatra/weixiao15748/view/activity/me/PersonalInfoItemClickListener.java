/*
 * Sends each tap on the personal info list, by row position, to its editor: the avatar dialog,
 * phone reset, text editing, the job and subject pickers, gender, birthday, two address editors
 * and the intro editor. The text rows share one intent, whose title is the entry of the activity's
 * contactInfoList at the same position. Its field, value and hint extras tell the editor what it
 * changes. Every editor is started with startActivityForResult, using request code 0 or 1
 * depending on the row.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.login.ResetPhoneActivity;

class PersonalInfoItemClickListener implements AdapterView.OnItemClickListener
{

    final PersonalInfoActivity activity;

    PersonalInfoItemClickListener( PersonalInfoActivity activity )
    {
	this.activity = activity;
    }

    @Override
    public void onItemClick( AdapterView<?> parent, View view, int position, long id )
    {
	// Row 0 opens no screen; the activity shows its avatar source dialog.
	if ( position == 0 )
	{
	    activity.showAvatarSourceDialog();
	}
	else if ( position == 4 )
	{
	    // A phone counts as present only when the session phone string is non-empty. The flag
	    // picks which statistics event is reported and is passed on as the hasPhone extra.
	    boolean hasPhone = !StringUtils.isEmpty( UserSession.getInstance().getPhone() );
	    if ( hasPhone )
	    {
		StatisticsManager.getInstance().report( 22002 );
	    }
	    else
	    {
		StatisticsManager.getInstance().report( 22001 );
	    }
	    Intent intent = new Intent( activity, ResetPhoneActivity.class );
	    intent.putExtra( "hasPhone", hasPhone );
	    activity.startActivityForResult( intent, 0 );
	}
	else
	{
	    // Built before the row is known, so rows 1, 5 and 6 can share it; rows that build their
	    // own intent leave it unused.
	    Intent intent = new Intent( activity, EditPersonalInfoTextActivity.class );
	    // contactInfoList is indexed by the same position, so it must hold at least position + 1
	    // entries for every row that reaches here.
	    String title = activity.contactInfoList[position];
	    intent.putExtra( "title", title );
	    if ( position == 1 )
	    {
		// The real name can be edited only for user types other than 0 and 6; for those two types,
		// tapping the row does nothing.
		if ( UserSession.getInstance().getUserType() != 0 && UserSession.getInstance().getUserType() != 6 )
		{
		    intent.putExtra( "field", "name" );
		    intent.putExtra( "value", activity.accountEntity.realName );
		    intent.putExtra( "hint", activity.getString( R.string.please_input ) + title );
		    activity.startActivityForResult( intent, 1 );
		}
	    }
	    else if ( position == 2 )
	    {
		// 修改职务
		AccountManager.getInstance().setJobFlag( false );
		// The job flag is cleared before the picker opens; row 3 does the same with the subject
		// flag.
		Intent dialogIntent = new Intent( activity, SetJobActivity.class );
		dialogIntent.putExtra( "title", title );
		activity.startActivityForResult( dialogIntent, 1 );
	    }
	    else if ( position == 3 )
	    {
		// 修改学科
		AccountManager.getInstance().setSubjectFlag( false );
		Intent dialogIntent = new Intent( activity, SetSubjectActivity.class );
		dialogIntent.putExtra( "title", title );
		activity.startActivityForResult( dialogIntent, 1 );
	    }
	    else if ( position == 5 )
	    {
		//QQ
		intent.putExtra( "field", "qq" );
		intent.putExtra( "value", activity.accountEntity.qq );
		// The qq field gets an empty hint, unlike the name and student id rows, which put the
		// please_input string before the title.
		intent.putExtra( "hint", "" );
		activity.startActivityForResult( intent, 1 );
	    }
	    else if ( position == 6 && !activity.roleFlag )
	    {
		// 修改学号
		intent.putExtra( "field", "studentid" );
		// Student id editing is offered only when roleFlag is false. With roleFlag set, row 6
		// falls to the final else, which also checks roleFlag and so shows nothing.
		intent.putExtra( "value", activity.accountEntity.studentId );
		intent.putExtra( "hint", activity.getString( R.string.please_input ) + title );
		activity.startActivityForResult( intent, 1 );
	    }
	    else if ( position == 7 )
	    {
		// 性别
		Intent chooseGenderIntent = new Intent( activity, ChooseGenderActivity.class );
		chooseGenderIntent.putExtra( "title", activity.contactInfoList[position] );
		// Gender, birthday, address and intro use request code 0, while name, job, subject, qq and
		// student id use 1.
		chooseGenderIntent.putExtra( "gender", activity.accountEntity.sex );
		activity.startActivityForResult( chooseGenderIntent, 0 );
	    }
	    else if ( position == 8 )
	    {
		// 生日
		activity.showBirthdayPicker();
		// showBirthdayPicker must leave birthdayDialog set, because it is shown right after with
		// no null check.
		activity.birthdayDialog.show();
	    }
	    else if ( position == 9 )
	    {
		Intent addressIntent = new Intent( activity, EditPersonalInfoAddressActivity.class );
		addressIntent.putExtra( "title", activity.contactInfoList[position] );
		// type 0 sends the sheng and shi pair; row 10 sends type 1 with sheng_address and
		// shi_address.
		addressIntent.putExtra( "type", 0 );
		addressIntent.putExtra( "province", activity.accountEntity.sheng );
		addressIntent.putExtra( "city", activity.accountEntity.shi );
		activity.startActivityForResult( addressIntent, 0 );
	    }
	    else if ( position == 10 )
	    {
		Intent addressIntent = new Intent( activity, EditPersonalInfoAddressActivity.class );
		addressIntent.putExtra( "title", activity.contactInfoList[position] );
		addressIntent.putExtra( "type", 1 );
		addressIntent.putExtra( "province", activity.accountEntity.sheng_address );
		addressIntent.putExtra( "city", activity.accountEntity.shi_address );
		activity.startActivityForResult( addressIntent, 0 );
	    }
	    else if ( position == 11 )
	    {
		// 签名
		Intent introIntent = new Intent( activity, EditPersonalIntroActivity.class );
		introIntent.putExtra( "title", activity.contactInfoList[position] );
		introIntent.putExtra( "field", "spacenote" );
		introIntent.putExtra( "value", activity.accountEntity.whatsUp );
		// The intro row uses its own editor and the personal_intro_hint string instead of a hint
		// built from the title.
		introIntent.putExtra( "hint", activity.getString( R.string.personal_intro_hint ) );
		activity.startActivityForResult( introIntent, 0 );
	    }
	    else
	    {
		if ( !activity.roleFlag )
		{
		    // Any other row shows a please-wait toast, unless roleFlag is set.
		    ToastUtils.showShortTextWithFlag( activity.getString( R.string.please_wait ), false );
		}
	    }
	}
    }
}
