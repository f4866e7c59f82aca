/*
 * Runs a right-side drawer holding a three-page ViewPager whose last page plays an audio clip,
 * with a play/pause icon, a countdown text, a ring progress and a spinning center image. The
 * constructor binds views from the activity, and init inflates the pages, wires the pager and adds
 * a drawer listener. The shared field playStatus decides what a tap on the center image does.
 * bindView turns that status into the icon and the rotation state. Player callbacks set the clip
 * length and drive the countdown and ring, while closing the drawer puts pager, player, text, ring
 * and rotation back to their start.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.ColorfulRingProgressView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CpRightControl {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.iv_right_top)
    ImageView ivRightTope;

    /**
     * Bound from the activity's layout by ButterKnife in the constructor; the page buttons and the
     * drawer listener move it between pages 0 to 2.
     */
    @BindView(R.id.right_view_pager)
    public ViewPager mViewPager;


    private List<View> mViewList;

    int layout = R.layout.layout_main_right;

    BaseActivity mActivity;
    MusicPlayer musicPlayer;

    /**
     * The rotation animator's play time, saved when it is paused so startAnimation can resume at
     * the same angle; zeroed when the drawer closes.
     */
    long mCurrentPlayTime = 0;
    /**
     * One of MusicPlayer's STOP, PASUE or START values; a center tap and bindView both read it.
     */
    int playStatus = MusicPlayer.PLAY_STATUS_STOP;


    //第三页面的默认界面
    ImageView ivPlay;
    TextView tvTime;
    ColorfulRingProgressView progress;
    /**
     * Clip length in seconds, 90 until getAudioLength or onPrepared replaces it; the countdown and
     * ring percent are computed from it.
     */
    int TimeCount = 90;
    /**
     * Set to null when the drawer closes; startAnimation rebuilds it when it is null.
     */
    ObjectAnimator rotateAnimation = null;
    ImageView ivCenter;


    public CpRightControl(BaseActivity activity) {
        mActivity = activity;
        // Looks up every @BindView id in the activity's content view, so that layout must already
        // be set; init uses these views right after.
        ButterKnife.bind(this, mActivity);
        init();
    }

    public void init() {
        mViewList = new ArrayList<>();
        // Inflated with no parent; MyAdapter adds each view to the pager only when its page is
        // instantiated.
        View view1 = LayoutInflater.from(mActivity).inflate(R.layout.item_cp_right_one, null, false);
        View view2 = LayoutInflater.from(mActivity).inflate(R.layout.item_cp_right_two, null, false);
        View view3 = LayoutInflater.from(mActivity).inflate(R.layout.item_cp_right_three, null, false);
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);

        // Creates musicPlayer and looks up tvTime, progress and ivCenter, which the drawer
        // listener and onRelease use later.
        initPlayView(view3);
        ivRightTope.setImageResource(R.drawable.ic_cp_right_top);

        //这里解决ViewPager 与横向listView 可以 竖向 rv的滑动冲突
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the pager's grandparent from intercepting this gesture so horizontal
                // swipes reach the pager; returning false still lets the pager handle the event
                // itself.
                mViewPager.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    LOG.i("Hw", "ddddddddddddddddddd  ACTION_DOWN");
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    LOG.i("Hw", "ddddddddddddddddddd ACTION_MOVE");
                }
                return false;
            }
        });
        mViewPager.setAdapter(new MyAdapter());
        // With three pages the farthest page is two away, so a limit of 3 keeps all pages attached
        // and the player page's views stay in place while paging.
        mViewPager.setOffscreenPageLimit(3);

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //关闭后把pager重置状态
                LOG.i("Hw", "dddddd" + drawerView.getId() + "    2131429704");
                // Only the drawer with id ll_right resets playback, so closing any other drawer in
                // this layout leaves it alone.
                if (drawerView.getId() == R.id.ll_right) {
                    mViewPager.setCurrentItem(0);
                    tvTime.setText(Utils.secondToMinute(TimeCount));
                    // The status is set to STOP before bindView so it shows the play icon and
                    // pauses the rotation. mCurrentPlayTime is zeroed only afterwards, because
                    // pauseAnimation inside bindView writes the current time into it.
                    playStatus = MusicPlayer.PLAY_STATUS_STOP;
                    musicPlayer.stopPlayer();
                    bindView();
                    ivCenter.setRotation(0);
                    tvTime.setText(Utils.secondToMinute(TimeCount));
                    // 100 means the whole clip is left, matching the full countdown text.
                    progress.setPercent(100);
                    mCurrentPlayTime = 0;
                    if (rotateAnimation != null) {
                        rotateAnimation.pause();
                        rotateAnimation.cancel();
                        rotateAnimation = null;
                    }
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

    }

    /**
     * Stops playback and the spinning image.
     */
    public void onRelease(){
        musicPlayer.stopPlayer();
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }


    /**
     * Serves the three pre-inflated views, and each page's key object is the view itself, so
     * isViewFromObject compares identity.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the cached view, so instantiateItem can add the same instance again
            // later.
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViewList.get(position);
            // Page 0 has only "next" to page 1, page 1 has "next" to 2 and "back" to 0, and the
            // last page has only "back" to 1.
            if (position == 0) {
                view.findViewById(R.id.tv_right_next).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(1);
                    }
                });
            } else if (position == 1) {
                view.findViewById(R.id.tv_right_next).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(2);
                    }
                });
                view.findViewById(R.id.tv_left_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(0);
                    }
                });
            } else {
                view.findViewById(R.id.tv_left_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(1);
                    }
                });
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }


    private void initPlayView(View view) {
        ivPlay = (ImageView) view.findViewById(R.id.iv_play);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        progress = (ColorfulRingProgressView) view.findViewById(R.id.progress);
        ivCenter = (ImageView) view.findViewById(R.id.iv_center);
        // Shows the default 90 seconds until a real length arrives.
        tvTime.setText(Utils.secondToMinute(TimeCount));
        // Fetches the clip length before playback; errors are ignored, so the default length
        // stays.
        Utils.getAudioLength("http://imgs.media.example/hopeStaticResource/superT_explain.mp3", new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer time) {
                // onNext delivers milliseconds; for example 125400 becomes 125 because integer
                // division drops the remainder.
                TimeCount = time / 1000;
                String text = Utils.secondToMinute(TimeCount);
                tvTime.setText(text);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // The animator exists before any tap, and musicPlayer must be created before initListener
        // and checkPlay, which both call it.
        initAnimation();
        musicPlayer = new MusicPlayer(mActivity);
        initListener();
        checkPlay();
        // On screens where isAllScreenHeight is false, the time text is moved 50dp down from the
        // top of its constraint.
        if (!DimenUtils.isAllScreenHeight()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvTime.getLayoutParams();
            layoutParams.topMargin = DimenUtils.dip2px(mActivity, 50);
            tvTime.setLayoutParams(layoutParams);
        }
    }

    private void initListener() {
        ivCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap cycles the player: START pauses it, STOP loads and plays the clip from the
                // start, and PASUE resumes it with reStart.
                if (playStatus == MusicPlayer.PLAY_STATUS_START) {
                    playStatus = MusicPlayer.PLAY_STATUS_PASUE;
                    musicPlayer.pause();
                } else {
                    if (playStatus == MusicPlayer.PLAY_STATUS_STOP)
                        musicPlayer.playMicURL("http://imgs.media.example/hopeStaticResource/superT_explain.mp3");
                    else
                        musicPlayer.reStart();
                    playStatus = MusicPlayer.PLAY_STATUS_START;
                }
                // Runs after the status change so the icon and rotation match the new state.
                bindView();
            }
        });
    }

    public void checkPlay() {
        musicPlayer.setOnPreparedListener(new MusicPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The prepared player's duration overrides the length from getAudioLength.
                TimeCount = mp.getDuration() / 1000;
                tvTime.setText(Utils.secondToMinute(mp.getDuration() / 1000));
                bindView();
                MusicPlayer.setKeepScreenOn(true, mActivity);
            }
        });
        musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Rewinds and starts again, so the clip loops; the screen is kept on.
                mediaPlayer.seekTo(0);
                mediaPlayer.start();

                musicPlayer.seekPlayProgress();

                MusicPlayer.setKeepScreenOn(true, mActivity);

            }

            @Override
            public void onStop(MediaPlayer mediaPlayer) {
                MusicPlayer.setKeepScreenOn(false, mActivity);

            }

            @Override
            public void onPlayProgressTime(final MediaPlayer mediaPlayer, final long currentPosition) {
                // Posts the view updates with runOnUiThread, so they run on the UI thread whatever
                // thread delivers the callback.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Remaining seconds: with TimeCount 120 and a position of 30500 ms, long
                        // division gives 30, so 90 is shown.
                        tvTime.setText(Utils.secondToMinute((int) (TimeCount - currentPosition / 1000)));
                        // Ring percent left: with the same numbers, 100 - 30.5 / 120 * 100 ≈ 74.6,
                        // shrinking toward 0 at the end of the clip.
                        float percent = 100 - currentPosition / 1000f / TimeCount * 100;
                        progress.setPercent(percent);
                    }
                });

            }
        });
    }


    public void bindView() {
        if (playStatus == MusicPlayer.PLAY_STATUS_START) {
            ivPlay.setImageResource(R.drawable.ic_cp_guide_pause);
            startAnimation();
        } else {
            ivPlay.setImageResource(R.drawable.ic_cp_guide_play);
            pauseAnimation();
        }
    }

    private void initAnimation() {
        // One full turn every 6 seconds at constant speed, repeating until cancelled.
        rotateAnimation = ObjectAnimator.ofFloat(ivCenter, "rotation", 0f, 360.0f);
        rotateAnimation.setDuration(6 * 1000);
        rotateAnimation.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }


    public void startAnimation() {
        if (rotateAnimation == null) {
            initAnimation();
        }
        rotateAnimation.start();
        // Seeking after start resumes from the saved time; for example 1500 ms of a 6000 ms turn
        // puts the image at 90 degrees.
        rotateAnimation.setCurrentPlayTime(mCurrentPlayTime);


    }

    public void pauseAnimation() {
        if (rotateAnimation != null) {
            // Saves the time before cancel; the image keeps its current angle until startAnimation
            // seeks back to this time.
            mCurrentPlayTime = rotateAnimation.getCurrentPlayTime();
            rotateAnimation.cancel();
        }
    }


}
