/*
 * Fills a small panel about the user behind a reply to a hope, and shows that panel briefly with a
 * grow-and-fade animation. The constructor binds the six view fields through ButterKnife and keeps
 * the activity and hope. setHopeReply then stores the reply and fills the views at once, choosing
 * the avatar and nickname from the hope's anonymity and show flags. showReplayUserInfo makes the
 * panel visible and animates it in, then a three-second timer animates it out again, with
 * setUserInfoAnimation building both directions.
 */
package com.jalvelix.hope.activity.presenter;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.HopeInfoActivity;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeInfoPresenter {

	@BindView(R.id.iv_replay_avatar)
	CircleImageView ivReplayAvatar;
	@BindView(R.id.tv_replay_sex_age)
	TextView tvSexAge;
	@BindView(R.id.tv_replay_job)
	TextView tvJob;
	@BindView(R.id.tv_replay_sign)
	TextView tvSign;
	@BindView(R.id.tv_replay_nickname)
	TextView tvNickname;
	@BindView(R.id.rl_replay_user_info)
	RelativeLayout llUserInfo;
	HopeInfoActivity mActivity;
	/**
	 * Hope being viewed; its anonymity and show flags decide what the reply panel may reveal.
	 */
	Hope hope;
	/**
	 * Set only by setHopeReply; init reads it, so it must be set before init runs.
	 */
	HopeReply hopeReply;

	public HopeInfoPresenter(HopeInfoActivity mActivity, Hope hope) {
		this.mActivity = mActivity;
		this.hope = hope;
		// Looks up each @BindView field by id in the activity's view tree, so the activity's
		// layout must already hold these views when the presenter is built.
		ButterKnife.bind(this, mActivity);
	}

	public void setHopeReply(HopeReply hopeReply) {
		this.hopeReply = hopeReply;
		LOG.i("Hw", "dddddddddddd");
		// Fills the views right away, so calling this again with another reply repaints the panel.
		init();
	}

	private void init() {
		LOG.i("Hw", "init");
		// A null reply or a null user fails here with a NullPointerException before any view is
		// touched.
		User user = hopeReply.getUser();
		String SexAge = "";
		// The age text is the birthday's third and fourth characters plus 年; for example
		// "1995-03-12" (longer than five characters) gives "95年", while an empty or short birthday
		// leaves the text empty.
		if (StringUtils.isNotEmpty(user.getBirthday()) && user.getBirthday().length() > 5) {
			SexAge = StringUtils.isNotEmpty(user.getBirthday()) ? user.getBirthday().substring(2, 4) + "年" : "";
		}
		// An anonymous hope (flag 1) shows a fixed avatar, clears every other field including the
		// sex icon, and skips all the user details below.
		if (hope.getIsAnonymous()==1) {
			Glide.with(ivReplayAvatar.getContext()).load(R.drawable.ic_anonymity_avatar).into(ivReplayAvatar);
			tvSexAge.setCompoundDrawablesWithIntrinsicBounds(null, null, null,null);
			tvSexAge.setText("");
			tvJob.setText("");
			tvNickname.setText("（匿名）");
			tvSign.setText("");
		}else{
		// When the id of the user from getHopeUser matches the reply user's id, the real avatar
		// and nickname are shown without checking the hope's show flags.
		if (hope.getHopeUser(user).getId().equals(user.getId())) {
			// The SimpleTarget sets the loaded bitmap on the view by hand; the placeholder shows
			// while loading.
			Glide.with(ivReplayAvatar.getContext())
					.load(user.getHeadImgUrl()).asBitmap().placeholder(R.drawable.ic_default_rect).into(new SimpleTarget<Bitmap>() {
						@Override
						public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
							ivReplayAvatar.setImageBitmap(resource);
						}
					});
			tvNickname.setText(user.getNickName());
		} else {
			// For a reply written by the hope's own author, a flag value of 2 hides the avatar or
			// the nickname.
			if (user.getId().equals(hope.getUser().getId())) {
				if (hope.getShowHeadImg() == 2) {
					Glide.with(ivReplayAvatar.getContext()).load(R.drawable.ic_hide_avatar).error(R.drawable.ic_default_rect)
							.into(ivReplayAvatar);
				} else {
					Glide.with(ivReplayAvatar.getContext())
							.load(user.getHeadImgUrl()).asBitmap().placeholder(R.drawable.ic_default_rect).into(new SimpleTarget<Bitmap>() {
								@Override
								public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
									ivReplayAvatar.setImageBitmap(resource);
								}
							});
				}
				if (hope.getShowNickName() == 2) {
					tvNickname.setText("（隐藏）");
				} else {
					tvNickname.setText(user.getNickName());
				}
				
			} else {
				// Any other replier is shown with their real avatar and nickname.
				Glide.with(ivReplayAvatar.getContext())
						.load(user.getHeadImgUrl()).asBitmap().placeholder(R.drawable.ic_default_rect).into(new SimpleTarget<Bitmap>() {
							@Override
							public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
								ivReplayAvatar.setImageBitmap(resource);
							}
						});
				tvNickname.setText(user.getNickName());
			}
		}
		// Only "F" picks the female icon; any other value, null included, picks the male icon.
		int icResId = "F".equals(user.getSex()) ? R.drawable.ic_female_red : R.drawable.ic_male_blue;
		tvSexAge.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity, icResId), null);
		tvSexAge.setText(SexAge);
		tvJob.setText(user.getJob());
		tvSign.setText(user.getSign());
		}
		llUserInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

	}

	public void showReplayUserInfo() {
		llUserInfo.setVisibility(View.VISIBLE);
		setUserInfoAnimation(0, llUserInfo);
		// Waits 3000 ms (the once-a-second ticks do nothing) and then plays the hide animation,
		// which ends by making the panel invisible; each call starts its own timer.
		new CountDownTimer(3000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				setUserInfoAnimation(1, llUserInfo);
			}
		}.start();

	}

	/**
	 * Type 0 grows the view from 20% to full size while fading in; any other type runs the
	 * reverse, but only type 1 hides the view at the end.
	 */
	public void setUserInfoAnimation(final int userInfoAnimationType, final View v) {
		// Both pivots are 0.5 relative to the view itself, so it scales about its centre.
		ScaleAnimation scaleAnimation = new ScaleAnimation(
				userInfoAnimationType == 0 ? 0.2f : 1.0f,
				userInfoAnimationType == 0 ? 1.0f : 0.2f,
				userInfoAnimationType == 0 ? 0.2f : 1.0f,
				userInfoAnimationType == 0 ? 1.0f : 0.2f,
				ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
				ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(300);
		AlphaAnimation alphaAnimation = new AlphaAnimation(
				userInfoAnimationType == 0 ? 0.0f : 1.0f,
				userInfoAnimationType == 0 ? 1.0f : 0.0f);
		alphaAnimation.setDuration(300);
		// Passing true makes both parts share one interpolator, so scale and fade move in step
		// over the same 300 ms.
		final AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(scaleAnimation);
		animationSet.addAnimation(alphaAnimation);
		animationSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Without this the view would return to full size and opacity after shrinking,
				// since the set does not keep its end state.
				if (userInfoAnimationType == 1) {
					v.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		v.setAnimation(animationSet);
		v.startAnimation(animationSet);
	}

}
