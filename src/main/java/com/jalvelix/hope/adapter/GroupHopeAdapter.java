/*
 * Shows each SubHope of one Hope as a list row with avatar, nickname, text, photo or video
 * thumbnail, voice clip and a small pop-up menu. setHope must be called before rows are bound,
 * because ViewHolder.onBind reads the hope's open statuses to decide what a row may reveal. onBind
 * picks the text, image and image type from the shield, report and open flags, then loads the
 * image and routes taps on voice, delete, report and block to the OnClickListener given through
 * setOnClickLitener. The menu's grow and shrink animation and its two-second auto-hide timer
 * belong to each holder, while menuClickInde and createAnimation are shared by every holder of the
 * adapter.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.LoadMoreData;
import com.jalvelix.hope.api.model.LoadMoreStatus;
import com.jalvelix.hope.api.model.SubHope;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.ShapeImageView;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GroupHopeAdapter extends BaseRecycleAdapter <BaseViewHolder, SubHope> {
    /**
     * Last voice animation started by setPlayStatus; this single field is shared by all holders,
     * so it refers to whichever row started last.
     */
    AnimationDrawable createAnimation;
    Hope hope;
    OnClickListener   onClickListener;
    /**
     * Position of the row whose menu button was tapped last; -1 until any menu is tapped.
     */
    int menuClickInde =-1;

    HopeInfoActivity hopeInfoActivity;

    public GroupHopeAdapter(Context  context) {
        super(context);
        // The cast throws ClassCastException unless the context is a HopeInfoActivity; that
        // activity supplies the fragment manager for the user-info popup.
        hopeInfoActivity= (HopeInfoActivity) context;

    }

    public void setHope(Hope hope) {
        this.hope = hope;
    }

    @Override
    public BaseViewHolder<MultiItemEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the item_group_hope layout. With no parent passed to inflate, the
        // root view's XML layout parameters are not applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_hope, null, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItem(position).getItemType() == 1235) {
            holder.onBind(getDataList().get(position), position);
        } else {
            holder.onBind(getDataList().get(position), position);
        }
    }




    /**
     * Row holder for one SubHope; ButterKnife binds its views in the constructor, and its timer
     * closes the menu two seconds after the menu opens.
     */
    public class ViewHolder extends BaseViewHolder <MultiItemEntity> {

        @BindView(R.id.tv_content)
        HksztTextView tvContent;
        @BindView(R.id.iv_avatar_center)
        CircleImageView ivAvatarCenter;
        @BindView(R.id.ic_voice_info)
        ImageView ivVoiceInfo;
        @BindView(R.id.tv_voice_time)
        public TextView tvVoiceTime;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.rl_user)
        RelativeLayout rlUser;
        @BindView(R.id.ll_bottom)
        RelativeLayout llBottom;
        @BindView(R.id.iv_photo)
        ShapeImageView ivPhoto;
        @BindView(R.id.iv_is_video)
        public ImageView ivIsVideo;
        @BindView(R.id.iv_menu)
        ImageView ivMenu;
        @BindView(R.id.menu_screen)
        TextView menuScreen;
        @BindView(R.id.menu_report)
        TextView menuReport;
        @BindView(R.id.menu_delete)
        TextView menuDelete;
        @BindView(R.id.ll_menu)
        LinearLayout llMenu;
        @BindView(R.id.rl_top)
        RelativeLayout rlTop;
        /**
         * Auto-hide timer for llMenu; replaced each time the menu opens, and cancelled when it
         * fires or is replaced.
         */
        CountDownTimer time;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(MultiItemEntity data, int position) {
            // A recycled holder may still show the menu it had open for another row, so the menu
            // is hidden before binding.
            llMenu.setVisibility(View.GONE);
            SubHope subHope = (SubHope) data;
            setPlayStatus(subHope.isPlay());
            tvNickName.setText(subHope.getUser().getNickName());
            // Defaults for a row that may not reveal its image: a drawable name rather than a URL,
            // which loadPicture resolves as a local resource, and image type 0.
            String imgUrl = "ic_hide_avatar";
            int hopeImageType = 0;
            // Shielded or reported rows hide their content. When both flags are 1 the report block
            // runs second, so its notice and type 1 replace the shield's type 2.
            if (subHope.getIsShield() == 1 || subHope.getIsAccuseed() == 1) {
                if (subHope.getIsShield() == 1) {
                    tvContent.setText("（此人已经屏蔽，内容已被隐藏）");
                    imgUrl = "ic_hide_avatar";
                    hopeImageType = 2;
                }
                if (subHope.getIsAccuseed() == 1) {
                    tvContent.setText("（已被举报，内容已隐藏）");
                    imgUrl = "ic_hide_avatar";
                    hopeImageType = 1;
                }
            } else if (hope.getOpenStatus() == 2 || hope.getUser2OpenStatus() == 2) {
                imgUrl = subHope.getHopeImageResource();
                tvContent.setText(subHope.getHopeInfo());
            } else if (!subHope.getUser().getId().equals(UserSession.getUser().getId())) {
                hopeImageType = 1;
                tvContent.setText("（胶囊内容已隐藏，到期开启后可见）");
            } else {
                tvContent.setText(subHope.getHopeInfo());
                imgUrl = subHope.getHopeImageResource();
                hopeImageType = 0;
            }
            ImageLoaderUtil.loadCircle(context  , subHope.getUser().getHeadImgUrl(), ivAvatarCenter);
            // The video badge appears whenever the entry has a non-empty video URL, even when the
            // image itself is hidden.
            ivIsVideo.setVisibility(StringUtils.isNotEmpty(subHope.getVideoUrl()) ? View.VISIBLE : View.GONE);

            loadPicture(imgUrl, ivPhoto);
            if (StringUtils.isEmpty(subHope.getAudioUrl())) {
                ivVoiceInfo.setVisibility(View.GONE);
                tvVoiceTime.setVisibility(View.GONE);
            } else {
                ivVoiceInfo.setVisibility(View.VISIBLE);
                tvVoiceTime.setVisibility(View.VISIBLE);
                tvVoiceTime.setText(Utils.secondToMinute(subHope.getVoiceDuration()));
                // Playback is allowed only when getOpenStatus is 2 or the entry belongs to the
                // current user; otherwise the icon is disabled and shows ic_voice_info_enable.
                if (hope.getOpenStatus() == 2 || UserSession.getUser().getId().equals(subHope.getUser().getId())) {
                    ivVoiceInfo.setEnabled(true);
                    setPlayStatus(subHope.isPlay());
                } else {
                    ivVoiceInfo.setEnabled(false);
                    ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_enable);
                }
            }
            // The block item follows the shield flag: when getIsShield is 1 it is selected, uses
            // the orange icon and the unblock label, and otherwise it shows the block label.
            int resId = subHope.getIsShield() == 1 ? R.drawable.draw_menu_screen_orange : R.drawable.draw_menu_screen;
            menuScreen.setSelected(subHope.getIsShield() == 1 ? true : false);
            menuScreen.setText(subHope.getIsShield() == 1 ? "取消屏蔽" : "屏蔽此人");
            menuScreen.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context.getApplicationContext(), resId), null, null, null);
            // Copied into an effectively final local so that the click listener below can capture
            // it.
            int finalHopeImageType = hopeImageType;
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the image viewer with the type chosen above (0 for visible content, 1
                    // for reported or not yet open, 2 for shielded), a video flag and start index
                    // 0.
                    HopePhotoActivity.open(context, subHope.getHopeImages(), finalHopeImageType, StringUtils.isNotEmpty(subHope.getVideoUrl()), 0);
                }
            });
            ivMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the previous menu tap was on another position, this holder's timer is
                    // finished at once, which hides llMenu if it is visible before the toggle
                    // below runs.
                    if (position != menuClickInde && time != null && time != null) {
                        time.onFinish();
                    }
                    // A GONE or INVISIBLE menu opens with the grow animation, which also arms the
                    // auto-hide timer. A visible menu shrinks and is left INVISIBLE.
                    if (llMenu.getVisibility() != View.VISIBLE) {
                        llMenu.setVisibility(View.VISIBLE);
                        menuAnimation(1, llMenu);
                    } else {
                        menuAnimation(0, llMenu);
                        llMenu.setVisibility(View.INVISIBLE);
                    }
                    menuClickInde = position;
                }
            });
            ivAvatarCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoPopup userInfoPopup = new UserInfoPopup(subHope.getUser());
                    userInfoPopup.show(hopeInfoActivity.getSupportFragmentManager(), "userInfoPopup");
                }
            });
            ivVoiceInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder is passed along so the listener can call setPlayStatus on it. The
                    // listener must be set before any tap, because onClickListener is used without
                    // a null check.
                    onClickListener.groupPlay(position, ViewHolder.this);

                }
            });
            menuDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured when this row was bound, not read again at tap
                    // time.
                    onClickListener.onDelete(position, subHope);
                }
            });
            menuReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onReport(position, subHope);

                }
            });
            menuScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onScreen(position, subHope);
                }
            });
        }

        /**
         * Switches the icon between the animated voice drawable, started at once, and the still
         * ic_voice_info_03 frame. The cast only works while animation_image_voice_info is an
         * AnimationDrawable.
         */
        public void setPlayStatus(boolean isPlay) {
            if (isPlay) {
                ivVoiceInfo.setImageResource(R.drawable.animation_image_voice_info);
                createAnimation = (AnimationDrawable) ivVoiceInfo.getDrawable();
                createAnimation.start();
            } else {
                ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_03);
            }
        }

        /**
         * Status 1 opens the menu: scale goes from 0.5 to 1 and alpha from 0 to 1. Any other
         * status runs the reverse. The pivot is at relative 1f, 1f, the bottom-right corner, so
         * the menu grows out of and shrinks into that corner.
         */
        public void menuAnimation(int status, final View v) {
            float FromX = status == 1 ? 0.5f : 1f;
            float ToX = status == 1 ? 1f : 0.5f;
            float FromY = status == 1 ? 0.5f : 1f;
            float ToY = status == 1 ? 1f : 0.5f;
            float FromDu = status == 1 ? 0f : 1f;
            float ToDu = status == 1 ? 1f : 0f;
            ScaleAnimation animation = new ScaleAnimation(FromX, ToX, FromY, ToY, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
            //设置动画的持续时间
            animation.setDuration(300);

            AlphaAnimation alphaAnimation = new AlphaAnimation(FromDu, ToDu);
            alphaAnimation.setDuration(200);
            // Fade lasts 200 ms and scale 300 ms; passing true makes both share the set's
            // interpolator.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(animation);
            animationSet.addAnimation(alphaAnimation);
            v.setAnimation(animationSet);
            v.startAnimation(animationSet);

            // Only opening arms a timer. Any earlier timer is cancelled, then a 2000 ms countdown
            // with 1000 ms ticks closes the menu when it ends.
            if (status == 1) {
                if (time != null) {
                    time.cancel();
                }
                time = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // The menu click also calls onFinish directly, so the visibility is
                        // checked and the timer cancelled here before the menu closes.
                        if (v.getVisibility() == View.VISIBLE) {
                            if (time != null) {
                                time.cancel();
                            }
                            menuAnimation(0, v);
                            v.setVisibility(View.GONE);
                        }
                    }
                }.start();
            }
        }

        /**
         * Handles three cases. A URL containing http and .mp4 or .MP4 gets a frame taken from the
         * video. Any other http URL loads through ImageLoaderUtil with placeholder and error
         * images. Anything else is treated as a drawable name in this package.
         */
        public void loadPicture(String url, ImageView ivPhoto) {
            if (url != null && url.contains("http")) {
                if (url.contains(".mp4") || url.contains(".MP4")) {
                    // A URL is not a drawable name, so this lookup normally gives 0 and clears the
                    // view until onNext delivers the video frame.
                    ivPhoto.setImageResource(context.getResources().getIdentifier(url, "drawable", context.getPackageName()));
                    Utils.getVideoImg(url, new Observer <Bitmap>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Bitmap bitmap) {
                            // Null frames are skipped, and onError does nothing, so a failed frame
                            // leaves the view cleared.
                            if (bitmap != null) {
                                ivPhoto.setImageBitmap(bitmap);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else {
                    ImageLoaderUtil.load(context  , url, R.drawable.ic_default_rect, R.drawable.ic_not_photo, new SimpleTarget <Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition <? super Bitmap> transition) {
                            // A loaded bitmap is passed through BitmapUtils.shapeBitmap before it
                            // is shown.
                            ivPhoto.setImageBitmap(BitmapUtils.shapeBitmap(resource));

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // After the default failure handling, ic_not_photo is set explicitly.
                            ivPhoto.setImageResource(R.drawable.ic_not_photo);
                        }
                    });
                }
            } else {
                // Null gives resource 0, which clears the view. A name such as ic_hide_avatar is
                // looked up among this package's drawables, and an unknown name also gives 0.
                ivPhoto.setImageResource(url == null ? 0 : context.getResources().getIdentifier(url, "drawable", context.getPackageName()));
            }
        }
    }

    /**
     * Holder for a footer row that shows a LoadMoreData count next to an arrow; its views are
     * found by ID rather than bound by ButterKnife.
     */
    public class LoadMoreViewHolder extends BaseViewHolder <MultiItemEntity> {
        TextView  tvContent;
        ImageView ivArrow;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_count);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
        }

        @Override
        public void onBind(MultiItemEntity data, int position) {
            LoadMoreData entity = (LoadMoreData) data;
            tvContent.setText(String.format("%d", entity.getCount()));
            if (entity.getStatus() == LoadMoreStatus.End) {
                ivArrow.setRotation(180);
            } else {
                ivArrow.setRotation(180);
            }
        }
    }

    public void setOnClickLitener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callbacks for row actions. Each receives the adapter position captured when the row was
     * bound.
     */
    public interface OnClickListener {
        void groupPlay(int position, ViewHolder viewHolder);

        void onDelete(int position, SubHope subHope);

        void onReport(int position, SubHope subHope);

        void onScreen(int position, SubHope subHope);
    }
}
