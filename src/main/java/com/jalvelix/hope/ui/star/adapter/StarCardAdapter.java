/*
 * Binds StarHope items into full-width cards, and the item type chooses between a head layout and
 * a regular card layout. For every card, convert sets the content width to the screen width minus
 * 40dp and rounds the frame from that width. It then fills either the head banner text or the
 * regular card: cover image, avatar, text fields, collect state, click targets and the
 * voice-player row. The look of the voice row follows the item's play status in bindVioce.
 * Playback itself is left to the host: dragging the seek bar reports the new position through
 * StarCardClickListener.seekTo.
 */
package com.jalvelix.hope.ui.star.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.StarHope;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StarCardAdapter extends BaseMultiItemQuickAdapter<StarHope, BaseViewHolder> {


    boolean seekBarTouchIsStop = true;

    BaseActivity mActivity;

    /**
     * Receives seek requests from the seek bar; while it is null, finished drags are not reported.
     */
    private StarCardClickListener starCardClickListener;

    public void setStarCardClickListener(StarCardClickListener starCardClickListener) {
        this.starCardClickListener = starCardClickListener;
    }

    public StarCardAdapter(BaseActivity activity) {
        // Starts with no data, and the item type of each StarHope picks one of the two layouts
        // registered below.
        super(null);
        addItemType(StarHope.TYPE_HEAD_ITEM, R.layout.item_star_card_head);
        addItemType(StarHope.TYPE_ITEM, R.layout.item_star_card);
        mActivity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, StarHope item) {

        ConstraintLayout content = (ConstraintLayout) helper.getView(R.id.content);

        // If 40dp is 120px on a 1080px screen, the card is 1080 - 120 = 960px wide.
        int width = BaseActivity.mScreenWidth - DimenUtils.dip2px(mContext.getApplicationContext(),40);
        content.getLayoutParams().width = width;
        content.requestLayout();

        RoundAngleFrameLayout rf=helper.getView(R.id.rf_content);
        // The radius is half of the card width minus 30dp: with 960px and 30dp at 90px, (960 - 90)
        // / 2 = 435px, using integer division.
        rf.setRadius((width- DimenUtils.dip2px(mContext.getApplicationContext(),30))/2);


        ImageView ivImage = (ImageView) helper.getView(R.id.iv_image);

        if (item.getItemType() == StarHope.TYPE_HEAD_ITEM) {
            bindHead(helper, item);
        } else {


            final String imageUrl = item.getShowImage();
            // Tags the view with the URL being loaded. A recycled holder gets a new tag, so a late
            // callback for an old URL sees a mismatch and returns without touching the image.
            ivImage.setTag(R.id.iv_image, imageUrl);
            ImageLoaderUtil.load(mContext, item.getShowImage(),R.drawable.img_default,R.drawable.ic_not_photo, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (!TextUtils.equals((String) ivImage.getTag(R.id.iv_image), imageUrl)) {
                        return;
                    }
                    ivImage.setImageBitmap(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (!TextUtils.equals((String) ivImage.getTag(R.id.iv_image), imageUrl)) {
                        return;
                    }
                    ivImage.setImageResource(R.drawable.ic_not_photo);
                }
            });

            // Regular cards require a non-null user.
            ImageLoaderUtil.loadCircle(mContext, item.getUser().getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_avatar));

            SpannableString text = new SpannableString(item.getSpaceName());
            // Only the first character of the space name is enlarged to 20dp, so the name must
            // have at least one character.
            text.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            helper.setText(R.id.tv_name, text);
            helper.setText(R.id.tv_detail, item.getBrief());
            helper.setText(R.id.tv_job, item.getCareer());
            // A bad open date is logged, and tv_wish is cleared for this
            // bind.
            try {
                // Type 1 shows the formatted open date, and other types show the open age.
                if (item.getType() == 1) {
                    helper.setText(R.id.tv_wish, String.format("%s埋下一个神秘的时间胶囊\n它将在 %s开启", item.getName(), DateUtils.formatDateChina(DateUtils.parseDate(item.getOpenDate()))));
                } else {
                    helper.setText(R.id.tv_wish, String.format("%s穿越至%d岁\n为你送上生日祝福", item.getName(),  item.getOpenAge()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.tv_wish, "");
            }
            helper.setText(R.id.tv_detail, item.getBrief());
            helper.setText(R.id.tv_star_count, String.format("%d人已收藏", +item.getCollectCount()));
            helper.setText(R.id.tv_key_word_count, String.format("%d字", item.getWordCount()));
            helper.setText(R.id.tv_key_word, String.format("%s", item.getKeywords()));



            ImageView imageView = helper.getView(R.id.iv_star);
            // An isCollected value of 1 shows the checked star; any other value shows the plain
            // star.
            imageView.setImageResource(item.getIsCollected() == 1 ? R.drawable.ic_star_card_star_checked : R.drawable.ic_star_card_star);

            // These ids are registered with the base adapter's child-click callback, so the host
            // can tell which part of the card was tapped.
            helper.addOnClickListener(R.id.tv_click_star);
            helper.addOnClickListener(R.id.play_round);
            helper.addOnClickListener(R.id.tv_star_count);
            helper.addOnClickListener(R.id.iv_star);
            helper.addOnClickListener(R.id.iv_image);
            helper.addOnClickListener(R.id.cl_info);
            helper.addOnClickListener(R.id.iv_avatar);

            SeekBar seekBar = helper.getView(R.id.seek_bar);
            // The max is in milliseconds, so a 15-second brief gives 15000; that is the same unit
            // seekTo receives from the progress.
            seekBar.setMax(item.getBriefDuration() * 1000);
            // Runs after the max is set and lays out the play row from the item's play status.
            bindVioce(helper, item);

            // A SeekBar holds one change listener, so this replaces the listener from any earlier
            // bind of a recycled holder.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Stops the parent list from taking over the drag as a scroll while the thumb
                    // moves.
                    seekBar.getParent().requestDisallowInterceptTouchEvent(true);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Releases the touch lock and then reports only the final position;
                    // onProgressChanged does nothing, so positions during the drag are not sent.
                    seekBar.getParent().requestDisallowInterceptTouchEvent(false);
                    seekBarTouchIsStop = true;
                    if (seekBarTouchIsStop && starCardClickListener != null) {
                        starCardClickListener.seekTo(seekBar.getProgress());
                    }
                }
            });

        }
    }


    public void bindHead(BaseViewHolder helper, StarHope item) {
        // The first four characters and the last character of the label are enlarged to 20dp, so
        // the string must have at least four characters.
        String labelStar = mContext.getResources().getString(R.string.label_star_center);
        SpannableString text = new SpannableString(labelStar);
        text.setSpan(new AbsoluteSizeSpan(20, true), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(20, true), labelStar.length() - 1, labelStar.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_detail, text);
        helper.addOnClickListener(R.id.iv_image);
    }


    /**
     * DEFAULT hides the seek bar, sets its width to zero and shows the full brief duration. PLAY
     * and PAUSE show a 120dp bar with the elapsed play time and differ only in the pause or play
     * icon.
     */
    public void bindVioce(BaseViewHolder helper, StarHope item) {


        TextView tvAudioTime = (TextView) helper.getView(R.id.tv_audio_time);

        SeekBar seekBar = (SeekBar) helper.getView(R.id.seek_bar);

        ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();

        switch (item.getPlayStatus()) {
            case DEFAULT: {
                helper.setImageResource(R.id.iv_play, R.drawable.ic_voice_box_play);
                layoutParams.width = 0;
                seekBar.setVisibility(View.GONE);
                // The whole brief duration is shown here, in seconds as passed to secondToMinute.
                tvAudioTime.setText(Utils.secondToMinute(item.getBriefDuration(), true));
            }
            break;
            case PLAY: {

                layoutParams.width = DimenUtils.dip2px(mActivity, 120);
                tvAudioTime.setText(Utils.secondToMinute(item.getPlayTime(), true));
                helper.setImageResource(R.id.iv_play, R.drawable.ic_voice_box_pause);
                seekBar.setVisibility(View.VISIBLE);

            }
            break;
            case PAUSE: {
                helper.setImageResource(R.id.iv_play, R.drawable.ic_voice_box_play);
                seekBar.setVisibility(View.VISIBLE);
                layoutParams.width = DimenUtils.dip2px(mActivity, 120);
                tvAudioTime.setText(Utils.secondToMinute(item.getPlayTime(), true));
            }
            break;



        }
        // Reassigning the params is what makes the width change take effect in layout.
        seekBar.setLayoutParams(layoutParams);
    }


    public interface StarCardClickListener {
        void seekTo(int time);
    }
}
