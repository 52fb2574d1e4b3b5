/*
 * Renders a horizontally scrolling, zoomable time ruler centred on currentTime and turns touch
 * gestures into time choices reported through OnTimeLineUpdateListener. onSizeChanged derives all
 * layout geometry and then calls setScaleLevel, and onDraw depends on both having run. onDraw
 * draws ticks outward from the centre line, then the recorded time areas with face and event
 * overlays clipped into them, then the date box and cursor. onTouchEvent drags currentTime in
 * whole minutes, switches zoom levels on pinch, and on release locks the chosen time. updateTime
 * feeds playback time back in and ignores it while a lock is more than 30 s away; setTimeAreaList
 * supplies the ranges and ends the loading scan.
 */
package com.qihoo.jiasdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.ScrollerCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.qihoo.jiasdk.util.LogUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Every horizontal position is derived from currentTime, the time under centerX, together with
 * scale and visibleSpan, so scrolling or zooming only means changing those fields and
 * invalidating.
 */
@SuppressLint("HandlerLeak")
public class TimeLineView extends View {
	/**
	 * 缩放级别，总共有三级，分别是(0, 1, 2)
	 */
	private int scaleLevel = 1;
	/**
	 * 每个缩放级别对应的可视时长列表，例如 scaleLevel = 2时，可视时长=172800000；
	 */
	private static final long[] spanLevels = new long[] { 2 * 60 * 60 * 1000,
			4 * 60 * 60 * 1000, 24 * 2 * 60 * 60 * 1000 };
	/**
	 * 当前缩放级别的可视时长
	 */
	private long visibleSpan;
	/**
	 * 每个缩放级别对应的刻度间隔时长列表
	 */
	private static final long[] tickIntervals = new long[] { 1 * 60 * 1000,
			2 * 60 * 1000, 24 * 60 * 1000 };
	/**
	 * 保存当前缩放级别刻度间隔时长的变量
	 */
	private long tickInterval;
	/**
	 * 每个缩放级别对应的整数刻度时长列表
	 */
	private static final long[] majorTickIntervals = new long[] { 5 * 60 * 1000,
			10 * 60 * 1000, 2 * 60 * 60 * 1000 };
	/**
	 * 每个缩放级别对应文字标签的时长列表
	 */
	private static final long[] labelIntervals = new long[] { 30 * 60 * 1000,
			60 * 60 * 1000, 12 * 60 * 60 * 1000 };
	/**
	 * timeline当前scale，默认为1
	 */
	private float scale = 1;
	/**
	 * 控件内容宽度（去掉左右内边距）
	 */
	private int viewWidth;
	/**
	 * TimeLine两个刻度间的像素点距离，随缩放级别和Scale变化而变化
	 */
	private float tickPixelWidth;
	/**
	 * 刻度垂直方向辅助变量，与dp单位对应
	 */
	private static long[] tickHeights = new long[4];
	/**
	 * 图标尺寸
	 */
	private static int iconSize;
	/**
	 * 控件左内边距
	 */
	private float paddingLeft;
	/**
	 * 控件顶部内边距
	 */
	private float paddingTop;
	/**
	 * 控件水平方向中间位置的像素点
	 */
	private float centerX;
	/**
	 * 控件头部栏底部边框距离设定顶部边框的像素点
	 */
	private float headerBottom;
	/**
	 * 控件时间轴尺距离顶部的位置距离
	 */
	private float timelineTop;
	/**
	 * 时间轴尺底部距离控件底部的位置
	 */
	private float bottomLimit;
	/**
	 * 刻度尺底部
	 */
	private float timelineBottom;
	/**
	 * 屏幕密度
	 */
	private float density;
	/**
	 * 时间显示框的宽高
	 */
	private float timeBoxWidth, timeBoxHeight;
	/**
	 * 当前时间-时间轴中线位置上的时间
	 */
	long currentTime;
	/**
	 * 上次点击的时间
	 */
	private long lastTapTime;
	/**
	 * 用户手动锁定的时间，非0表示锁定
	 */
	long lockedTime;
	/**
	 * 最大时间，即最后一个时间区域的结束时间
	 */
	private long maxTime;
	/**
	 * 最左边的时间
	 */
	private long leftEdgeTime;
	/**
	 * 最右边的时间
	 */
	private long rightEdgeTime;
	/**
	 * 滑动控制时长
	 */
	private long dragOffset;
	/**
	 * 上一次的X位置
	 */
	private float lastTouchX;
	/**
	 * 是否等待选择中, 当滑动累计超过一分钟后为true
	 */
	private boolean pendingChoose;
	/**
	 * 当播放时间进入下一个时间区域，会将新的Area赋值给此变量
	 */
	private TimeArea currentArea;
	/**
	 * 时间区域列表
	 */
	private List<TimeArea> timeAreas = new ArrayList<TimeArea>();
	/**
	 * 事件区域，封装事件类型
	 */
	private List<TimeArea> eventAreas = new ArrayList<TimeArea>();
	/**
	 * 人脸区域，封装人脸类型
	 */
	private List<TimeArea> faceAreas = new ArrayList<TimeArea>();
	/**
	 * 左右箭头的垂直中心位置
	 */
	private float arrowY;
	/**
	 * 画笔
	 */
	private Paint linePaint, textPaint, labelPaint, arrowTextPaint, areaPaint,
			cursorPaint, timeBoxPaint, bgPaint;
	/**
	 * 各种Path,图形定位元素
	 */
	private Path topArrow, bottomArrow, leftArrow, rightArrow;
	/**
	 * These are created in onSizeChanged, and onDraw and onTouchEvent dereference them, so the
	 * view must be laid out before it draws or takes a touch.
	 */
	private RectF iconRect, titleRect, timeBox, backgroundRect;
	private Rect clipRect, scanSrcRect;
	/**
	 * While this is set, every touch event only passes interruptMessage to onInterrupted;
	 * setInterrupted sets both fields together.
	 */
	private boolean interrupted;
	private String interruptMessage;
	/**
	 * 是否横屏模式
	 */
	private boolean landscape;
	/**
	 * 回调监听器
	 */
	OnTimeLineUpdateListener updateListener;
	/**
	 * 背景位图
	 */
	private Bitmap backgroundBitmap;
	/**
	 * 加载时的扫描动画位图
	 */
	private Bitmap scanBitmap;
	/**
	 * 需要回收的位图列表
	 */
	private List<Bitmap> bitmaps;
	private ScrollerCompat scroller;
	private VelocityTracker velocityTracker = null;
	/**
	 * Created in initPaints as a TimeLineHandler. A drag of a full minute removes pending message
	 * 0, a valid release sends message 0 after 500 ms, and updateTime removes message 1.
	 */
	Handler handler;
	/**
	 * 触摸模式：空闲、缩放、拖动、多指按下
	 */
	private final int modeIdle = 0;
	private final int modeScale = 1;
	private final int modeDrag = 2;
	private final int modePointer = 3;
	/**
	 * ACTION_DOWN always sets modeDrag, a second pointer sets modePointer or modeScale, and any
	 * lifted pointer sets modeIdle; updateTime moves the view only in modeIdle.
	 */
	private int touchMode;
	/**
	 * 双指缩放时上一次和当前的两指距离
	 */
	private float lastDistance = 0.0F;
	/**
	 * lastDistance is updated only when a pinch step is applied, so it holds the finger spacing at
	 * the last step, not at the previous event.
	 */
	private float currentDistance = 0.0F;
	private boolean showEventAreas = true;
	private boolean showFaceAreas = true;
	/**
	 * 是否正在加载，以及扫描动画的水平位置
	 */
	private boolean loading;
	/**
	 * Left x of the scan bitmap. It starts one bitmap width off the left edge and advances 15 px
	 * per frame while loading.
	 */
	private int loadingOffset;

	/**
	 * Only its length is read, as the bound for the coarsest scale level.
	 */
	private static final int[] scaleIndices = new int[] { 0, 1, 2 };

	public TimeLineView(Context context) {
		super(context);
		initPaints();
	}

	public TimeLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public TimeLineView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initPaints();
	}

	@SuppressLint("FloatMath")
	private static float distance(MotionEvent event) {
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncation, e.g. 17 dp at density 1.5 is
	 * 25.5 and becomes 26.
	 */
	private int dpToPx(float dp) {
		return (int) (0.5F + dp * this.density);
	}

	/**
	 * Returns the fixed today label when time has the same year and day-of-year as now in the
	 * default zone, otherwise month and day, in a shorter pattern in landscape. The current date
	 * must be read before setTimeInMillis overwrites the same calendar.
	 */
	String formatDate(long time) {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
		calendar.setTimeInMillis(time);
		int day = calendar.get(Calendar.DAY_OF_YEAR);
		if ((year == calendar.get(Calendar.YEAR)) && (dayOfYear == day))
			return "今天";
		SimpleDateFormat dateFormat;
		if (this.landscape)
			dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
		else
			dateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
		return dateFormat.format(Long
				.valueOf(time));
	}

	/**
	 * Runs from every constructor before layout and prepares the paints, tick heights and bitmaps
	 * that onSizeChanged and onDraw use. The tag is read only here, so landscape holds only when
	 * the tag is exactly "land" at construction; the one-argument constructor has no attributes
	 * and gives portrait.
	 */
	private void initPaints() {
		String str = (String) getTag();
		LogUtil.e("tag:" + str);
		this.landscape = TextUtils.equals(str, "land");
		this.density = getResources().getDisplayMetrics().density;
		// The centre starts one hour before now until updateTime or a drag moves it.
		this.currentTime = (System.currentTimeMillis() - 60 * 60 * 1000L);
		this.handler = new TimeLineHandler(this);

		this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.linePaint.setColor(0xFF626363);
		this.linePaint.setAntiAlias(true);

		this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.textPaint.setColor(0xFF908F90);
		this.textPaint.setTextAlign(Paint.Align.LEFT);
		this.textPaint.setTextSize(12.0F * this.density);
		this.textPaint.setAntiAlias(true);

		this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.labelPaint.setColor(0xFFADADAD);
		this.labelPaint.setTextAlign(Paint.Align.CENTER);
		this.labelPaint.setTextSize(14.400001F * this.density);
		this.labelPaint.setAntiAlias(true);

		this.arrowTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.arrowTextPaint.setColor(0xFFAAAAAA);
		this.arrowTextPaint.setTextAlign(Paint.Align.LEFT);
		this.arrowTextPaint.setTextSize(30);
		this.arrowTextPaint.setAntiAlias(true);

		this.areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.areaPaint.setColor(0x7DFF6B6B);
		this.areaPaint.setStyle(Paint.Style.FILL);
		this.areaPaint.setAntiAlias(true);

		this.cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.cursorPaint.setColor(0xFF718BCA);
		this.cursorPaint.setStrokeWidth(3.0F);
		this.cursorPaint.setAntiAlias(true);

		this.bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.bgPaint.setColor(0xFF313232);
		this.bgPaint.setStyle(Paint.Style.FILL);
		this.bgPaint.setAntiAlias(true);

		this.timeBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.timeBoxPaint.setColor(0x66000000);
		this.timeBoxPaint.setStyle(Paint.Style.FILL);
		this.timeBoxPaint.setAntiAlias(true);

		// tickHeights is static, so all instances share it and each constructor rewrites it with
		// its own density. The index is the tick level from drawTick: 0 plain, 1 major, 2
		// labelled, 3 midnight.
		tickHeights[0] = dpToPx(12.0F);
		tickHeights[1] = dpToPx(17.0F);
		tickHeights[2] = dpToPx(35.0F);
		tickHeights[3] = dpToPx(45.0F);
		this.scroller = ScrollerCompat.create(getContext());
		this.bitmaps = new ArrayList<Bitmap>();
		// If an asset fails to open, the field stays null and is still added to bitmaps; the
		// recycle loop in onDetachedFromWindow skips null entries.
		try {
			this.backgroundBitmap = BitmapFactory.decodeStream(getContext()
					.getAssets().open("bg_time_line.png"));
			this.scanBitmap = BitmapFactory.decodeStream(getContext()
					.getAssets().open("bg_time_line_scan.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.bitmaps.add(this.backgroundBitmap);
		this.bitmaps.add(this.scanBitmap);
	}

	/**
	 * Picks a level for the tick at tickTime. Level 3 when the local clock reads exactly 00:00:00;
	 * otherwise 2 when tickTime plus the zone's raw offset is a multiple of labelIntervals;
	 * otherwise 1 for a multiple of majorTickIntervals; otherwise 0. For example, at scale level 1
	 * in a UTC+8 zone, local 09:00 gives 2, 09:10 gives 1 and 09:02 gives 0.
	 */
	private void drawTick(Canvas canvas, long tickTime, float xPos) {
		long offsetTime = tickTime
				+ TimeZone.getDefault().getRawOffset();
		int level = 0;
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(tickTime);
		boolean daybreak = calendar.get(Calendar.HOUR_OF_DAY) == 0
				&& calendar.get(Calendar.MINUTE) == 0
				&& calendar.get(Calendar.SECOND) == 0;
		if (daybreak)
			level = 3;
		else if (offsetTime % labelIntervals[scaleLevel] == 0L)
			level = 2;
		else if (offsetTime % majorTickIntervals[scaleLevel] == 0L)
			level = 1;

		float tickHeight = tickHeights[level];
		// In landscape, labelled ticks run the full view height. In portrait a second tick of the
		// same height is mirrored up from timelineBottom by the final drawLine.
		if (landscape && level == 2)
			tickHeight = getHeight();
		float left = paddingLeft + xPos;
		linePaint.setColor(level == 3 ? 0x7DFF3D33 : 0xFF626363);
		linePaint.setStrokeWidth(level == 3 ? 2.0F : 1.0F);
		// Labelled and midnight ticks get an HH:mm caption just right of the line, below the
		// medium tick height. A midnight tick also draws its date centred in the header, with a
		// box behind it in landscape.
		if (level == 2 || level == 3) {
			Calendar timeCalendar = Calendar.getInstance();
			timeCalendar.setTimeInMillis(tickTime);
			String hour = String.format(Locale.getDefault(),
					"%02d", timeCalendar.get(Calendar.HOUR_OF_DAY));
			String minute = String.format(Locale.getDefault(),
					"%02d", timeCalendar.get(Calendar.MINUTE));
			String formattedTime = hour + ":" + minute;
			canvas.drawText(formattedTime, 5.0F + left, timelineTop
					+ tickHeights[1] + textPaint.getTextSize(), textPaint);
			if (level == 3) {
				if (landscape) {
					timeBox.left = (left - timeBoxWidth / 2);
					timeBox.right = (timeBox.left + timeBoxWidth);
					timeBoxPaint.setColor(0x66000000);
					canvas.drawRoundRect(timeBox, timeBox.height() / 2 - 3.0F,
							timeBox.height() / 2 - 3.0F, timeBoxPaint);
				}
				String dateLabel = formatDate(tickTime);
				labelPaint.setColor(0xFFADADAD);
				canvas.drawText(dateLabel, left, headerBottom / 2 + dpToPx(5.0F),
						labelPaint);
			}
		}
		canvas.drawLine(left, timelineTop, left, timelineTop + tickHeight,
				linePaint);
		if (!landscape)
			canvas.drawLine(left, timelineBottom - tickHeight, left,
					timelineBottom, linePaint);
	}

	/**
	 * Clips area to the first time area it touches, changing area in place, and returns whether
	 * one was found; onDraw calls it on every frame for each face and event area. When the start
	 * lies inside other, an end outside other is pulled in to other.end, so [10,30] against [0,20]
	 * becomes [10,20]. Otherwise, when the end lies inside, the start moves to other.start, so
	 * [-5,15] becomes [0,15]. An area with neither end inside any time area returns false and is
	 * not drawn.
	 */
	private boolean adjustToOverlap(TimeArea area) {
		boolean result = false;
		Iterator<TimeArea> iterator = timeAreas.iterator();
		while (iterator.hasNext()) {
			TimeArea other = iterator.next();
			if ((area.start >= other.start)
					&& (area.start <= other.end)) {
				if ((area.end < other.start)
						|| (area.end > other.end))
					area.end = other.end;
				result = true;
				break;
			}
			if ((area.end >= other.start)
					&& (area.end <= other.end)) {
				area.start = other.start;
				return true;
			}
		}
		return result;
	}

	/**
	 * Linear map with the centre line at currentTime. For example, with viewWidth 1000, scale 1
	 * and visibleSpan 2 h, a time 30 min before currentTime maps to centerX - 250; later times
	 * land right of centre.
	 */
	private float timeToX(long time) {
		float f = (float) (this.currentTime - time) * this.viewWidth
				* this.scale / this.visibleSpan;
		return this.centerX - f;
	}

	/**
	 * Moves currentArea by at most one neighbour per call. It goes back when currentTime is before
	 * the area's start and the previous area still ends after currentTime. It goes forward when
	 * currentTime is past the end and the next area starts before it. The listener gets the new
	 * index and a step of -1 or 1; neighbours are adjacent in time only when the list is in
	 * ascending order.
	 */
	private void updateCurrentArea() {
		if (this.currentArea != null) {
			int i = this.timeAreas.indexOf(this.currentArea);
			if ((this.currentTime < this.currentArea.start) && (i > 0)) {
				TimeArea area = this.timeAreas.get(i - 1);
				if (area.end > this.currentTime) {
					this.currentArea = area;
					if (this.updateListener != null)
						this.updateListener.onCurrTimeAreaChanged(i - 1, -1);
				}
			} else if ((this.currentTime > this.currentArea.end)
					&& (i < -1 + this.timeAreas.size())) {
				TimeArea nextArea = this.timeAreas.get(i + 1);
				if (nextArea.start < this.currentTime) {
					this.currentArea = nextArea;
					if (this.updateListener != null)
						this.updateListener.onCurrTimeAreaChanged(i + 1, 1);
				}
			}
		}
	}

	/**
	 * Recycles each non-null bitmap that is not already recycled, then calls the superclass.
	 */
	protected void onDetachedFromWindow() {
		Iterator<Bitmap> iterator = this.bitmaps.iterator();
		while (true) {
			if (!iterator.hasNext()) {
				super.onDetachedFromWindow();
				return;
			}
			Bitmap bitmap = iterator.next();
			if ((bitmap != null) && (!bitmap.isRecycled()))
				bitmap.recycle();
		}
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!this.landscape) {
			this.bgPaint.setColor(0xFF313232);
			canvas.drawRect(0.0F, 0.0F, getWidth(), this.headerBottom,
					this.bgPaint);
		}
		canvas.drawBitmap(this.backgroundBitmap, null,
				this.backgroundRect, this.bgPaint);
		Object paint;
		if (!this.landscape) {
			this.linePaint.setColor(0xFF626363);
			paint = this.linePaint;
			float x1 = this.paddingLeft;
			float y1 = this.paddingTop;
			float left = this.paddingLeft;
			float x2 = this.viewWidth + left;
			float y2 = this.paddingTop;
			float y2Shifted = 1.0F + y2;
			canvas.drawLine(x1, y1, x2, y2Shifted, (Paint) paint);
			paint = this.linePaint;
			x1 = this.paddingLeft;
			y1 = this.headerBottom;
			left = this.paddingLeft;
			x2 = this.viewWidth + left;
			y2 = this.headerBottom;
			canvas.drawLine(x1, y1, x2, y2, (Paint) paint);
			this.linePaint.setColor(-16777216);
			paint = this.linePaint;
			x1 = this.paddingLeft;
			y1 = this.bottomLimit;
			left = this.paddingLeft;
			x2 = this.viewWidth + left;
			y2 = this.bottomLimit;
			canvas.drawLine(x1, y1, x2, y2, (Paint) paint);
		}
		// tickPixelWidth stays 0 until setScaleLevel runs after the first size change, which skips
		// tick drawing. Ticks fall on multiples of tickInterval: with tickInterval 60000,
		// currentTime 15000 ms past a minute and tickStep 8.33 px, the nearest left tick is at
		// centerX - 2.08 and the nearest right one at centerX + 6.25.
		if (this.tickPixelWidth != 0.0F) {
			long nowTime = this.currentTime;
			float tickStep = this.tickPixelWidth
					* this.scale;
			long delta = this.currentTime % this.tickInterval;
			float scaleDelta = delta * tickStep / this.tickInterval;
			float tickX = this.centerX - scaleDelta;
			long tickTime = nowTime - delta;
			while (tickX > 0.0F) {
				drawTick(canvas, tickTime, tickX);
				tickX -= tickStep;
				tickTime -= this.tickInterval;
			}
			// Each edge time ends one step past the last tick drawn on that side; both edge fields
			// are written only here.
			this.leftEdgeTime = tickTime;
			long nextTime = this.currentTime;
			long interval = this.tickInterval;
			tickX = this.centerX;
			long remaining = this.tickInterval - delta;
			float offset = remaining * tickStep / this.tickInterval;
			tickX += offset;
			nextTime += interval - delta;
			while (tickX <= this.viewWidth) {
				drawTick(canvas, nextTime, tickX);
				tickX += tickStep;
				nextTime += this.tickInterval;
			}
			this.rightEdgeTime = nextTime;
		}
		// Areas go into an offscreen layer, so the CLEAR and DST_OVER modes below affect only
		// these fills and not the ticks already drawn. Base time areas are drawn first, and those
		// entirely off-screen are skipped.
		if (this.timeAreas.size() > 0) {
			int saveCount = canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(),
					null, 31);
			for (int j = 0; j < this.timeAreas.size(); j++) {
				TimeArea area = this.timeAreas.get(j);
				float startX = timeToX(area.start);
				float endX = timeToX(area.end);
				if ((endX > 0.0F) && (startX < getWidth())) {
					this.areaPaint.setColor(0x66718BCA);
					canvas.drawRect(startX, this.timelineTop, endX,
							this.timelineBottom, this.areaPaint);
				}
			}
			// Each overlay is first clipped by adjustToOverlap. Its span is cleared to transparent
			// and then redrawn in the overlay colour, so it replaces the time-area fill instead of
			// blending over it. Event areas are drawn after faces, so they cover faces where the
			// two overlap.
			if (this.showFaceAreas) {
				this.areaPaint.setColor(0x4CFFDE00);
				Iterator<TimeArea> iterator = this.faceAreas.iterator();
				while (true) {
					if (!iterator.hasNext())
						break;
					TimeArea area = iterator.next();
					if (!adjustToOverlap(area))
						continue;
					this.areaPaint.setXfermode(new PorterDuffXfermode(
							PorterDuff.Mode.CLEAR));
					float startX = timeToX(area.start);
					float endX = timeToX(area.end);
					if ((endX > 0.0F) && (startX < getWidth())) {
						canvas.drawRect(startX, this.timelineTop, endX,
								this.timelineBottom, this.areaPaint);
					}
					this.areaPaint.setXfermode(null);
					if ((endX > 0.0F) && (startX < getWidth())) {
						canvas.drawRect(startX, this.timelineTop, endX,
								this.timelineBottom, this.areaPaint);
					}
				}
			}
			if (this.showEventAreas) {
				this.areaPaint.setColor(0x7DFF6B6B);
				Iterator<TimeArea> iterator = this.eventAreas.iterator();
				while (iterator.hasNext()) {
					TimeArea area = iterator.next();
					if (!adjustToOverlap(area))
						continue;
					this.areaPaint.setXfermode(new PorterDuffXfermode(
							PorterDuff.Mode.CLEAR));
					float startX = timeToX(area.start);
					float endX = timeToX(area.end);
					if (!(endX < 0.0F) && !(startX > getWidth())) {
						canvas.drawRect(startX, this.timelineTop, endX,
								this.timelineBottom, this.areaPaint);
					}
					this.areaPaint.setXfermode(null);
					if (!(endX < 0.0F) && !(startX > getWidth())) {
						canvas.drawRect(startX, this.timelineTop, endX,
								this.timelineBottom, this.areaPaint);
					}
				}
			}
			// DST_OVER paints only beneath what the layer already holds, so the faint band from
			// the first area's start to the last area's end shows only in the gaps between areas.
			// Index 0 and the last index are taken as the earliest and latest areas.
			this.areaPaint.setXfermode(new PorterDuffXfermode(
					PorterDuff.Mode.DST_OVER));
			this.areaPaint.setColor(0x20FFFFFF);
			canvas.drawRect(timeToX(this.timeAreas.get(0).start),
					this.timelineTop,
					timeToX(this.timeAreas.get(this.timeAreas
							.size() - 1).end), this.timelineBottom,
					this.areaPaint);
			this.areaPaint.setXfermode(null);
			canvas.restoreToCount(saveCount);
		}
		String dateText = formatDate(this.currentTime);
		// timeBox is shared with drawTick, which moves it for midnight labels in landscape, so it
		// is re-centred every frame before the centre date is drawn.
		this.timeBox.left = (this.centerX - this.timeBoxWidth / 2);
		this.timeBox.right = (this.timeBox.left + this.timeBoxWidth);
		this.timeBoxPaint.setColor(0xFF718BCA);
		canvas.drawRoundRect(this.timeBox,
				this.timeBox.height() / 2 - 3.0F, this.timeBox.height() / 2
						- 3.0F, this.timeBoxPaint);
		this.labelPaint.setColor(-1);
		canvas.drawText(dateText, this.centerX,
				this.headerBottom / 2 + dpToPx(5.0F), this.labelPaint);
		canvas.drawPath(this.topArrow, this.cursorPaint);
		canvas.drawPath(this.bottomArrow, this.cursorPaint);
		canvas.drawLine(this.centerX, this.timelineTop, this.centerX,
				this.timelineBottom, this.cursorPaint);
		// The side arrows and their captions appear only once time areas exist. Text sits 44 px in
		// from each edge and is lowered by a third of the text size to sit on arrowY.
		if (this.timeAreas.size() > 0) {
			this.arrowTextPaint.setTextAlign(Paint.Align.LEFT);
			canvas.drawPath(this.leftArrow, this.arrowTextPaint);
			canvas.drawPath(this.rightArrow, this.arrowTextPaint);
			canvas.drawText("较晚", 44.0F,
					this.arrowY + this.arrowTextPaint.getTextSize() / 3.0F,
					this.arrowTextPaint);
			this.arrowTextPaint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText("最新", getWidth() - 44, this.arrowY
					+ this.arrowTextPaint.getTextSize() / 3.0F,
					this.arrowTextPaint);
		}
		// The scan bitmap sweeps right at 15 px per frame. Once its centre passes the right edge
		// it restarts one width off the left edge. RedrawRunnable keeps frames coming while
		// loading.
		if ((this.loading) && (this.timeAreas.size() == 0)) {
			if (this.loadingOffset > getWidth() - this.scanBitmap.getWidth() / 2)
				this.loadingOffset = (-this.scanBitmap.getWidth());
			this.clipRect.left = this.loadingOffset;
			this.clipRect.right = (this.clipRect.left + this.scanBitmap
					.getWidth());
			canvas.drawBitmap(this.scanBitmap, this.scanSrcRect,
					this.clipRect, this.bgPaint);
			this.loadingOffset += 15;
		}
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthSpec = MeasureSpec.getMode(widthMeasureSpec);
		// An EXACTLY spec passes its size straight through as the measured size.
		if (widthSpec != MeasureSpec.EXACTLY) {
			widthSpec = MeasureSpec.getSize(widthMeasureSpec);
			int measuredWidth = 0;
			if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
				widthSpec = MeasureSpec.getSize(widthMeasureSpec);
				measuredWidth = Math.min(0, widthSpec);
			}
			widthSpec = measuredWidth;
		} else {
			widthSpec = MeasureSpec.getSize(widthMeasureSpec);
		}
		int heightSpec = MeasureSpec.getMode(heightMeasureSpec);
		if (heightSpec != MeasureSpec.EXACTLY) {
			heightSpec = MeasureSpec.getSize(heightMeasureSpec);
			int measuredHeight = 0;
			if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
				heightSpec = MeasureSpec.getSize(heightMeasureSpec);
				measuredHeight = Math.min(0, heightSpec);
			}
			heightSpec = measuredHeight;
		} else {
			heightSpec = MeasureSpec.getSize(heightMeasureSpec);
		}
		setMeasuredDimension(widthSpec, heightSpec);
	}

	/**
	 * Derives all geometry from the new size: a 43 dp header under the top padding, and a ruler
	 * starting 5 px below the header and ending 5 px above bottomLimit. In portrait, bottomLimit
	 * leaves 24 dp for the footer. The method rebuilds timeBox, the rects and the arrow paths,
	 * then calls setScaleLevel so tickPixelWidth matches the new viewWidth.
	 */
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.viewWidth = (w - getPaddingLeft() - getPaddingRight());
		this.paddingLeft = getPaddingLeft();
		this.paddingTop = getPaddingTop();

		this.headerBottom = (this.paddingTop + dpToPx(43.0F));
		this.timelineTop = (5.0F + this.headerBottom);

		if (this.landscape)
			this.bottomLimit = (getHeight() - getPaddingBottom());
		else
			this.bottomLimit = (getHeight() - getPaddingBottom() - dpToPx(24.0F));
		this.timelineBottom = (this.bottomLimit - 5.0F);
		this.centerX = (this.paddingLeft + (this.viewWidth >> 1));
		this.timeBoxWidth = dpToPx(80.0F);
		this.timeBoxHeight = dpToPx(25.0F);
		iconSize = dpToPx(15.0F);
		this.timeBox = new RectF();
		this.timeBox.left = (this.centerX - this.timeBoxWidth / 2);
		this.timeBox.right = (this.timeBox.left + this.timeBoxWidth);
		// Centres the 25 dp box vertically within the header band.
		this.timeBox.top = (this.paddingTop + (this.headerBottom
				- this.paddingTop) / 2.0F - this.timeBoxHeight / 2.0F);
		this.timeBox.bottom = (this.timeBox.top + this.timeBoxHeight);
		this.iconRect = new RectF();
		this.iconRect.left = 20.0F;
		this.iconRect.right = (this.iconRect.left + iconSize);
		this.iconRect.top = (this.bottomLimit / 2.0F
				+ getHeight() / 2 - iconSize / 2);
		this.iconRect.bottom = (this.iconRect.top + iconSize);
		String text = "家人活动时间";
		Rect textBounds = new Rect();
		this.textPaint.getTextBounds(text, 0, text.length(), textBounds);
		this.titleRect = new RectF();
		this.titleRect.left = (30.0F + this.iconRect.right + textBounds
				.width());
		this.titleRect.right = (this.titleRect.left + iconSize);
		this.titleRect.top = this.iconRect.top;
		this.titleRect.bottom = this.iconRect.bottom;
		// Limits the scan bitmap to the ruler band; onDraw overwrites left and right on every
		// frame.
		this.clipRect = new Rect();
		this.clipRect.left = 0;
		clipRect.right = getWidth();
		this.clipRect.top = (int) this.timelineTop;
		this.clipRect.bottom = (int) this.timelineBottom;
		this.scanSrcRect = new Rect();
		this.scanSrcRect.left = 0;
		this.scanSrcRect.right = this.scanBitmap.getWidth();
		this.scanSrcRect.top = 0;
		this.scanSrcRect.bottom = ((int) (this.timelineBottom - this.timelineTop));
		this.loadingOffset = (-this.scanBitmap.getWidth());
		this.backgroundRect = new RectF();
		this.backgroundRect.left = 0.0F;
		this.backgroundRect.right = getWidth();
		this.backgroundRect.top = this.headerBottom;
		this.backgroundRect.bottom = getHeight();
		this.topArrow = new Path();
		this.topArrow.moveTo(this.centerX, this.timelineTop + 24.0F);
		this.topArrow.lineTo(this.centerX - 16.0F, this.timelineTop);
		this.topArrow.lineTo(16.0F + this.centerX, this.timelineTop);
		this.topArrow.close();
		this.bottomArrow = new Path();
		this.bottomArrow.moveTo(this.centerX, this.timelineBottom - 24.0F);
		this.bottomArrow.lineTo(this.centerX - 16.0F, this.timelineBottom);
		this.bottomArrow.lineTo(16.0F + this.centerX, this.timelineBottom);
		this.bottomArrow.close();
		// The side arrows are triangles 24 px wide and 32 px tall, 10 px from each edge. They sit
		// near the bottom in landscape and level with iconRect in portrait.
		if (this.landscape)
			arrowY = getHeight() - 24;
		else
			arrowY = iconRect.centerY();
		this.leftArrow = new Path();
		this.leftArrow.moveTo(10.0F, arrowY);
		this.leftArrow.lineTo(34.0F, arrowY - 16.0F);
		this.leftArrow.lineTo(34.0F, arrowY + 16.0F);
		this.leftArrow.close();
		this.rightArrow = new Path();
		this.rightArrow.moveTo(getWidth() - 10, arrowY);
		this.rightArrow.lineTo(getWidth() - 10 - 24, arrowY - 16.0F);
		this.rightArrow
				.lineTo(getWidth() - 10 - 24, arrowY + 16.0F);
		this.rightArrow.close();
		setScaleLevel(this.scaleLevel);
	}

	/**
	 * Always returns true, so the view keeps every gesture stream even while disabled or
	 * interrupted.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (this.interrupted) {
			if (this.updateListener != null)
				this.updateListener.onInterrupted(this.interruptMessage);
		} else if (isEnabled()) {
			int threshold = super.getWidth() / 40;
			if (threshold < 5)
				threshold = 5;
			else
				threshold = super.getWidth() / 50;

			// Masking with ACTION_MASK drops the pointer index so multi-touch actions match.
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			default:
				break;
			// A new touch always starts a drag and aborts any running scroller animation.
			case MotionEvent.ACTION_DOWN:
				this.iconRect.contains(event.getX(),
						event.getY());
				this.touchMode = modeDrag;
				this.lastTouchX = MotionEventCompat
						.getX(event, MotionEventCompat
								.getActionIndex(event));
				if (this.velocityTracker == null)
					this.velocityTracker = VelocityTracker.obtain();
				else
					this.velocityTracker.clear();
				this.velocityTracker.addMovement(event);
				if (!this.scroller.isFinished())
					this.scroller.abortAnimation();
				break;

			// A second finger switches to pinch only when the two fingers are farther apart than
			// threshold. onGoon fires in that case unless a chosen time is locked.
			case MotionEvent.ACTION_POINTER_DOWN:
				this.touchMode = modePointer;
				this.lastDistance = distance(event);
				if (this.lastDistance > threshold) {
					this.touchMode = modeScale;
					if ((this.updateListener != null) && (this.lockedTime == 0L))
						this.updateListener.onGoon();
				}
				break;

			// Lifting any finger ends the pinch. The remaining finger does not resume dragging,
			// because only ACTION_DOWN sets modeDrag.
			case MotionEvent.ACTION_POINTER_UP:
				this.touchMode = modeIdle;
				break;
			case MotionEvent.ACTION_UP:
				// With no time areas, ACTION_UP only returns touchMode to idle.
				if (this.timeAreas.size() != 0) {
					long now = System.currentTimeMillis();
					// A release counts as a choice only after a drag of at least one minute
					// (pendingChoose) and more than 5 ms after the previous release. It locks
					// currentTime so updateTime drops distant playback times. It then reports
					// onChooseInvalid when no time area contains the time, ends inclusive, or
					// otherwise queues message 0 for 500 ms.
					if (this.touchMode == modeDrag) {
						if ((this.updateListener != null)
								&& (now - this.lastTapTime > 5L) && (this.pendingChoose)) {
							this.pendingChoose = false;
							this.lockedTime = this.currentTime;
							long chosenTime = this.currentTime;
							boolean found = false;
							Iterator<TimeArea> iterator = this.timeAreas
									.iterator();
							while (iterator.hasNext()) {
								TimeArea area = iterator
										.next();
								if ((chosenTime < area.start)
										|| (chosenTime > area.end))
									continue;
								found = true;
								break;
							}
							if (!found)
								this.updateListener.onChooseInvalid();
							else
								this.handler.sendEmptyMessageDelayed(0, 500L);
						}
					}
					this.lastTapTime = now;
				}
				this.touchMode = modeIdle;
				break;

			case MotionEvent.ACTION_MOVE:
				// Moves outside the band between headerBottom and bottomLimit are ignored, and
				// lastTouchX is not updated for them.
				if (event.getY() < this.headerBottom)
					break;
				if (event.getY() > this.bottomLimit)
					break;
				if (this.touchMode == modeScale) {
					this.currentDistance = distance(event);
					if ((this.currentDistance > threshold)
							&& (Math.abs(this.currentDistance - this.lastDistance) > threshold)) {
						// Spreading fingers raises scale by 0.1 per step. Past 2.0 it drops to a
						// finer level with the scale that keeps the visible window, e.g. 4h/2.0 =
						// 2h/1.0 = 2h, but not below 0.4. At level 0 the scale is capped at 2.0.
						if (this.currentDistance > this.lastDistance) {
							this.scale += 0.1F;
							if (this.scale > 2.0F)
								if (this.scaleLevel > 0) {
									this.scaleLevel = (-1 + this.scaleLevel);
									this.scale = Math.max(0.4F, 2.0F * spanLevels[this.scaleLevel] / spanLevels[1 + this.scaleLevel]);
									setScaleLevel(this.scaleLevel);
								} else {
									this.scale = 2.0F;
								}
						} else {
							// Pinching in lowers scale by 0.1. Below 0.4 it moves to the coarser
							// level: level 0 to 1 gives 0.4*4h/2h = 0.8, and level 1 to 2 gives
							// 4.8, capped at 2.0. At level 2 the scale stays at 0.4.
							this.scale -= 0.1F;
							if (this.scale < 0.4F)
								if (this.scaleLevel < -1 + scaleIndices.length) {
									this.scaleLevel = (1 + this.scaleLevel);
									this.scale = Math.min(2.0F, 0.4F * spanLevels[this.scaleLevel] / spanLevels[-1 + this.scaleLevel]);
									setScaleLevel(this.scaleLevel);
								} else {
									this.scale = 0.4F;
								}
						}
						this.lastDistance = this.currentDistance;
						super.postInvalidate();
					}
				} else if (this.touchMode == modeDrag) {
					// Converts finger movement to milliseconds and accumulates it. For example, 10
					// px at scale 1 with a visibleSpan of 2 h over 1000 px adds 72000 ms; moving
					// right makes currentTime earlier.
					float x = event.getX();
					float deltaX = x - this.lastTouchX;
					this.lastTouchX = x;
					this.dragOffset = (long) (deltaX / this.scale
							* ((float) this.visibleSpan / this.viewWidth)) + this.dragOffset;
					// The view moves, pendingChoose is armed and message 0 is cancelled only after
					// a whole minute has built up, so small jitters do nothing.
					if (Math.abs(this.dragOffset) >= 60000L) {
						this.pendingChoose = true;
						this.handler.removeMessages(0);
						this.currentTime -= this.dragOffset;
						this.dragOffset = 0L;
						// Rounds to the nearest minute, with half-minutes going up: 12:00:29.999
						// becomes 12:00 and 12:00:30 becomes 12:01. When areas exist, the result
						// is then held at maxTime, the end of the last area.
						if (this.currentTime % 60000L < 30000L)
							this.currentTime = (60000L * (this.currentTime / 60000L));
						else
							this.currentTime = (60000L * (this.currentTime / 60000L) + 60000L);
						if ((this.timeAreas.size() > 0) && (this.currentTime > this.maxTime))
							this.currentTime = this.maxTime;
						if (this.updateListener != null)
							this.updateListener.onMoving(this.currentTime);
						invalidate();
						updateCurrentArea();
					}
				}
				break;
			}
		}
		return true;
	}

	/**
	 * Stores the flag and message only; onTouchEvent reads them on the next event.
	 */
	public void setInterrupted(boolean interrupted, String message) {
		this.interrupted = interrupted;
		this.interruptMessage = message;
	}

	/**
	 * pScaleLevel must be 0 to 2 or the array lookups throw. Here tickPixelWidth =
	 * viewWidth*tickInterval/visibleSpan in float arithmetic, e.g. 1000*60000/7200000 gives
	 * 8.33, so tick spacing matches timeToX.
	 */
	public void setScaleLevel(int pScaleLevel) {
		this.scaleLevel = pScaleLevel;
		this.visibleSpan = spanLevels[this.scaleLevel];
		this.tickInterval = tickIntervals[this.scaleLevel];
		this.tickPixelWidth = ((float) (this.viewWidth * this.tickInterval) / this.visibleSpan);
		invalidate();
	}

	/**
	 * An empty list is ignored and keeps the previous areas. Otherwise the areas are copied into
	 * the view's own list, maxTime comes from the last element's end, currentArea resets to the
	 * first element and the loading scan stops.
	 */
	public void setTimeAreaList(List<TimeArea> pList) {
		if (pList.size() > 0) {
			this.timeAreas.clear();
			this.timeAreas.addAll(pList);
			this.maxTime = Long.valueOf(this.timeAreas
					.get(this.timeAreas.size() - 1).end).longValue();
			this.currentArea = this.timeAreas.get(0);
			this.loading = false;
			invalidate();
		}
	}

	public void setTimeLineUpdateListener(
			OnTimeLineUpdateListener listener) {
		this.updateListener = listener;
	}

	/**
	 * Null or empty lists are ignored. The list is kept by reference, and onDraw clips its
	 * TimeArea objects in place through adjustToOverlap.
	 */
	public void setmEventAreaList(List<TimeArea> list,
			MarkType type) {
		if ((list != null) && (list.size() > 0)) {
			if (type == MarkType.EVENT)
				this.eventAreas = list;
			else if (type == MarkType.FACE)
				this.faceAreas = list;
			invalidate();
		}
	}

	/**
	 * Starts the RedrawRunnable loop, which redraws and reposts itself until loading is false.
	 */
	public void startLoading() {
		this.loading = true;
		post(new RedrawRunnable());
	}

	/**
	 * Only clears the flag. The running RedrawRunnable stops on its next turn, and no extra redraw
	 * is requested.
	 */
	public void stopLoading() {
		this.loading = false;
	}

	/**
	 * While a time is locked, updates more than 30 s from it are dropped. For a lock at 12:00:00,
	 * an update at 12:00:45 is ignored, while one at 12:00:20 releases the lock and removes
	 * message 1. Updates then apply only in modeIdle, so they never move the view during a drag or
	 * pinch. Listener callbacks and currentArea tracking run only when a listener is set.
	 */
	public void updateTime(long time) {
		if (this.lockedTime != 0L)
			if (Math.abs(this.lockedTime - time) > 30000L)
				return;
			else {
				this.handler.removeMessages(1);
				this.lockedTime = 0L;
			}
		if (this.touchMode == modeIdle) {
			this.currentTime = time;
			invalidate();
			if (this.updateListener != null) {
				this.updateListener.onUpdateTime(this.currentTime);
				this.updateListener.onGoon();
				updateCurrentArea();
			}
		}
	}

	/**
	 * 标记类型
	 * EVENT代表事件，FACE代表人脸
	 */
	public enum MarkType {
		EVENT, FACE;
	}
	/**
	 * 时间区域，保存起止时间和类型
	 */
	public static class TimeArea implements Comparable<TimeArea> {
		/**
		 * start and end are epoch milliseconds compared against currentTime. A chosen time equal
		 * to either end counts as inside.
		 */
		public String name;
		public int type;
		public long start;
		public long end;

		public TimeArea(long start, long end, int type) {
			this.start = start;
			this.end = end;
			this.type = type;
		}

		/**
		 * Orders by start, descending: with this.start 5 and other.start 10, the difference 5 is
		 * positive, so this sorts after other.
		 */
		public int compareTo(TimeArea other) {
			long l = other.start - this.start;
			int i;
			if (l == 0L)
				i = 0;
			else if (l > 0L)
				i = 1;
			else
				i = -1;
			return i;
		}
	}

	/**
	 * 时间轴更新回调接口
	 */
	public interface OnTimeLineUpdateListener {
		/**
		 * 回调接口时间数据
		 * @param time
		 */
		void onChooseComplete(long time);
		/**
		 * 选择的时间不在任何时间区域内
		 */
		void onChooseInvalid();
		/**
		 * 改变时间域
		 * @param index
		 * @param step
		 */
		void onCurrTimeAreaChanged(int index, int step);
		/**
		 * 继续
		 */
		void onGoon();
		/**
		 * 中断的时候
		 * @param msg
		 */
		void onInterrupted(String msg);
		/**
		 * 移动的时候回调time
		 * @param time
		 */
		void onMoving(long time);
		/**
		 * 更新的时候
		 * @param time
		 */
		void onUpdateTime(long time);
	}
	/**
	 * 实现redraw的Runnable，加载中不断刷新view
	 */
	final class RedrawRunnable implements Runnable {
		/**
		 * Invalidates and, while loading, reposts itself, giving about one redraw per message-loop
		 * turn; each onDraw then advances the scan bitmap.
		 */
		public final void run() {
			TimeLineView.this.invalidate();
			if (TimeLineView.this.loading)
				TimeLineView.this.post(this);
		}
	}
}
