/*
 * Vertically centres an image span on its text line. getSize rewrites the line's font metrics so
 * the line height fits the drawable, and returns the drawable's right bound as the span width.
 * draw then shifts the canvas so the drawable sits midway between the line's top and bottom.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {   
        
    public CenteredImageSpan(Context context, int resId) {   
        super(context, resId);   
    }   
    @Override   
    public int getSize(Paint paint, CharSequence text,   
            int start, int end, Paint.FontMetricsInt fm)   
    {   
        Drawable d = getDrawable();  
        Rect rect = d.getBounds();  
        if (fm != null) {  
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();  
            int fontHeight = fmPaint.bottom - fmPaint.top;  
            int drHeight = rect.bottom - rect.top;  
            
            // Example: a 40 px drawable and 20 px font give top 15 and bottom 25, so ascent -25 to
            // descent 15 spans exactly the drawable's 40 px.
            int top = drHeight/2 - fontHeight/4;  
            int bottom = drHeight/2 + fontHeight/4; 
            
            fm.ascent = -bottom;  
            fm.top = -bottom;  
            fm.bottom = top;  
            fm.descent = top;  
        }  
        return rect.right;   
    }   
        
    @Override   
    public void draw(Canvas canvas, CharSequence text,   
            int start, int end, float x,   
            int top, int y, int bottom, Paint paint)   
    {   
       Drawable b = getDrawable();   
       canvas.save();   
       int transY = 0;     
       // Example: line top 0, bottom 60 and drawable bottom 40 give transY (60-40)/2+0 = 10.
       transY = ((bottom - top) - b.getBounds().bottom)/2+top;   
       
       canvas.translate(x, transY);   
       b.draw(canvas);   
       canvas.restore();   
    }  

	
    
}
