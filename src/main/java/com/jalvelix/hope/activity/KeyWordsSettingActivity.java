/*
 * Final step of burying a hope: the user enters keywords and toggles whether the hope image,
 * nickname and avatar are shown. These settings live in the draft held by HopeSession. Every
 * toggle and keystroke writes the draft back to the session, so the draft always matches the
 * screen. sure checks for keywords and asks for confirmation, then addHope uploads the draft's
 * image file and fields as a multipart request. On success it reports RESULT_OK to the caller,
 * posts CreateHopeSuccessBus, finishes and clears the draft.
 */
package com.jalvelix.hope.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.rxbus.CreateHopeSuccessBus;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.RxBus;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.SwitchView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class KeyWordsSettingActivity extends BaseActivity {
    /**
     * Request code open starts this screen with. The caller matches it in onActivityResult to see
     * the RESULT_OK set after a successful upload.
     */
    public static final int FOR_KEY_WORDS = 104;
    @BindView(R.id.et_key_words)
    EditText etKeyWords;
    @BindView(R.id.image_sv_choose)
    SwitchView imageSvChoose;
    @BindView(R.id.image_left_point)
    TextView imageLeftPoint;
    @BindView(R.id.image_right_point)
    TextView imageRightPoint;
    @BindView(R.id.tv_image_set)
    TextView tvImageSet;
    @BindView(R.id.nick_name_sv_choose)
    SwitchView nickNameSvChoose;
    @BindView(R.id.nick_name_left_point)
    TextView nickNameLeftPoint;
    @BindView(R.id.nick_name_right_point)
    TextView nickNameRightPoint;
    @BindView(R.id.tv_nick_name_set)
    TextView tvNickNameSet;
    @BindView(R.id.avatar_sv_choose)
    SwitchView avatarSvChoose;
    @BindView(R.id.avatar_left_point)
    TextView avatarLeftPoint;
    @BindView(R.id.avatar_right_point)
    TextView avatarRightPoint;
    @BindView(R.id.tv_avatar_setting)
    TextView tvAvatarSetting;

    /**
     * Working draft loaded from HopeSession in init. Each edit mutates it and passes it back to
     * HopeSession.setDraughtHope.
     */
    DraughtHope draughtHope;
    int hopeType;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.label_rule)
    TextView labelRule;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        hideKeyboard();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_key_words_setting;
    }

    /**
     * Any bundle extras are forwarded unchanged. The result comes back to the given activity under
     * FOR_KEY_WORDS.
     */
    public static void open(BaseActivity context, Bundle bundle) {
        Intent intent = new Intent(context, KeyWordsSettingActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivityForResult(intent, FOR_KEY_WORDS);
    }

    @Override
    public void init() {
        // open() with a null bundle adds no extras, and the type then defaults to 1.
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);


        // A draft must already be in the session, with a non-null isResponse value. When that
        // value is "no", the display settings and the rule label are hidden.
        draughtHope = HopeSession.getDraughtHope();
        llSetting.setVisibility(draughtHope.getIsResponse().equals("no") ? View.GONE : View.VISIBLE);
        labelRule.setVisibility(draughtHope.getIsResponse().equals("no") ? View.GONE : View.VISIBLE);

        // Posting queues this on the UI thread after init returns. It then syncs the labels and
        // switch with the stored flag before the listener is attached.
        imageSvChoose.post(new Runnable() {
            @Override
            public void run() {
                imageSet();
                imageSvChoose.setOpened(draughtHope.getShowHopeImg() == 1);
                // Flag 1 means shown and 2 means hidden. Each toggle saves the draft before
                // refreshing the labels, so the session never lags behind the switch.
                imageSvChoose.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                    @Override
                    public void toggleToOn(View view) {
                        imageSvChoose.setOpened(true);
                        draughtHope.setShowHopeImg(1);
                        HopeSession.setDraughtHope(draughtHope);
                        imageSet();
                    }

                    @Override
                    public void toggleToOff(View view) {
                        imageSvChoose.setOpened(false);
                        draughtHope.setShowHopeImg(2);
                        HopeSession.setDraughtHope(draughtHope);
                        imageSet();
                    }
                });
            }
        });

        // Same pattern as the image switch, applied to the showNickName flag.
        nickNameSvChoose.post(new Runnable() {
            @Override
            public void run() {
                nickNameSet();
                nickNameSvChoose.setOpened(draughtHope.getShowNickName() == 1);
                nickNameSvChoose.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                    @Override
                    public void toggleToOn(View view) {
                        nickNameSvChoose.setOpened(true);
                        draughtHope.setShowNickName(1);
                        HopeSession.setDraughtHope(draughtHope);
                        nickNameSet();
                    }

                    @Override
                    public void toggleToOff(View view) {
                        nickNameSvChoose.setOpened(false);
                        draughtHope.setShowNickName(2);
                        HopeSession.setDraughtHope(draughtHope);
                        nickNameSet();
                    }
                });
            }
        });

        // Same pattern as the image switch, applied to the showHeadImg flag.
        avatarSvChoose.post(new Runnable() {
            @Override
            public void run() {
                avatarSet();
                avatarSvChoose.setOpened(draughtHope.getShowHeadImg() == 1);
                avatarSvChoose.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                    @Override
                    public void toggleToOn(View view) {
                        avatarSvChoose.setOpened(true);
                        draughtHope.setShowHeadImg(1);
                        HopeSession.setDraughtHope(draughtHope);
                        avatarSet();
                    }

                    @Override
                    public void toggleToOff(View view) {
                        avatarSvChoose.setOpened(false);
                        draughtHope.setShowHeadImg(2);
                        HopeSession.setDraughtHope(draughtHope);
                        avatarSet();
                    }
                });
            }
        });

        // A tap moves the cursor to the end of the text and hides it.
        etKeyWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etKeyWords.setSelection(etKeyWords.getText().toString().length());
                etKeyWords.setCursorVisible(false);
            }
        });
        etKeyWords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saves on every change, including text that afterTextChanged is about to trim.
                // Its setText call re-enters this watcher, so the trimmed text is saved again
                // here.
                String keywords = etKeyWords.getText().toString();
                draughtHope.setKeywords(keywords);
                HopeSession.setDraughtHope(draughtHope);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasted or typed newlines are stripped. Returning here works because setText
                // re-triggers the watcher, and that pass then applies the length check.
                if (s.toString().contains("\n")) {
                    etKeyWords.setText(s.toString().replace("\n", ""));
                    return;
                }
                // Example: 12 characters entered are cut to the first 10, with the cursor placed
                // at 10.
                if (s.toString().length() > 10) {
                    showText("最多只能输入10个字~");
                    etKeyWords.setText(s.toString().substring(0, 10));
                    etKeyWords.setSelection(10);
                }
            }
        });
    }

    /**
     * Any flag value other than 1 is shown as hidden, with 隐藏, the left point and no right point.
     */
    public void imageSet() {
        tvImageSet.setText(draughtHope.getShowHopeImg() == 1 ? "显示" : "隐藏");
        imageRightPoint.setVisibility(draughtHope.getShowHopeImg() == 1 ? View.VISIBLE : View.GONE);
        imageLeftPoint.setVisibility(draughtHope.getShowHopeImg() == 1 ? View.GONE : View.VISIBLE);
    }

    public void nickNameSet() {
        tvNickNameSet.setText(draughtHope.getShowNickName() == 1 ? "显示" : "隐藏");
        nickNameRightPoint.setVisibility(draughtHope.getShowNickName() == 1 ? View.VISIBLE : View.GONE);
        nickNameLeftPoint.setVisibility(draughtHope.getShowNickName() == 1 ? View.GONE : View.VISIBLE);

    }

    public void avatarSet() {
        tvAvatarSetting.setText(draughtHope.getShowHeadImg() == 1 ? "显示" : "隐藏");
        avatarRightPoint.setVisibility(draughtHope.getShowHeadImg() == 1 ? View.VISIBLE : View.GONE);
        avatarLeftPoint.setVisibility(draughtHope.getShowHeadImg() == 1 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.hide)
    public void hide() {
        hideKeyboard();
    }

    @OnClick(R.id.sure)
    public void sure() {
        // Rejects keywords that are null, empty, or made only of spaces and newlines. For example,
        // "  \n" shrinks to length 0 and shows the prompt.
        if (!StringUtils.isNotEmpty(draughtHope.getKeywords()) || draughtHope.getKeywords().replace(" ", "").replace("\n", "").length() <= 0) {
            showText("写个关键字吧，时间长了容易忘");
            return;
        }
        HopeDialog dialog = new HopeDialog(mActivity);
        dialog.setTitle("确认埋下了哦");
        dialog.setContent("所有的内容将被封存，\n到期后才能开启，\n确定吗？");
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                // addHope is asynchronous, so the draft logged next is read before any server
                // response.
                addHope();
                DraughtHope mDraughtHope = HopeSession.getDraughtHope();

                LOG.i("HW", GSON.toJSONString(mDraughtHope) + getBuryTime(mDraughtHope.getOpenTime()));
            }

            @Override
            public void OnClickExit() {

            }
        });
        dialog.show();
    }

    public void addHope() {
        // getUrl must hold a path to the captured image. If no file is there, nothing is sent and
        // the user is told to take the photo again.
        File file = new File(draughtHope.getUrl());
        if (!file.exists()) {
            showText("图片文件不存在，请重新拍照");
            return;
        }
        Map<String, RequestBody> parms = new HashMap<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The key adds a filename clause after the part name img, using the file's own name.
        parms.put("img\";filename=\"" + file.getName(), requestFile);
        parms.put("hopeInfo", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getHopeInfo()));
        parms.put("hopeResponseStatus", RequestBody.create(MediaType.parse("text/plain"), "2"));
        parms.put("openDate", RequestBody.create(MediaType.parse("text/plain"), getBuryTime(draughtHope.getOpenTime())));
        // Requires a cached logged-in user. getCacheUser's result is dereferenced directly.
        parms.put("userId", RequestBody.create(MediaType.parse("text/plain"), UserSession.getCacheUser().getId()));
        // Concatenating with an empty string sends a null value as the text null instead of
        // failing. The same applies to receiverName and fromUserName.
        parms.put("receiverMobile", RequestBody.create(MediaType.parse("text/plain"), "" + draughtHope.getReceiverMobile()));
        // A hopeType ending in "1" is sent as 1, and every other value as 2.
        parms.put("hopeType", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getHopeType().endsWith("1") ? "1" : "2"));
        parms.put("keywords", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getKeywords()));
        parms.put("showHopeImg", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getShowHopeImg() + ""));
        parms.put("showHeadImg", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getShowHeadImg() + ""));
        parms.put("showNickName", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getShowNickName() + ""));
        parms.put("isAnonymous", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getIsAnonymous() + ""));
        parms.put("receiverName", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getReceiverName()+""));
        // isResponse "yes" becomes 1, and any other value becomes 2.
        parms.put("yaoEnable", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getIsResponse().equals("yes")?"1":"2"));
        parms.put("fromUserName", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFromUserName()+""));
        LOG.i("hw", GSON.toJSONString(draughtHope));
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().addHopeV6(parms), new MySubscriber<Hope>(mActivity, "") {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSuccess(Hope hope) {
                // The result must be set before finish so the caller receives RESULT_OK. finish
                // only schedules the close, so clearing the draft afterwards still runs.
                setResult(RESULT_OK);
                HopeSession.setCacheHope(hope);
                RxBus.getDefault().post(new CreateHopeSuccessBus(hope));
                overridePendingTransition(R.anim.anim_activity_show, R.anim.anim_activity_hide);
                finish();
                HopeSession.setDraughtHope(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // The draft stays in the session on failure, so the user can retry sure without
                // re-entering anything.
                showText("hope胶囊没埋成功，网络好了重新试试？");
            }
        });

    }

    /**
     * Strings shorter than 4 characters are read as a number followed by one unit character. For
     * example, "3月" adds 3 months and "10天" adds 10 days, then returns that date plus the current
     * time of day. An unknown unit leaves today's date unchanged, and a non-numeric prefix throws
     * NumberFormatException.
     */
    public String getBuryTime(String time) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        if (time.length() < 4) {
            int day = Integer.parseInt(time.substring(0, time.length() - 1));
            if (time.contains("月")) {
                cal.add(Calendar.MONTH, day);
            } else if (time.contains("年")) {
                cal.add(Calendar.YEAR, day);
            } else if (time.contains("天")) {
                cal.add(Calendar.DAY_OF_MONTH, day);
            }
            // The time part comes from a fresh Date, not from cal. cal only moved by whole units,
            // so the time of day matches.
            return DateUtils.formatDate(cal.getTime()) + " " + sdf.format(new Date());
        } else {
            // Longer strings are used as given, with the current time appended after a space.
            return time + " " + sdf.format(new Date());
        }

    }

    /**
     * Empty because all setup, including reading the intent and the draft, happens in init.
     */
    @Override
    public void initData() {
    }

}
