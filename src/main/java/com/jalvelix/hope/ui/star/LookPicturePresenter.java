/*
 * Shows a full-screen view of one or more pictures, or of a single mp4 video, growing it out of
 * the thumbnail the user tapped and shrinking it back on dismiss. Callers pass the items, the
 * thumbnail and optionally a name and dismiss listener before initData runs, because initData
 * reads the thumbnail's on-screen bounds and drawable. initData fits the thumbnail's bitmap into
 * its bounds and animates the content frame from there toward the screen center at screen width.
 * It then swaps in either the video view or the pager. dismiss plays the reverse using the stored
 * x, y and finalMScale.
 */
package com.jalvelix.hope.ui.star;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BasePagerAdapter;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.fragment.BaseFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MediaUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.VideoFrameUtils;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.jalvelix.hope.widght.PhotoView.PhotoView;
import com.jalvelix.hope.widght.PictureTimeView;
import com.jalvelix.hope.widght.VerticalTextView;
import com.jalvelix.hope.widght.VideoPlayView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class LookPicturePresenter extends BaseFragment {
    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;
    @BindView(R.id.view_page)
    ViewPager viewPager;
    @BindView(R.id.video_view)
    VideoPlayView videoView;
    @BindView(R.id.view_flow_indicator)
    CirclePageIndicator circlePageIndicator;
    @BindView(R.id.content)
    FrameLayout content;

    PhotoViewPagerAdapter photoViewPagerAdapter;
    /**
     * Filled only through setPictureData. A single entry whose path contains .mp4 switches the
     * screen to video mode.
     */
    List<HopeImage> list = new ArrayList<>();
    /**
     * Shown on each page only when non-empty; getSpaceName needs at least one character.
     */
    String name = "";
    /**
     * Must hold a BitmapDrawable and be set before initData, because its bounds and bitmap are the
     * animation's starting frame.
     */
    ImageView smallView;
    /**
     * Offset in pixels from the thumbnail's center to the screen center. Set in initData and
     * negated by dismiss to travel back.
     */
    float x, y;
    /**
     * Screen width divided by the fitted thumbnail width. The expand animation multiplies the size
     * by it and dismiss scales by its inverse.
     */
    float finalMScale;
    DismissListener dismissListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_look_picture, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // The adapter is attached here and filled in initData, so init must run first.
        photoViewPagerAdapter = new PhotoViewPagerAdapter(mActivity);
        viewPager.setAdapter(photoViewPagerAdapter);
    }

    @Override
    public void initData() {
        boolean isVideo = false;
        // Video mode needs exactly one item; several items go to the pager even if some of them
        // are videos.
        if (list.size() == 1 && list.get(0).path.contains(".mp4")) {
            videoView.createMedia();
            videoView.setActivity(mActivity);
            isVideo = true;
            playVideo();
        } else {
            photoViewPagerAdapter.setData(list);
            photoViewPagerAdapter.notifyDataSetChanged();
        }
        // A single page or a video hides the dot indicator, but it is still attached to the pager.
        if (list.size() <= 1) {
            circlePageIndicator.setVisibility(View.GONE);
        }
        circlePageIndicator.setViewPager(viewPager);


        Rect rect = new Rect();
        smallView.getGlobalVisibleRect(rect); // 设置好开始时的坐标

        LOG.i("HW", "iv_W = " + smallView.getWidth() + ", iv_H = " + smallView.getHeight());
        float density = mActivity.getResources().getDisplayMetrics().density;
        int drawable_X = smallView.getDrawable().getBounds().width();
        int drawable_Y = smallView.getDrawable().getBounds().height();
        LOG.i("HW", density + "drawable_X = " + drawable_X + ", drawable_Y = " + drawable_Y);


        Bitmap photo = ((BitmapDrawable) smallView.getDrawable()).getBitmap();

        // Fits the drawable's size into the thumbnail rectangle keeping its aspect ratio, starting
        // from the rectangle itself, with integer truncation. For example, rect 100x100 and
        // drawable 300x150: the height check gives 200x100, then the width check gives 100x50. A
        // drawable no larger than the rectangle in either direction keeps the full rectangle size.
        int finalTargetwidth = rect.width();
        int finalTargetHeight = rect.height();
        if (drawable_X > drawable_Y) {
            if (drawable_Y > rect.height()) {
                finalTargetHeight = rect.height();
                finalTargetwidth = finalTargetHeight * drawable_X / drawable_Y;
            }
            if (drawable_X > finalTargetwidth) {
                finalTargetwidth = rect.width();
                finalTargetHeight = finalTargetwidth * drawable_Y / drawable_X;
            }
        } else {
            if (drawable_X > rect.width()) {
                finalTargetwidth = rect.width();
                finalTargetHeight = finalTargetwidth * drawable_Y / drawable_X;
            }
            if (drawable_Y > finalTargetHeight) {
                finalTargetHeight = rect.height();
                finalTargetwidth = finalTargetHeight * drawable_X / drawable_Y;
            }
        }

        // For example, a 1080-wide screen and a 100-wide fitted box give 10.8, so at the end of
        // the animation the box is screen-wide.
        final float finalMScale = (BaseActivity.mScreenWidth + 0.0f) / finalTargetwidth;
        // Images taller than the screen and taller than wide get zoom limits from their aspect
        // ratio over the screen's. For example, a 1000x4000 drawable on a 1080x1920 screen gives
        // 4.0 / 1.78, about 2.25, so the medium scale is 2.25 and the maximum is 4.25.
        if (drawable_Y > BaseActivity.mScreenHeight && drawable_Y > drawable_X) {
            float rsl = ((drawable_Y + 0.0f) / drawable_X) / ((BaseActivity.mScreenHeight + 0.0f) / BaseActivity.mScreenWidth);
            LOG.i("Hw", "dddd" + rsl + "   " + rsl);
            ivPhoto.setMaximumScale(rsl + 2);
            ivPhoto.setMediumScale(rsl);
        } else {
            ivPhoto.setMaximumScale(3);
            ivPhoto.setMediumScale(1.0f);
        }
        // Centers the fitted box inside the thumbnail rectangle, so the frame starts over the
        // thumbnail's image area.
        final int startLeftMargin = rect.left + (rect.width() - finalTargetwidth) / 2;
        final int startTopMargin = rect.top + (rect.height() - finalTargetHeight) / 2;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(finalTargetwidth, finalTargetHeight);
        layoutParams.setMargins(startLeftMargin, startTopMargin, 0, 0);
        content.setLayoutParams(layoutParams);
        //凭借这个就能移动到中心
        x = (BaseActivity.mScreenWidth / 2) - ((rect.left) + ((rect.right - rect.left) / 2));
        y = -(rect.top + rect.height() / 2 - BaseActivity.mScreenHeight / 2);
        ivPhoto.setImageBitmap(photo);
        this.finalMScale = finalMScale;


        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        // Copied as doubles so the size maths in the listener runs in floating point before
        // truncation.
        final double finalTargetwidth1 = finalTargetwidth;
        final double finalTargetHeight1 = finalTargetHeight;
        final boolean finalIsVideo = isVideo;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // Width and height grow linearly by finalMScale - 1 times their start size, so at
                // value 1 the width equals the screen width.
                int myWidth = (int) (finalTargetwidth1 + finalTargetwidth1 * (finalMScale - 1) * value);
                int myHeight = (int) (finalTargetHeight1 + finalTargetHeight1 * (finalMScale - 1) * value);

                // Height is capped at the screen height, which tall fitted boxes can exceed.
                if (myHeight > BaseActivity.mScreenHeight) {
                    myHeight = BaseActivity.mScreenHeight;
                }
                Log.w("demo_user", "--->" + value + "    " + startTopMargin + "   myHeight  " + myHeight + "  mScreenWidth  " + BaseActivity.mScreenWidth + "  myWidth  " + myWidth);
                // Each margin moves by its share of x or y and back by half the size growth. This
                // keeps the frame centered on a point travelling from the thumbnail center toward
                // the screen center.
                int topMargin = (int) (startTopMargin + (y * value) - ((myHeight - finalTargetHeight1) / 2.0));
                float leftMargin = (float) (startLeftMargin + (x * value) - ((myWidth - finalTargetwidth1) / 2.0));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(myWidth, myHeight);

                // The top margin never exceeds startTopMargin, so the frame's top edge does not
                // end lower than where it started.
                layoutParams.setMargins((int) leftMargin, topMargin > startTopMargin ? startTopMargin : topMargin, 0, 0);
                content.setLayoutParams(layoutParams);
                content.setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Log.i("TAG", "start");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Log.i("TAG", "end");
                // The frame served only the transition; at the end it is hidden and the viewer for
                // the chosen mode is shown.
                content.setVisibility(View.INVISIBLE);
                if (finalIsVideo) {
                    videoView.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                } else {
                    videoView.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                Log.i("TAG", "cancel");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Log.i("TAG", "repeat");
            }
        });
        // Expanding takes 250 ms, while dismiss shrinks over 300 ms.
        animator.setDuration(250);
        animator.start();
    }

    /**
     * Replaces the items rather than appending to them; call before initData.
     */
    public void setPictureData(List<HopeImage> hopeimageList) {
        list.clear();
        list.addAll(hopeimageList);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSmallView(ImageView smallView) {
        this.smallView = smallView;
    }


    public void playVideo() {
        // Music is paused through MediaUtil with true here and with false in onRelease. A progress
        // dialog stays up until the player reports it is prepared.
        MediaUtil.pauseMusic(mActivity.getApplicationContext(), true);
        mActivity.showProgressDialog("视频加载中...");
        videoView.initVideo(list.get(0).getPath());
        videoView.setVideoOnPreparedListener(new VideoPlayView.VideoOnPreparedListener() {
            @Override
            public void OnPrepared(final MediaPlayer mediaPlayer) {
                // The screen stays on from preparation until completion or onRelease.
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                mActivity.dismissDialog();
                VideoFrameUtils.makeUpVideoPlayingSize(videoView, mediaPlayer, 0);
                LOG.i("Hw", "onPrepared");
                videoView.play();
            }

            @Override
            public void onPlayProgressTime(MediaPlayer m, long currentPosition) {

            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            @Override
            public void setPlayStatus(int status) {

            }

            @Override
            public void chageOrientation(int heightView) {

            }
        });
    }

    /**
     * Undoes playVideo's side effects and releases the video view. It is also reached through
     * onDestroy.
     */
    public void onRelease() {
        MediaUtil.pauseMusic(mActivity.getApplicationContext(), false);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        videoView.onRelealse();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }


    /**
     * Builds the name label. For a name whose first character StringUtils.IsChinese accepts,
     * characters are stacked one per line. A 2-character name gets three newlines between them, a
     * 3-character name a space-only line after the first, and otherwise every character but the
     * last is followed by one newline. Other names get two spaces after the first letter, so Tom
     * becomes "T  om". An empty name makes substring(0, 1) throw, so callers check it first.
     */
    public String getSpaceName() {
        String name2 = "";
        char[] ch = name.substring(0, 1).toCharArray();
        if (StringUtils.IsChinese(ch[0])) {
            for (int i = 0; i < name.length(); i++) {
                if (i == 0) {
                    if (name.length() == 2) {
                        name2 += name.substring(0, 1) + "\n\n\n";
                    } else if (name.length() == 3) {
                        name2 += name.substring(0, 1) + "\n \n";
                    } else {
                        name2 += name.substring(0, 1) + "\n";
                    }
                } else if (i != name.length() - 1) {
                    name2 += name.substring(i, i + 1) + "\n";
                } else {
                    name2 += name.substring(i);
                }
            }
        } else {
            name2 = name.substring(0, 1) + "  " + name.substring(1);
        }
        return name2;
    }


    /**
     * Reverses the open animation over 300 ms. The transition frame is shown again, scaled by
     * 1/finalMScale and translated by -x and -y back toward the thumbnail while fading out, and
     * only then is the listener told. Requires initData to have run, since x, y and finalMScale
     * come from it.
     */
    public void dismiss() {
        videoView.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        content.animate().setInterpolator(new LinearInterpolator()).setDuration(300).scaleX(1 / finalMScale).scaleY(1 / finalMScale).translationX(-x).translationY(-y).alpha(
                0).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (dismissListener != null) {
                    dismissListener.dismiss();
                }
            }
        }).withStartAction(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Builds one page per item from item_photo_image, with the time view hidden and the name label
     * shown when a name is set. The page view itself is the key object: instantiate adds and
     * returns it, isViewFromObject compares by identity, and destroyItem removes it.
     */
    class PhotoViewPagerAdapter extends BasePagerAdapter<HopeImage> {

        public PhotoViewPagerAdapter(Context mActivity) {
            super(mActivity);
        }

        @Override
        public Object instantiate(ViewGroup container, int position, HopeImage lookPictureModel) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_photo_image, null, false);
            container.addView(view);
            final PhotoView image = view.findViewById(R.id.image);
            PictureTimeView pictureTimeView = view.findViewById(R.id.picture_time_view);
            pictureTimeView.setVisibility(View.GONE);
            RelativeLayout rlName = view.findViewById(R.id.rl_name);
            final VerticalTextView tvNameLetter = view.findViewById(R.id.tv_name_letter);
            final TextView tvName = view.findViewById(R.id.tv_name);
            if (name != null && !name.isEmpty()) {
                char[] ch = name.substring(0, 1).toCharArray();
                // Chinese names use the plain TextView and others the vertical text view. Both get
                // the same text, with the first character enlarged 1.8 times.
                if (StringUtils.IsChinese(ch[0])) {
                    tvNameLetter.setVisibility(View.GONE);
                    tvName.setVisibility(View.VISIBLE);
                } else {
                    tvNameLetter.setVisibility(View.VISIBLE);
                    tvName.setVisibility(View.GONE);
                }
                rlName.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(getSpaceName());
                spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, 1, Spanned.SPAN_COMPOSING);
                tvName.setText(spannableString);
                tvNameLetter.setText(spannableString);
            }
            ImageLoaderUtil.load(mActivity, lookPictureModel.getPath(), R.drawable.ic_default_rect, R.drawable.ic_default_rect, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                    // Same tall-image rule as initData, computed from the loaded bitmap; other
                    // images only get a maximum scale of 3.
                    if (bitmap.getHeight() > BaseActivity.mScreenHeight && bitmap.getHeight() > bitmap.getWidth()) {
                        float rsl = ((bitmap.getHeight() + 0.0f) / bitmap.getWidth()) / ((BaseActivity.mScreenHeight + 0.0f) / BaseActivity.mScreenWidth);
                        float yue = (bitmap.getHeight() + 0.0f) / BaseActivity.mScreenHeight;
                        LOG.i("Hw", "dddd" + yue + "   " + rsl);
                        image.setMaximumScale(rsl + 2);
                        image.setMediumScale(rsl);
                    } else {
                        image.setMaximumScale(3);
                    }
                    image.setImageBitmap(bitmap);
                }
            });
            image.setZoomable(true);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Notified from dismiss's end action, after the shrink-and-fade finishes, if one was set.
     */
    public interface DismissListener {
        void dismiss();
    }
}
