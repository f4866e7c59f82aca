/*
 * One page of a guide pager hosted by GuiDeActivity; its type picks what the page shows. An award
 * page shows the start button and label. A normal page loads images named after its position. Any
 * other type runs a typing sequence: a sound plays, the first text fades in and types, and its
 * finish starts the second. When the second finishes, the music stops, a line blinks, another
 * sound plays and the bottom view fades in, and after fixed delays the launcher opens and the host
 * activity finishes. The pause, resume and destroy callbacks pause, restart and stop the music and
 * resume unfinished typing.
 */
package com.jalvelix.hope.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvelix.hope.R;
import com.jalvelix.hope.databinding.FragmentStartBinding;
import com.jalvelix.hope.ui.GuiDeActivity;
import com.jalvelix.hope.ui.LauncherActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class StartFragment extends Fragment {

    /**
     * Only 0 and 1 are tested explicitly; every other value, not just TYPE_PRINT, takes the print
     * branch in onCreateView.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_AWARD = 1;
    public static final int TYPE_PRINT = 2;
    private int position;
    private int type;
    private boolean isFirstInit = true;
    private FragmentStartBinding mBind;
    private GuiDeActivity mActivity;


    /**
     * Values go into both the fields and the arguments, so they survive recreation by the system,
     * where the fields would fall back to their defaults.
     */
    public static StartFragment newInstance(int position, int type) {
        StartFragment pagerFragment = new StartFragment();
        pagerFragment.position = position;
        pagerFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("type", type);
        pagerFragment.setArguments(args);
        return pagerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The current field is the fallback, so a missing key keeps whatever value the field
            // already holds.
            position = getArguments().getInt("position", position);
            type = getArguments().getInt("type", type);
        }
        mBind = FragmentStartBinding.inflate(inflater, container, false);
        View view = mBind.getRoot();
        ImageView ivStartGuide = view.findViewById(R.id.iv_start_guide);
        ImageView ivCenter = view.findViewById(R.id.iv_center);
        ImageView ivLastCenter = view.findViewById(R.id.iv_last_center);
        LinearLayout llStart = view.findViewById(R.id.ll_start);
        TextView tvLabel = view.findViewById(R.id.tv_label);
        // The cast requires the host to be a GuiDeActivity; any other host throws
        // ClassCastException here.
        mActivity = (GuiDeActivity) getActivity();
        if (type == TYPE_AWARD) {
            llStart.setVisibility(View.VISIBLE);
            ivLastCenter.setVisibility(View.VISIBLE);
            tvLabel.setVisibility(View.VISIBLE);
            ivStartGuide.setVisibility(View.GONE);
            ivCenter.setVisibility(View.GONE);
        } else if (type == TYPE_NORMAL) {
            // Drawables are resolved by name at runtime: for example, position 2 looks up
            // ic_guide2 and ic_guide2_center. getIdentifier returns 0 when no such resource
            // exists.
            ivStartGuide.setImageResource(getResources().getIdentifier("ic_guide" + position, "drawable", "com.jalvelix.hope"));
            ivCenter.setImageResource(getResources().getIdentifier("ic_guide" + position + "_center", "drawable", "com.jalvelix.hope"));
            ivStartGuide.setVisibility(View.VISIBLE);
            ivCenter.setVisibility(View.VISIBLE);
        } else {
            bingPrint();
        }
        // The listener is attached for every type, although only the award branch here makes
        // llStart visible.
        llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.nextPage();
            }
        });
        return view;
    }

    /**
     * Opens the launcher and finishes the host activity, which closes the whole guide.
     */
    public void intentLauncher() {
        LauncherActivity.open(mActivity);
        mActivity.finish();
    }

    /**
     * Created lazily on the first bingPrint and reused by the lifecycle callbacks below, which all
     * check for null first.
     */
    MusicPlayer musicPlayer;

    private void bingPrint() {
        // The null check means the typing sound starts only once per fragment instance, even if
        // bingPrint runs again.
        if (musicPlayer == null) {
            musicPlayer = new MusicPlayer(mActivity);
            musicPlayer.playAssets("typeIn.mp3");
        }
        mBind.clPrint.setVisibility(View.VISIBLE);
        // Every child of clPrint is hidden by alpha, not by visibility, so each still takes its
        // layout space and can fade in later.
        for (int i = 0; i < mBind.clPrint.getChildCount(); i++) {
            mBind.clPrint.getChildAt(i).setAlpha(0);
        }
        // The text already set in the layout is reused as the text to type out.
        mBind.tvOne.setPrintText(mBind.tvOne.getText().toString(), 120);
        mBind.tvThree.setPrintText(mBind.tvThree.getText().toString(), 120);
        mBind.tvOne.setAddCount(1);
        mBind.tvThree.setAddCount(1);
        // tvOne fades in after a 200 ms delay and only starts typing once the fade ends.
        mBind.tvOne.animate().alpha(1).setStartDelay(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                mBind.tvOne.startPrint();
            }
        }).start();
        // When tvOne finishes typing, tvThree waits 500 ms, fades in and then starts typing, so
        // the two lines never type at once.
        mBind.tvOne.setPrinterLinenter(() -> mBind.tvThree.animate().alpha(1).setStartDelay(500).withEndAction(new Runnable() {
            @Override
            public void run() {
                mBind.tvThree.startPrint();
            }
        }).start());
        mBind.tvThree.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                if (musicPlayer != null) {
                    musicPlayer.stopPlayer();
                }
                LineAnimate();
                SoundPoolUtils.getInstance().playAudio(R.raw.zip_magic);
                // After 1000 ms the bottom view fades in. When that fade ends, a further 2000 ms
                // pass before the launcher opens, so the page stays at least 3 s after typing
                // ends, plus the fade time.
                mBind.ivBottom.postDelayed(() -> mBind.viewBottom.animate().alpha(1).withEndAction(() -> mBind.tvHope.postDelayed(()->{
                    intentLauncher();
                }, 2000)).start(), 1000);
            }
        });
    }

    private void LineAnimate() {
        mBind.tvLine.setAlpha(1);
        // The line fades from 1 to 0 over 300 ms and reverses on each of its 100 repeats, so it
        // blinks for 101 runs, about 30 s, unless the page is left sooner.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(300);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(100);
        mBind.tvLine.startAnimation(animation);
    }

    @Override
    public void onResume() {
        super.onResume();
        LOG.i("HW", "onResume");
        // The first resume is skipped because onCreateView has just started everything. On later
        // resumes only the line that had not yet finished continues typing.
        if (!isFirstInit) {
            if (!mBind.tvOne.isFinish()) {
                mBind.tvOne.startPrint();
            }
            // tvThree resumes only once tvOne is done, which keeps the two lines in order.
            if (mBind.tvOne.isFinish()&& !mBind.tvThree.isFinish()) {
                mBind.tvThree.startPrint();
            }
            if (musicPlayer != null) {
                musicPlayer.reStart();
            }
        }
        isFirstInit = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        LOG.i("HW", "onResume");
        // The music is paused rather than stopped, so reStart in onResume can continue it.
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping here ends playback when the fragment is destroyed before the typing sequence
        // reaches its own stopPlayer call.
        if (musicPlayer != null) {
            musicPlayer.stopPlayer();
        }
    }
}
