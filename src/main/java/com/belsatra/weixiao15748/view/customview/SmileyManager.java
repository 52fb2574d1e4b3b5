/*
 * Turns smiley codes in text into inline images. The constructor loads the smiley texts from a
 * string array and pairs them by index with smileyDrawableIds (text to drawable) and
 * smileyButtonIds (button id to text). It then compiles one alternation regex over all the texts.
 * Each span method copies its input into a SpannableStringBuilder, finds matches with that regex
 * and covers each match with an ImageSpan of the mapped drawable; the methods differ in how images
 * are sized and where the result goes. One shared instance is reached through getInstance or set
 * by init.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.LinkifyUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SmileyManager {

    /**
     * This array must be exactly as long as smileyDrawableIds and at least as long as
     * smileyButtonIds, or the constructor throws IllegalStateException.
     */
    public static final int defaultSmileyArrayId = R.array.default_smiley_texts;
	/**
	 * Index-aligned with smileyButtonIds. The btn_back entries at positions 17, 35, 53, 71 and 87
	 * line up with back01 to back05, so those positions also need a text and map to the back
	 * drawable.
	 */
	public static final int[] smileyDrawableIds = {
			R.drawable.f000,
			R.drawable.f001,
			R.drawable.f002,
			R.drawable.f003,
			R.drawable.f004,
			R.drawable.f005,
			R.drawable.f006,
			R.drawable.f007,
			R.drawable.f008,
			R.drawable.f009,
			R.drawable.f010,
			R.drawable.f011,
			R.drawable.f012,
			R.drawable.f013,
			R.drawable.f014,
			R.drawable.f015,
			R.drawable.f016,
			R.drawable.btn_back,
			R.drawable.f017,
			R.drawable.f018,
			R.drawable.f019,
			R.drawable.f020,
			R.drawable.f021,
			R.drawable.f022,
			R.drawable.f023,
			R.drawable.f024,
			R.drawable.f025,
			R.drawable.f026,
			R.drawable.f027,
			R.drawable.f028,
			R.drawable.f029,
			R.drawable.f030,
			R.drawable.f031,
			R.drawable.f032,
			R.drawable.f033,
			R.drawable.btn_back,
			R.drawable.f034,
			R.drawable.f035,
			R.drawable.f036,
			R.drawable.f037,
			R.drawable.f038,
			R.drawable.f039,
			R.drawable.f040,
			R.drawable.f041,
			R.drawable.f042,
			R.drawable.f043,
			R.drawable.f044,
			R.drawable.f045,
			R.drawable.f046,
			R.drawable.f047,
			R.drawable.f048,
			R.drawable.f049,
			R.drawable.f050,
			R.drawable.btn_back,
			R.drawable.f051,
			R.drawable.f052,
			R.drawable.f053,
			R.drawable.f054,
			R.drawable.f055,
			R.drawable.f056,
			R.drawable.f057,
			R.drawable.f058,
			R.drawable.f059,
			R.drawable.f060,
			R.drawable.f061,
			R.drawable.f062,
			R.drawable.f063,
			R.drawable.f064,
			R.drawable.f065,
			R.drawable.f066,
			R.drawable.f067,
			R.drawable.btn_back,
			R.drawable.f068,
			R.drawable.f069,
			R.drawable.f070,
			R.drawable.f071,
			R.drawable.f072,
			R.drawable.f073,
			R.drawable.f074,
			R.drawable.f075,
			R.drawable.f076,
			R.drawable.f077,
			R.drawable.f078,
			R.drawable.f079,
			R.drawable.f080,
			R.drawable.f081,
			R.drawable.f082,
			R.drawable.btn_back
	};


	public static final int[] smileyButtonIds = {
			R.id.f000,
			R.id.f001,
			R.id.f002,
			R.id.f003,
			R.id.f004,
			R.id.f005,
			R.id.f006,
			R.id.f007,
			R.id.f008,
			R.id.f009,
			R.id.f010,
			R.id.f011,
			R.id.f012,
			R.id.f013,
			R.id.f014,
			R.id.f015,
			R.id.f016,
			R.id.back01,
			R.id.f017,
			R.id.f018,
			R.id.f019,
			R.id.f020,
			R.id.f021,
			R.id.f022,
			R.id.f023,
			R.id.f024,
			R.id.f025,
			R.id.f026,
			R.id.f027,
			R.id.f028,
			R.id.f029,
			R.id.f030,
			R.id.f031,
			R.id.f032,
			R.id.f033,
			R.id.back02,
			R.id.f034,
			R.id.f035,
			R.id.f036,
			R.id.f037,
			R.id.f038,
			R.id.f039,
			R.id.f040,
			R.id.f041,
			R.id.f042,
			R.id.f043,
			R.id.f044,
			R.id.f045,
			R.id.f046,
			R.id.f047,
			R.id.f048,
			R.id.f049,
			R.id.f050,
			R.id.back03,
			R.id.f051,
			R.id.f052,
			R.id.f053,
			R.id.f054,
			R.id.f055,
			R.id.f056,
			R.id.f057,
			R.id.f058,
			R.id.f059,
			R.id.f060,
			R.id.f061,
			R.id.f062,
			R.id.f063,
			R.id.f064,
			R.id.f065,
			R.id.f066,
			R.id.f067,
			R.id.back04,
			R.id.f068,
			R.id.f069,
			R.id.f070,
			R.id.f071,
			R.id.f072,
			R.id.f073,
			R.id.f074,
			R.id.f075,
			R.id.f076,
			R.id.f077,
			R.id.f078,
			R.id.f079,
			R.id.f080,
			R.id.f081,
			R.id.f082,
			R.id.back05
	};
    
    /**
     * getInstance creates the instance from MainApplication.getContext() only when it is null,
     * while init always replaces it; neither is synchronized.
     */
    private static SmileyManager instance;
    
    public static SmileyManager getInstance() {
        if (instance == null) {
            instance = new SmileyManager(MainApplication.getContext());
        }
        return instance;
    }  
    
    public static void init(Context context) {
        instance = new SmileyManager(context);
    }
    
    private final Context context;
    private final String[] smileyTexts;
    private final Pattern smileyPattern;
    private final HashMap<String, Integer> textToDrawableId;
    private final HashMap<Integer,String> drawableIdToText;    
    
    /**
     * Both map builders check array lengths and throw before the pattern is compiled; the
     * text-to-drawable check runs first.
     */
    private SmileyManager(Context context){
        this.context = context;
        smileyTexts = this.context.getResources().getStringArray(defaultSmileyArrayId);
        
        // build resource maps
        textToDrawableId = buildTextToIdMap();
        drawableIdToText = buildIdToTextMap();
        
        // build smile pattern
        smileyPattern = buildPattern();
    }

    /**
     * Keys are view ids from smileyButtonIds, not drawable ids, so getSmileyText expects a button
     * id. Texts beyond the last button id are left out.
     */
    private HashMap<Integer, String> buildIdToTextMap() {
        if(smileyTexts.length < smileyButtonIds.length) {
            throw new IllegalStateException("Smiley Text/Button ID mismatch");
        }
        HashMap<Integer, String> map = new HashMap<Integer, String>(smileyDrawableIds.length);
        for(int i=0; i < smileyButtonIds.length; i++) {
            map.put(smileyButtonIds[i], smileyTexts[i]);
        }
        return map;
    }

    /**
     * If a text repeats, the later index wins because HashMap.put overwrites the earlier entry.
     */
    private HashMap<String, Integer> buildTextToIdMap() {
        if(smileyDrawableIds.length != smileyTexts.length) {
            throw new IllegalStateException("Smiley resource ID/text mismatch");
        }
        HashMap<String, Integer> map = new HashMap<String, Integer>(smileyTexts.length);
        for(int i=0; i < smileyTexts.length; i++) {
            map.put(smileyTexts[i], smileyDrawableIds[i]);
        }
        return map;
    }

    /**
     * Each text is quoted so regex characters in it match literally. At each position the
     * alternatives are tried in array order, so if a text is a prefix of a later text, the shorter
     * one wins. Example: texts a and b build (\Qa\E|\Qb\E|, and the trailing pipe is overwritten
     * by the closing parenthesis.
     */
    private Pattern buildPattern() {
        StringBuilder patternString = new StringBuilder(smileyTexts.length * 3);
        patternString.append('(');
        for (String s : smileyTexts) {
            patternString.append(Pattern.quote(s));
            patternString.append('|');
        }
        patternString.replace(patternString.length() - 1, patternString.length(), ")");
        return Pattern.compile(patternString.toString());
    }
    
    public CharSequence addSmileySpans(CharSequence text) {
        if (text == null) {
        	return null;
        }
    	SpannableStringBuilder builder = new SpannableStringBuilder(text);    	
        Matcher matcher = smileyPattern.matcher(text);
        while (matcher.find()) {
            // Every match is one of smileyTexts, so the lookup always finds a key and the unboxing
            // never sees null.
            int resId = textToDrawableId.get(matcher.group());
            Drawable smiley = context.getResources().getDrawable(resId);
            // Bounds depend on screen width: 720 and up gives 48 px, 480 to 719 gives 30, 2 to 479
            // gives 22, and anything at or below 1 falls back to 30. A 540-wide screen thus gets
            // 30x30 smileys.
            if(UserSession.getInstance().getScreenWidth()>=720){
            	smiley.setBounds(0, 0, 48, 48);
            }else if (UserSession.getInstance().getScreenWidth()>=480) {
            	smiley.setBounds(0, 0, 30, 30);
			}else if (UserSession.getInstance().getScreenWidth()<480&&UserSession.getInstance().getScreenWidth()>1) {
				smiley.setBounds(0, 0, 22, 22);
			}else{
				smiley.setBounds(0, 0, 30, 30);
			}
            ImageSpan imageSpan = new ImageSpan(smiley);
            builder.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
    
    /**
     * Replaces every smiley text with newText. The matcher is rebuilt after each replacement
     * because the builder's length has changed, so each scan restarts from the beginning.
     */
    public CharSequence replaceSmileys(CharSequence origContent, CharSequence newText) {
		SpannableStringBuilder builder = new SpannableStringBuilder(origContent);
		Matcher matcher = smileyPattern.matcher(builder);
		while (matcher.find()) {
			builder.replace(matcher.start(), matcher.end(), newText);
			matcher = smileyPattern.matcher(builder);
		}
		return builder;
    }
    
    /**
     * Finds smileys only within original[beginIdx, endIdx) but places the spans on a copy of the
     * whole original, shifting match offsets by beginIdx. The whole copy is then appended to ssb,
     * and the match count is returned. Example: beginIdx 5 and a match at 2..4 of the substring
     * put the span at 7..9.
     */
    public int appendSmileySpans(CharSequence original, float smileySize, SpannableStringBuilder ssb, int beginIdx, int endIdx) {
    	int count = 0;    	
        SpannableStringBuilder builder = new SpannableStringBuilder(original);
        CharSequence sub = original.subSequence(beginIdx, endIdx);
        
        Matcher matcher = smileyPattern.matcher(sub);
        while (matcher.find()) {
        	count++;
            int resId = textToDrawableId.get(matcher.group());
            // A positive smileySize draws squares 1.3 times that size, truncated: 15 gives 19 px.
            // Otherwise the span loads the resource at its own size.
            if(smileySize > 0) {
            	int size = (int) (smileySize * 1.3);
            	Drawable smiley = context.getResources().getDrawable(resId);
            	smiley.setBounds(0, 0, size, size);
                builder.setSpan(new ImageSpan(smiley, ImageSpan.ALIGN_BOTTOM), matcher.start()+beginIdx, matcher.end()+beginIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
            	builder.setSpan(new ImageSpan(context, resId, ImageSpan.ALIGN_BOTTOM), matcher.start()+beginIdx, matcher.end()+beginIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            
        }
        ssb.append(builder);
        return count;
    }    
    
    /**
     * Takes a button view id and returns null for ids not in smileyButtonIds.
     */
    public String getSmileyText(int resourceId) {
    	return drawableIdToText.get(resourceId);
    }
    
    /**
     * An exact, case-sensitive match against the whole string, not a search within it;
     * containsSmiley does the search.
     */
    public boolean isSmileyText(String text) {
    	int numAnswers = smileyTexts.length;
    	for(int x=0; x < numAnswers; x++) {
    		if(smileyTexts[x].equals(text)) {
    			return true;
    		}
    	}
    	return false;
    }

	/**
	 * Uses the same sizing rule as appendSmileySpans but returns the spanned copy; a null text
	 * returns null.
	 */
	public SpannableStringBuilder addSizedSmileySpans(CharSequence text,
			float smileySize) {
        if (text == null) {
        	return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);    	
        Matcher matcher = smileyPattern.matcher(text);
        while (matcher.find()) {
            int resId = textToDrawableId.get(matcher.group());
            if(smileySize > 0) {
            	int size = (int) (smileySize * 1.3);
            	Drawable smiley = context.getResources().getDrawable(resId);
            	smiley.setBounds(0, 0, size, size);
            	ImageSpan imageSpan = new ImageSpan(smiley, ImageSpan.ALIGN_BOTTOM);
            	builder.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
            	builder.setSpan(new ImageSpan(context, resId, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
         
        }
        return builder;
	}

	public void applySmileys(TextView text) {		
		if (text == null) {
			return;
    	}
    	SpannableStringBuilder builder = new SpannableStringBuilder(text.getText());
    	// Drops every span copied from the TextView, including links; URL spans are re-added
    	// further down so they survive.
    	builder.clearSpans();
    	
        Matcher matcher = smileyPattern.matcher(text.getText());
        while (matcher.find()) {
        	
        	int resId = textToDrawableId.get(matcher.group());
        	
            // Size follows the view's text size in pixels: 30 px text gives 39 px smileys.
            int size = (int) (text.getTextSize() * 1.3);
        	Drawable smiley = context.getResources().getDrawable(resId);
        	smiley.setBounds(0, 0, size, size);
        	ImageSpan imageSpan = new ImageSpan(smiley, ImageSpan.ALIGN_BOTTOM);
        	builder.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);            
        }
    	
		// Only a Spannable text can carry URLSpans. Each URLSpan's range is spanned again with a
		// LinkifyUtils.UrlClickableSpan on the same URL.
		if(text.getText() instanceof Spannable) {
		     // index 0 to the end of the text		     
		     int end = text.getText().length(); 
		     Spannable spanText = (Spannable) text.getText(); 
		     URLSpan[] urlSpans = spanText.getSpans(0,end, URLSpan.class); 
		     for (URLSpan urlSpan: urlSpans) { 
		     	LinkifyUtils.UrlClickableSpan secureClickable = new LinkifyUtils.UrlClickableSpan(urlSpan.getURL()); 
		        int start = spanText.getSpanStart(urlSpan); 
		        int newend = spanText.getSpanEnd(urlSpan); 
		        builder.setSpan(secureClickable, start, newend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); 
		     } 
	    } 
		
        text.setText(builder);
        text.setMovementMethod(LinkClickMovementMethod.getShared());
	}	

	/**
	 * Keeps walking matches after the first; the result only says whether any smiley text occurs
	 * anywhere in content.
	 */
	public boolean containsSmiley(String content) {
		
		boolean found = false;
		
        Matcher matcher = smileyPattern.matcher(content);
        while (matcher.find()) {      
        	found= true;
        }
        
		return found;
	}    
}
