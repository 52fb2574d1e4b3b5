/*
 * A LinearLayout that inflates the progressbar_item layout into itself and starts the frame
 * animation of its loading image as soon as it is built, through whichever of the three
 * constructors is used. The animation is started once and is not stopped anywhere in this class.
 */
package com.belsatra.weixiao15748.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;

public class ProgressBarItem extends LinearLayout{


	@TargetApi(11)
	public ProgressBarItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	public ProgressBarItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public ProgressBarItem(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context context){
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null root drops the XML root's layout params, so addView applies
		// default LinearLayout params.
		View view = mInflater.inflate(R.layout.progressbar_item, null);
		addView(view);
		ImageView imageView = (ImageView) findViewById(R.id.myloading_image_id);
                  
        // The image's drawable must be an AnimationDrawable or this cast throws.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) imageView.getDrawable();
        mAnimationDrawable.start();		
	}
}
