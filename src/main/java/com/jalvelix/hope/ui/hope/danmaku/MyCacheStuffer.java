/*
 * Measures and paints one danmaku bubble for a reply: a white pill with a ringed avatar at the
 * left, a top row holding the user name, an optional MBTI badge and an optional quoted parent
 * reply, and a bottom row with the reply text, led by an orange "回复" label when a parent reply
 * exists. Both measure and drawDanmaku read a DanmuReplay and optional avatar Bitmaps from the
 * danmaku's tag map, under keys that DanmuReplay supplies. drawDanmaku sizes the pill and centres
 * the avatar from the paintWidth and paintHeight that measure stored. Sizes are turned from dp
 * into pixels once, when the object is built.
 */
package com.jalvelix.hope.ui.hope.danmaku;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

/**
 * Holds only layout constants and a Context, so one instance can measure and draw many danmaku in
 * turn.
 */
public class MyCacheStuffer extends BaseCacheStuffer {
    private int AVATAR_DIAMETER;

    /**
     * The literal values of these paddings are replaced by dp conversions in the constructor; only
     * those converted values are ever used.
     */
    private int AVATAR_PADDING = 1;

    private int NAME_LEFT_PADDING = 3;

    private int TEXT_RIGHT_PADDING = 8;

    private int TEXT_SIZE_12;

    private int TEXT_SIZE_7;
    private int TEXT_SIZE_10;
    private int TEXT_COLOR_888 = Color.GRAY;

    private int NICK_COLOR = 0xFFFF1874;

    private int TEXT_COLOR = 0xFF222222;
    private int TEXT_BG_COLOR = 0x66000000;
    private int TEXT_BG_RADIUS;
    /**
     * Inset of the pill from the top and bottom of the danmaku box; it is also the top offset of
     * the parent reply's small avatar.
     */
    private int CONTENT_PADDING = DimenUtils.dip2px(BaseApplication.instance(), 5.0f);
    private int innerLeft = DimenUtils.dip2px(BaseApplication.instance(), 9);


    private int innerRight = DimenUtils.dip2px(BaseApplication.instance(), 12);
    /**
     * Size of the rounded orange label drawn before the reply text when there is a parent reply.
     */
    float LabelReplayWidth = DimenUtils.dip2px(BaseApplication.instance(), 30);
    float LabelReplayHeight = DimenUtils.dip2px(BaseApplication.instance(), 15);
    float mbtiPaddingLeft = DimenUtils.dip2px(BaseApplication.instance(), 3);
    float mbtiMarginLeft = DimenUtils.dip2px(BaseApplication.instance(), 4);
    float pAvatarWidth = DimenUtils.dip2px(BaseApplication.instance(), 15);
    float pAvatarMarginLeft = DimenUtils.dip2px(BaseApplication.instance(), 8);
    float pContentMarginLeft = DimenUtils.dip2px(BaseApplication.instance(), 20);

    int orangeColor = ContextCompat.getColor(BaseApplication.context, R.color.primary_color);
    /**
     * Replaced by 10dp in the constructor; it is the gap between the pill's left edge and the
     * avatar ring.
     */
    float CONTENT_PADDING_LEFT = 10;
    private Context mContext;

    public MyCacheStuffer(Context context) {
        mContext = context;
        AVATAR_DIAMETER = DimenUtils.dip2px(context, 32);
        AVATAR_PADDING = DimenUtils.dip2px(context, 1);
        NAME_LEFT_PADDING = DimenUtils.dip2px(context, 3);
        TEXT_RIGHT_PADDING = DimenUtils.dip2px(context, 8);
        TEXT_SIZE_12 = DimenUtils.dip2px(context, 12);
        TEXT_SIZE_7 = DimenUtils.dip2px(context, 7);
        TEXT_SIZE_10 = DimenUtils.dip2px(context, 10);
        TEXT_BG_RADIUS = DimenUtils.dip2px(context, 8);
        CONTENT_PADDING_LEFT = DimenUtils.dip2px(context, 10);
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        // The tag must be a non-null Map that was filled by whoever created the danmaku.
        Map<String, Object> map = (Map<String, Object>) danmaku.tag;
        // With no DanmuReplay under the key, the method returns early and paintWidth and
        // paintHeight keep whatever they held before.
        if (map.get(DanmuReplay.getREPLAY()) == null) {
            return;
        }
        DanmuReplay replay = (DanmuReplay) map.get(DanmuReplay.getREPLAY());
        paint.setTextSize(TEXT_SIZE_10);
        // Despite its name, this variable adds up the width of the top row, starting with the name
        // at the 10dp size used when it is drawn.
        float nameLeftPadding = paint.measureText(replay.getUserName());
        paint.setTextSize(TEXT_SIZE_12);
        // Width of the bottom row, starting with the reply text at 12dp.
        float contentLeftPadding = paint.measureText(replay.getReplayContent());
        if (replay.getMbti() != null && replay.getMbti().length() > 0) {
            paint.setTextSize(TEXT_SIZE_7);
            // The badge adds its left margin, its padding on both sides and its 7dp text.
            nameLeftPadding += mbtiMarginLeft + mbtiPaddingLeft * 2 + paint.measureText(replay.getMbti());
        }

        // getPReplay must be non-null here. A parent reply widens the bottom row by the label and
        // its gap, and the top row by the quote margin, the small avatar and the parent preview
        // text.
        if (replay.getPReplay().length() > 0) {
            contentLeftPadding += LabelReplayWidth + NAME_LEFT_PADDING;
            paint.setTextSize(TEXT_SIZE_10);
            nameLeftPadding += pContentMarginLeft + pAvatarMarginLeft + pAvatarWidth + paint.measureText(replay.getShowPReplayContent());

        }
        // Worked example at density 2, taking dip2px as dp times density: top row 120px and bottom
        // row 200px give wL 200. The width is then 200 + 64 avatar + 4 ring + 6 + 20 + 24 + 18 =
        // 336px.
        float wL = Math.max(nameLeftPadding, contentLeftPadding);
        float padding = DimenUtils.dip2px(mContext, 9);
        float padding1 = DimenUtils.dip2px(mContext, 12);
        danmaku.paintWidth = wL + AVATAR_DIAMETER + AVATAR_PADDING * 2 + NAME_LEFT_PADDING + CONTENT_PADDING_LEFT + padding1 + padding;
        // The height is fixed at 54dp whatever the text, so the layout always has exactly two
        // rows.
        danmaku.paintHeight = DimenUtils.dip2px(mContext, 54);
    }

    //绘制内容
    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig displayerConfig) {
        Map<String, Object> map = (Map<String, Object>) danmaku.tag;
        Bitmap userHeader = (Bitmap) map.get(DanmuReplay.getREPLAY_HEAD());
        Bitmap pHeader = (Bitmap) map.get(DanmuReplay.getP_REPLAY_HEAD());
        DanmuReplay replay = (DanmuReplay) map.get(DanmuReplay.getREPLAY());
        // A danmaku without a DanmuReplay draws nothing at all.
        if (replay == null) {
            return;
        }
        String userName = replay.getUserName();
        String content = replay.getReplayContent();

        Paint paint = new Paint();
        paint.setTextSize(TEXT_SIZE_10);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        //绘制弹幕背景
        canvas.drawRoundRect(new RectF(0, CONTENT_PADDING, danmaku.paintWidth, danmaku.paintHeight - CONTENT_PADDING), danmaku.paintHeight / 2f, danmaku.paintHeight / 2f, paint);

        Rect rect = new Rect();
        paint.getTextBounds(replay.getReplayContent(), 0, replay.getReplayContent().length(), rect);
        // 画描边
        paint.setColor(TEXT_BG_COLOR);
        paint.setAntiAlias(true);
        paint.setColor(orangeColor);
        paint.setStyle(Paint.Style.FILL);
        float oldStroke = paint.getStrokeWidth();


        // 画外圆环
        paint.setStrokeWidth(AVATAR_PADDING + 0.5f);
        // The avatar centre sits CONTENT_PADDING_LEFT plus the ring width plus the radius to the
        // right of left.
        float centerX = AVATAR_DIAMETER / 2 + left + AVATAR_PADDING
                + CONTENT_PADDING_LEFT;
        float centerY = danmaku.paintHeight / 2.f;
        // An orange disc of radius r plus AVATAR_PADDING, covered by a white disc of radius r,
        // leaves an orange ring. At density 2 that is 34px against 32px, a 2px ring.
        canvas.drawCircle(centerX, centerY, AVATAR_DIAMETER / 2 + AVATAR_PADDING, paint);
        // 画内圆环
        paint.setColor(Color.WHITE);
        canvas.drawCircle(centerX, centerY, AVATAR_DIAMETER / 2, paint);
        // 恢复原状
        paint.setStrokeWidth(oldStroke);
        paint.setStyle(Paint.Style.FILL);

        //绘制头像
        float headerX = left + AVATAR_PADDING + CONTENT_PADDING_LEFT;
        float headerY = top + (danmaku.paintHeight - AVATAR_DIAMETER) / 2.f;
        // With no avatar bitmap, the white inner disc stays visible as a placeholder.
        if (userHeader != null) {
            canvas.drawBitmap(userHeader,
                    null,
                    new RectF(headerX,
                            headerY,
                            headerX + AVATAR_DIAMETER,
                            headerY + AVATAR_DIAMETER),
                    paint);
        }


        // 绘制用户名称
        paint.setColor(TEXT_COLOR_888);
        paint.setTextSize(TEXT_SIZE_10);

        Rect rect1 = new Rect();
        paint.getTextBounds(userName, 0, userName.length(), rect1);

        // The name starts just right of the avatar's outer ring. This variable is later moved on
        // to become the x of the reply text.
        float AbuserName_left = headerX + AVATAR_DIAMETER + AVATAR_PADDING + NAME_LEFT_PADDING;
        // Name baseline sits 10dp below the top of the avatar.
        float AbuserName_top = headerY + DimenUtils.dip2px(mContext, 2.f) + DimenUtils.dip2px(mContext, 8.f);

        canvas.drawText(userName, AbuserName_left, AbuserName_top, paint);
        //绘制标签 回复 pr

        float reply_left = AbuserName_left + paint.measureText(userName);
        Paint replyPaint = new Paint();
        replyPaint.setAntiAlias(true);
        replyPaint.setTextSize(TEXT_SIZE_10);


        // The label's bottom edge sits 7dp above the pill's lower inset.
        float reply_top = top + danmaku.paintHeight - CONTENT_PADDING - DimenUtils.dip2px(mContext, 7) - LabelReplayHeight;
        float reply_bottom = reply_top + LabelReplayHeight;

        RectF reploy_rect = new RectF((int) AbuserName_left, reply_top, (int) AbuserName_left + LabelReplayWidth, reply_bottom);
        Rect rectReply = new Rect();

        replyPaint.setTextAlign(Paint.Align.CENTER);
        replyPaint.getTextBounds("回复", 0, 2, rectReply);
        Paint.FontMetrics fontMetricsReply = replyPaint.getFontMetrics();
        // Standard vertical centring: the rect centre minus the midpoint of the font's top and
        // bottom gives the baseline. The reply text reuses this baseline, so label and text share
        // one row.
        int baseLineReply = (int) ((reploy_rect.bottom + reploy_rect.top - fontMetricsReply.bottom - fontMetricsReply.top) / 2);

        // Only with a parent reply is the label drawn and the reply text pushed right past it.
        if (replay.getPReplay().length() > 0) {
            replyPaint.setColor(orangeColor);
            canvas.drawRoundRect(reploy_rect, LabelReplayHeight / 2f, LabelReplayHeight / 2f, replyPaint);

            replyPaint.setColor(Color.WHITE);
            canvas.drawText("回复", reploy_rect.centerX(), baseLineReply - 2, replyPaint);

            AbuserName_left = reploy_rect.right + NAME_LEFT_PADDING;

        }


//        绘制评论内容
        paint.setColor(TEXT_COLOR);
        paint.setTextSize(TEXT_SIZE_12);
        // Drawn at the label baseline plus 2px, while the label text uses minus 2px.
        canvas.drawText(content, AbuserName_left, baseLineReply + 2, paint);


        // Start x of the parent preview; it moves right by the badge width when a badge is drawn.
        float mbtiHeaderLeft = reply_left + pContentMarginLeft;


        //绘制mbti
        if (replay.getMbti() != null && replay.getMbti().length() > 0) {
            paint.setTextSize(TEXT_SIZE_7);
            Rect rectMbti = new Rect();
            paint.getTextBounds(replay.getMbti(), 0, replay.getMbti().length(), rectMbti);

            paint.setColor(TEXT_BG_COLOR);
            // The badge is an outline in TEXT_BG_COLOR, with padding around the 7dp text.
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            float mbti_padding_left = DimenUtils.dip2px(mContext, 3);
            float mbti_padding_top = DimenUtils.dip2px(mContext, 2);
            float mbti_left = reply_left + mbtiMarginLeft;
            float mbti_top = headerY + DimenUtils.dip2px(mContext, 1);
            float mbti_right = mbti_left + paint.measureText(replay.getMbti()) + mbti_padding_left * 2;
            float mbti_bottom = mbti_top + rectMbti.height() + mbti_padding_top * 2;
            RectF rect_mbti = new RectF(mbti_left, mbti_top, mbti_right, mbti_bottom);
            canvas.drawRoundRect(rect_mbti, TEXT_BG_RADIUS, TEXT_BG_RADIUS, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(TEXT_COLOR_888);

            paint.setTextAlign(Paint.Align.CENTER);
            paint.getTextBounds("回复", 0, 2, rectReply);
            // The baseline is centred using replyPaint's 10dp metrics, then raised 4px when drawn.
            Paint.FontMetrics fontMetricsMbti = replyPaint.getFontMetrics();
            int baseLineMbti = (int) ((rect_mbti.bottom + rect_mbti.top - fontMetricsMbti.bottom - fontMetricsMbti.top) / 2);
            canvas.drawText(replay.getMbti(), rect_mbti.centerX(), baseLineMbti - 4, paint);

            mbtiHeaderLeft += rect_mbti.width();
            // Left alignment is restored because the parent preview text below is drawn from its
            // left x.
            paint.setTextAlign(Paint.Align.LEFT);
        }


        //绘制pr内容
        if (replay.getPReplay().length() > 0) {
            float pqLeft = mbtiHeaderLeft;
            float pqTop = AbuserName_top - DimenUtils.dip2px(mContext, 0.5f);
            paint.setColor(TEXT_COLOR_888);
            paint.setTextSize(TEXT_SIZE_10);

            // An opening quote mark starts the parent preview on the name row.
            canvas.drawText("“", pqLeft, pqTop, paint);

            float avatar_top = DimenUtils.dip2px(mContext, 5);
            float p_avatar_center_x = pqLeft + pAvatarWidth / 2f + pAvatarMarginLeft;
            // Vertical placement uses CONTENT_PADDING plus 5dp rather than top.
            float p_avatar_center_y = CONTENT_PADDING + avatar_top + pAvatarWidth / 2f;
            float p_avatar_radius = pAvatarWidth / 2;
            paint.setColor(TEXT_COLOR_888);

            if (pHeader != null) {
                canvas.drawBitmap(pHeader, null, new RectF(pqLeft + pAvatarMarginLeft, CONTENT_PADDING + avatar_top, pqLeft + pAvatarMarginLeft + pAvatarWidth, CONTENT_PADDING + avatar_top + pAvatarWidth), paint);
            } else {
                // With no parent avatar bitmap, a gray filled circle of the same size is drawn
                // instead.
                canvas.drawCircle(p_avatar_center_x, p_avatar_center_y, p_avatar_radius, paint);
            }


            // The preview text starts 10dp past the avatar width, measured from the quote's x.
            float pReplyLeft = pqLeft + pAvatarWidth + DimenUtils.dip2px(mContext, 10);
            canvas.drawText(replay.getShowPReplayContent(), pReplyLeft, pqTop, paint);

        }

    }

    /**
     * Nothing is cached here, so there is nothing to clear.
     */
    @Override
    public void clearCaches() {

    }

    public void drawPReplay() {

    }


}
