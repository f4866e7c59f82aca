/*
 * Binds the write-diary layout to typed view references. A layout rooted at a DrawerLayout is
 * inflated, and every view the screen uses is looked up once by id and stored in a final public
 * field. Callers either go through inflate, which inflates activity_write_diary and passes the
 * root to bind, or call bind on a view tree they already hold. bind checks the ids in a fixed
 * order, stops at the first one that is absent and throws NullPointerException naming it, so a
 * binding only exists when every view was found. The root is held twice: as the private rootView
 * that getRoot returns and as the public drawerLayout field, which are the same object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.widget.DraggingButton;
import com.jalvelix.hope.ui.diary.widget.WeatherMoodView;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.ShapeImageView;
import com.jalvelix.hope.widght.richtext.RichEditor;

/**
 * Holds the resolved views. Instances come only from bind because the constructor is private, and
 * the references never change after construction, so a layout built again later needs a new
 * binding.
 */
public final class ActivityWriteDiaryBinding implements ViewBinding {
    /**
     * The bound root, cast to DrawerLayout in bind. getRoot returns it, and it is the same object
     * as drawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ImageView bgMood;

    @NonNull
    public final ImageView bgSkin;

    @NonNull
    public final ImageView bgTexture;

    /**
     * Declared as plain View, so only View methods such as setVisibility are available without a
     * cast; the same holds for imageMask, topLine and topLine2.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final DraggingButton btnParrate;

    @NonNull
    public final ColorfulRingProgressView circleProgress;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it always equals getRoot()
     * and does not depend on any child id in the layout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final RelativeLayout firstImage;

    @NonNull
    public final LinearLayout flDiaryCount;

    @NonNull
    public final FrameLayout flRecode;

    @NonNull
    public final ImageView icPlay;

    @NonNull
    public final View imageMask;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivCenterMode;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivFont;

    @NonNull
    public final ImageView ivIsVideo;

    @NonNull
    public final ImageView ivNarrate;

    @NonNull
    public final ImageView ivOk;

    /**
     * Typed as the custom ShapeImageView, so the layout entry under iv_photo must be that class or
     * a subclass, or bind fails with a cast error.
     */
    @NonNull
    public final ShapeImageView ivPhoto;

    @NonNull
    public final ImageView ivPlay1;

    @NonNull
    public final ImageView ivPlay2;

    @NonNull
    public final ImageView ivSetVisible;

    @NonNull
    public final ImageView ivSkin;

    @NonNull
    public final ImageView ivSmile;

    @NonNull
    public final ImageView ivSubmitImage;

    @NonNull
    public final ImageView ivTopMode;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout llCreate;

    @NonNull
    public final LinearLayout llFile;

    @NonNull
    public final ConstraintLayout llFunction;

    @NonNull
    public final ConstraintLayout llMusic;

    @NonNull
    public final LinearLayout llSetVisible;

    @NonNull
    public final ConstraintLayout llStatus;

    @NonNull
    public final LinearLayout llThem;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RichEditor richEditor;

    @NonNull
    public final RelativeLayout rlCamera;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlHopeImage;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final RelativeLayout rlNewTop;

    @NonNull
    public final RelativeLayout rlRecord;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final View topLine;

    @NonNull
    public final View topLine2;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvDiaryCount;

    @NonNull
    public final HksztTextView tvElfRemind;

    @NonNull
    public final TextView tvImageCount;

    @NonNull
    public final TextView tvNarrate;

    @NonNull
    public final TextView tvNoteType;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvSetVisible;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeekday;

    @NonNull
    public final ImageView viewRect;

    /**
     * wmMood and wmWeather share the WeatherMoodView type and are told apart only by their ids,
     * wm_mood and wm_weather.
     */
    @NonNull
    public final WeatherMoodView wmMood;

    @NonNull
    public final WeatherMoodView wmWeather;

    private ActivityWriteDiaryBinding(@NonNull DrawerLayout rootView, @NonNull ImageView bgMood,
            @NonNull ImageView bgSkin, @NonNull ImageView bgTexture, @NonNull View bottomLine,
            @NonNull DraggingButton btnParrate, @NonNull ColorfulRingProgressView circleProgress,
            @NonNull DrawerLayout drawerLayout, @NonNull EditText etContent,
            @NonNull RelativeLayout firstImage, @NonNull LinearLayout flDiaryCount,
            @NonNull FrameLayout flRecode, @NonNull ImageView icPlay, @NonNull View imageMask,
            @NonNull ImageView ivBack, @NonNull ImageView ivCamera, @NonNull ImageView ivCenterMode,
            @NonNull ImageView ivDelete, @NonNull ImageView ivFont, @NonNull ImageView ivIsVideo,
            @NonNull ImageView ivNarrate, @NonNull ImageView ivOk, @NonNull ShapeImageView ivPhoto,
            @NonNull ImageView ivPlay1, @NonNull ImageView ivPlay2, @NonNull ImageView ivSetVisible,
            @NonNull ImageView ivSkin, @NonNull ImageView ivSmile,
            @NonNull ImageView ivSubmitImage, @NonNull ImageView ivTopMode,
            @NonNull ImageView ivVoice, @NonNull ListView listView, @NonNull LinearLayout llCreate,
            @NonNull LinearLayout llFile, @NonNull ConstraintLayout llFunction,
            @NonNull ConstraintLayout llMusic, @NonNull LinearLayout llSetVisible,
            @NonNull ConstraintLayout llStatus, @NonNull LinearLayout llThem,
            @NonNull RecyclerView recycler, @NonNull RichEditor richEditor,
            @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlHopeImage, @NonNull RelativeLayout rlImage,
            @NonNull RelativeLayout rlNewTop, @NonNull RelativeLayout rlRecord,
            @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTime,
            @NonNull RelativeLayout rlToolbar, @NonNull View topLine, @NonNull View topLine2,
            @NonNull TextView tvCreate, @NonNull TextView tvDiaryCount,
            @NonNull HksztTextView tvElfRemind, @NonNull TextView tvImageCount,
            @NonNull TextView tvNarrate, @NonNull TextView tvNoteType, @NonNull TextView tvRecord,
            @NonNull TextView tvSetVisible, @NonNull TextView tvTime, @NonNull TextView tvWeekday,
            @NonNull ImageView viewRect, @NonNull WeatherMoodView wmMood,
            @NonNull WeatherMoodView wmWeather) {
        // Plain assignments with no checks, so each field then points at a live view in the bound
        // tree, and holding the binding keeps that tree reachable.
        this.rootView = rootView;
        this.bgMood = bgMood;
        this.bgSkin = bgSkin;
        this.bgTexture = bgTexture;
        this.bottomLine = bottomLine;
        this.btnParrate = btnParrate;
        this.circleProgress = circleProgress;
        this.drawerLayout = drawerLayout;
        this.etContent = etContent;
        this.firstImage = firstImage;
        this.flDiaryCount = flDiaryCount;
        this.flRecode = flRecode;
        this.icPlay = icPlay;
        this.imageMask = imageMask;
        this.ivBack = ivBack;
        this.ivCamera = ivCamera;
        this.ivCenterMode = ivCenterMode;
        this.ivDelete = ivDelete;
        this.ivFont = ivFont;
        this.ivIsVideo = ivIsVideo;
        this.ivNarrate = ivNarrate;
        this.ivOk = ivOk;
        this.ivPhoto = ivPhoto;
        this.ivPlay1 = ivPlay1;
        this.ivPlay2 = ivPlay2;
        this.ivSetVisible = ivSetVisible;
        this.ivSkin = ivSkin;
        this.ivSmile = ivSmile;
        this.ivSubmitImage = ivSubmitImage;
        this.ivTopMode = ivTopMode;
        this.ivVoice = ivVoice;
        this.listView = listView;
        this.llCreate = llCreate;
        this.llFile = llFile;
        this.llFunction = llFunction;
        this.llMusic = llMusic;
        this.llSetVisible = llSetVisible;
        this.llStatus = llStatus;
        this.llThem = llThem;
        this.recycler = recycler;
        this.richEditor = richEditor;
        this.rlCamera = rlCamera;
        this.rlContent = rlContent;
        this.rlHopeImage = rlHopeImage;
        this.rlImage = rlImage;
        this.rlNewTop = rlNewTop;
        this.rlRecord = rlRecord;
        this.rlRoot = rlRoot;
        this.rlTime = rlTime;
        this.rlToolbar = rlToolbar;
        this.topLine = topLine;
        this.topLine2 = topLine2;
        this.tvCreate = tvCreate;
        this.tvDiaryCount = tvDiaryCount;
        this.tvElfRemind = tvElfRemind;
        this.tvImageCount = tvImageCount;
        this.tvNarrate = tvNarrate;
        this.tvNoteType = tvNoteType;
        this.tvRecord = tvRecord;
        this.tvSetVisible = tvSetVisible;
        this.tvTime = tvTime;
        this.tvWeekday = tvWeekday;
        this.viewRect = viewRect;
        this.wmMood = wmMood;
        this.wmWeather = wmWeather;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to DrawerLayout, so callers can use
     * drawer methods on the root without casting.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root gets no layout params from a parent and is attached
     * nowhere, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityWriteDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_write_diary and binds it. parent may be null only when attachToParent is
     * false, because attaching calls parent.addView and a null parent would throw there.
     */
    @NonNull
    public static ActivityWriteDiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. A non-null parent still lets LayoutInflater build the root's layout params
        // from the parent's type.
        View root = inflater.inflate(R.layout.activity_write_diary, parent, false);
        if (attachToParent) {
            // Attaching after inflation, rather than through inflate, keeps root pointing at the
            // new DrawerLayout that bind expects instead of at the parent.
            parent.addView(root);
        }
        // Any missing view makes bind throw, so a layout edit that drops or renames one of these
        // ids shows up at inflation time, not later when a field is used.
        return bind(root);
    }

    /**
     * Accepts a view tree inflated elsewhere. rootView must be a DrawerLayout and must hold every
     * id below among the views under it, or this throws.
     */
    @NonNull
    public static ActivityWriteDiaryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed. For example, if bg_mood and bg_skin exist but bg_texture does not, the block
            // exits with id equal to R.id.bg_texture, and no later id is checked.
            id = R.id.bg_mood;
            // findChildViewById searches the views under rootView. Its result is cast to the
            // declared type on assignment, so a view of the wrong class under a correct id throws
            // ClassCastException here instead of the missing-view error.
            ImageView bgMood = ViewBindings.findChildViewById(rootView, id);
            if (bgMood == null) {
                break missingId;
            }

            id = R.id.bg_skin;
            ImageView bgSkin = ViewBindings.findChildViewById(rootView, id);
            if (bgSkin == null) {
                break missingId;
            }

            id = R.id.bg_texture;
            ImageView bgTexture = ViewBindings.findChildViewById(rootView, id);
            if (bgTexture == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.btn_parrate;
            DraggingButton btnParrate = ViewBindings.findChildViewById(rootView, id);
            if (btnParrate == null) {
                break missingId;
            }

            id = R.id.circle_progress;
            ColorfulRingProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
            if (circleProgress == null) {
                break missingId;
            }

            // The root is cast here rather than found by id. A root that is not a DrawerLayout
            // throws ClassCastException, but only once the six lookups above have passed, since a
            // missing earlier view exits the block first.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // etContent is a plain EditText looked up separately from richEditor further down;
            // both must be present for binding to succeed.
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.first_image;
            RelativeLayout firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.fl_diary_count;
            LinearLayout flDiaryCount = ViewBindings.findChildViewById(rootView, id);
            if (flDiaryCount == null) {
                break missingId;
            }

            id = R.id.fl_recode;
            FrameLayout flRecode = ViewBindings.findChildViewById(rootView, id);
            if (flRecode == null) {
                break missingId;
            }

            id = R.id.ic_play;
            ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
            if (icPlay == null) {
                break missingId;
            }

            id = R.id.image_mask;
            View imageMask = ViewBindings.findChildViewById(rootView, id);
            if (imageMask == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_center_mode;
            ImageView ivCenterMode = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterMode == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_font;
            ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
            if (ivFont == null) {
                break missingId;
            }

            id = R.id.iv_is_video;
            ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivIsVideo == null) {
                break missingId;
            }

            id = R.id.iv_narrate;
            ImageView ivNarrate = ViewBindings.findChildViewById(rootView, id);
            if (ivNarrate == null) {
                break missingId;
            }

            id = R.id.iv_ok;
            ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
            if (ivOk == null) {
                break missingId;
            }

            // Same check as the others, but the cast to the custom ShapeImageView class means the
            // layout must declare that class for this id.
            id = R.id.iv_photo;
            ShapeImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_play_1;
            ImageView ivPlay1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay1 == null) {
                break missingId;
            }

            id = R.id.iv_play_2;
            ImageView ivPlay2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay2 == null) {
                break missingId;
            }

            id = R.id.iv_set_visible;
            ImageView ivSetVisible = ViewBindings.findChildViewById(rootView, id);
            if (ivSetVisible == null) {
                break missingId;
            }

            id = R.id.iv_skin;
            ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
            if (ivSkin == null) {
                break missingId;
            }

            id = R.id.iv_smile;
            ImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
            if (ivSmile == null) {
                break missingId;
            }

            id = R.id.iv_submit_image;
            ImageView ivSubmitImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSubmitImage == null) {
                break missingId;
            }

            id = R.id.iv_top_mode;
            ImageView ivTopMode = ViewBindings.findChildViewById(rootView, id);
            if (ivTopMode == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.ll_create;
            LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
            if (llCreate == null) {
                break missingId;
            }

            id = R.id.ll_file;
            LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
            if (llFile == null) {
                break missingId;
            }

            id = R.id.ll_function;
            ConstraintLayout llFunction = ViewBindings.findChildViewById(rootView, id);
            if (llFunction == null) {
                break missingId;
            }

            id = R.id.ll_music;
            ConstraintLayout llMusic = ViewBindings.findChildViewById(rootView, id);
            if (llMusic == null) {
                break missingId;
            }

            id = R.id.ll_set_visible;
            LinearLayout llSetVisible = ViewBindings.findChildViewById(rootView, id);
            if (llSetVisible == null) {
                break missingId;
            }

            id = R.id.ll_status;
            ConstraintLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.ll_them;
            LinearLayout llThem = ViewBindings.findChildViewById(rootView, id);
            if (llThem == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rich_editor;
            RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
            if (richEditor == null) {
                break missingId;
            }

            id = R.id.rl_camera;
            RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
            if (rlCamera == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_hope_image;
            RelativeLayout rlHopeImage = ViewBindings.findChildViewById(rootView, id);
            if (rlHopeImage == null) {
                break missingId;
            }

            id = R.id.rl_image;
            RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }

            id = R.id.rl_new_top;
            RelativeLayout rlNewTop = ViewBindings.findChildViewById(rootView, id);
            if (rlNewTop == null) {
                break missingId;
            }

            id = R.id.rl_record;
            RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
            if (rlRecord == null) {
                break missingId;
            }

            // rl_root is an ordinary child lookup and is a different view from the DrawerLayout
            // held in rootView.
            id = R.id.rl_root;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.rl_time;
            RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // Ids are matched exactly: top_line and top_line_2 are separate entries, and each must
            // be present on its own.
            id = R.id.top_line_2;
            View topLine2 = ViewBindings.findChildViewById(rootView, id);
            if (topLine2 == null) {
                break missingId;
            }

            id = R.id.tv_create;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tv_diary_count;
            TextView tvDiaryCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiaryCount == null) {
                break missingId;
            }

            id = R.id.tv_elf_remind;
            HksztTextView tvElfRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvElfRemind == null) {
                break missingId;
            }

            id = R.id.tv_image_count;
            TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvImageCount == null) {
                break missingId;
            }

            id = R.id.tv_narrate;
            TextView tvNarrate = ViewBindings.findChildViewById(rootView, id);
            if (tvNarrate == null) {
                break missingId;
            }

            id = R.id.tv_note_type;
            TextView tvNoteType = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteType == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tv_set_visible;
            TextView tvSetVisible = ViewBindings.findChildViewById(rootView, id);
            if (tvSetVisible == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_weekday;
            TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekday == null) {
                break missingId;
            }

            id = R.id.view_rect;
            ImageView viewRect = ViewBindings.findChildViewById(rootView, id);
            if (viewRect == null) {
                break missingId;
            }

            id = R.id.wm_mood;
            WeatherMoodView wmMood = ViewBindings.findChildViewById(rootView, id);
            if (wmMood == null) {
                break missingId;
            }

            // Last check. Reaching the return below means every lookup in the block succeeded, so
            // no field of the new binding is null.
            id = R.id.wm_weather;
            WeatherMoodView wmWeather = ViewBindings.findChildViewById(rootView, id);
            if (wmWeather == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, and drawerLayout comes from the
            // earlier cast, so both constructor slots get the same object. The arguments must
            // follow the constructor's parameter order exactly, because many parameters share a
            // type and a swapped pair would still compile.
            return new ActivityWriteDiaryBinding((DrawerLayout) rootView, bgMood, bgSkin,
                    bgTexture, bottomLine, btnParrate, circleProgress, drawerLayout, etContent,
                    firstImage, flDiaryCount, flRecode, icPlay, imageMask, ivBack, ivCamera,
                    ivCenterMode, ivDelete, ivFont, ivIsVideo, ivNarrate, ivOk, ivPhoto, ivPlay1,
                    ivPlay2, ivSetVisible, ivSkin, ivSmile, ivSubmitImage, ivTopMode, ivVoice,
                    listView, llCreate, llFile, llFunction, llMusic, llSetVisible, llStatus,
                    llThem, recycler, richEditor, rlCamera, rlContent, rlHopeImage, rlImage,
                    rlNewTop, rlRecord, rlRoot, rlTime, rlToolbar, topLine, topLine2, tvCreate,
                    tvDiaryCount, tvElfRemind, tvImageCount, tvNarrate, tvNoteType, tvRecord,
                    tvSetVisible, tvTime, tvWeekday, viewRect, wmMood, wmWeather);
        }
        // Reached only through a break. getResourceName turns the numeric id left by the failed
        // step into its full resource name, which includes the entry name such as bg_texture, so
        // the message points at the view to restore in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though nothing null was dereferenced, and the
        // message names only the first missing id in lookup order. Fixing that one may reveal the
        // next missing id on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
