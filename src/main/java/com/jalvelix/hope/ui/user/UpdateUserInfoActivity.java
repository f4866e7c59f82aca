/*
 * An edit screen for one field of the cached user profile, picked by the "upField" intent extra:
 * nickName, sex, mobile, sign or jobs. initData reads the cached user, shows only the widgets that
 * field needs, fills them from the user, and wires live counters of the form length/limit. Tapping
 * a sex row changes the in-memory user at once. save copies the edited text into the user and
 * checks the nickname and job lengths. update then writes the user back to the session cache,
 * closes the screen and calls the view model. Touching the content area hides the keyboard.
 */
package com.jalvelix.hope.ui.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.databinding.ActivityUpdateUserInfoBinding;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.user.viewModel.UserViewModel;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;

public class UpdateUserInfoActivity extends BaseActivity implements View.OnTouchListener{

    User user;
    String upfield;
    /**
     * Limit shown after the slash in tvContentSize; initData changes it per field (10 nickname, 16
     * mobile, 8 jobs). Nothing here stops typing past it.
     */
    int contentLenth = 10;
    UserViewModel userViewModel;
    /**
     * Drawable ids placed as the right-hand compound drawable of the man and female rows to mark
     * which one is selected.
     */
    int checked = R.drawable.circle_checkbox_checked;
    int normal = R.drawable.circle_checkbox_normal;
    private ActivityUpdateUserInfoBinding mBind;

    @Override
    public void viewBind() {
        super.viewBind();
        mBind = ActivityUpdateUserInfoBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
    }

    @Override
    public int setContentLayout() {
        return 0;
    }

    @Override
    public void init() {
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    public void initData() {
        // onTouch returns false, so llContent and its children still handle the touch after the
        // keyboard is hidden.
        mBind.llContent.setOnTouchListener(this);
        user = UserSession.getCacheUser();
        upfield = getIntent().getStringExtra("upField");
        LOG.i("HW",GSON.toJSONString(user));
        // Without a cached user none of the listeners below are attached, so the sex rows and the
        // save button do nothing.
        if(user==null)return;
        if ("nickName".equals(upfield)){
            contentLenth  =10;
            mBind.content.setText(user.getNickName());
            mBind.llSex.setVisibility(View.GONE);
            mBind.rlSign.setVisibility(View.GONE);
            setTitle("修改昵称");
            mBind.tvContentSize.setText(mBind.content.getText().toString().length()+"/"+contentLenth);
            mBind.tvContentSize.setVisibility(View.VISIBLE);
        }else if ("sex".equals(upfield)){
            setTitle("更改性别");
            mBind.llSex.setVisibility(View.VISIBLE);
            mBind.content.setVisibility(View.GONE);
            mBind.rlSign.setVisibility(View.GONE);
            // Any value other than "F", null included, shows male as checked; the user's sex stays
            // unchanged until a row is tapped.
            if ("F".equals(user.getSex())){
                mBind.man.setCompoundDrawablesWithIntrinsicBounds(0, 0, normal, 0);
                mBind.female.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked, 0);
            }else {
                mBind.man.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked, 0);
                mBind.female.setCompoundDrawablesWithIntrinsicBounds(0, 0, normal, 0);
            }
        }else if ("mobile".equals(upfield)){
            contentLenth = 16;
            mBind.content.setText(user.getPhoneNum());
            mBind.llSex.setVisibility(View.GONE);
            mBind.rlSign.setVisibility(View.GONE);
            setTitle("设置电话");
        }else if ("sign".equals(upfield)){
            setTitle("个性签名");
            mBind.etSign.setText(user.getSign());
            mBind.llSex.setVisibility(View.GONE);
            mBind.content.setVisibility(View.GONE);
            // The signature uses its own fixed limit of 40 and its own counter, not contentLenth.
            mBind.signContentSize.setText(mBind.etSign.getText().length()+"/"+ 40);
        }else if ("jobs".equals(upfield)){
            contentLenth = 8;
            setTitle("修改职业");
            mBind.content.setText(user.getJob());
            mBind.llSex.setVisibility(View.GONE);
            mBind.rlSign.setVisibility(View.GONE);
            mBind.tvContentSize.setText(mBind.content.getText().toString().length()+"/"+contentLenth);
            mBind.tvContentSize.setVisibility(View.VISIBLE);
        }
        // Puts the cursor after the preloaded text; for a nickname of 4 characters the selection
        // becomes 4.
        if (mBind.content.getText()!=null) {
            mBind.content.setSelection(mBind.content.getText().length());
        }
        mBind.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts UTF-16 chars of the whole text; after typing 3 characters in the jobs
                // field the counter reads "3/8".
                int size = mBind.content.getText().length();
                mBind.tvContentSize.setText(size+"/"+contentLenth);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        /*
         * 个性签名
         * */
        mBind.etSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int size = mBind.etSign.getText().length();
                mBind.signContentSize.setText(size+"/"+ 40);
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mBind.man.setOnClickListener(view-> isman());
        mBind.female.setOnClickListener(view-> isFemale());
        mBind.tvSaveInfo.setOnClickListener(view-> save());
    }


    public void isman(){
        mBind.man.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked, 0);
        mBind.female.setCompoundDrawablesWithIntrinsicBounds(0, 0, normal, 0);
        user.setSex("M");
    }
    public void isFemale(){
        mBind.man.setCompoundDrawablesWithIntrinsicBounds(0, 0, normal, 0);
        mBind.female.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked, 0);
        user.setSex("F");
    }

    public void save(){
        if ("nickName".equals(upfield)) {
            // The text is stored on the user before validation, so a rejected value still sits on
            // the in-memory user object.
            user.setNickName(mBind.content.getText().toString());
            if (StringUtils.isNotEmpty(mBind.content.getText().toString())){
                // An 11-character nickname takes the else branch: a message is shown and nothing
                // is saved.
                if (user.getNickName().length()<=10){
                    update();
                }else {
                    showText("昵称的长度必须在10个汉字以内");
                }
            }else {
                showText("昵称不能为空");
            }
        }else if ("mobile".equals(upfield)) {
            // Mobile and signature are saved with no emptiness or length check.
            user.setPhoneNum(mBind.content.getText().toString());
            update();
        }else if ("sex".equals(upfield)) {
            // The sex was already set on the user by isman or isFemale.
            update();
        }else if ("sign".equals(upfield)) {
            user.setSign(mBind.etSign.getText().toString());
            update();
        }else if ("jobs".equals(upfield)) {
            user.setJob(mBind.content.getText().toString());
            if (StringUtils.isNotEmpty(mBind.content.getText().toString())){
                if (user.getJob().length()<=8){
                    update();
                }else {
                    showText("最多8个字哦");
                }
            }else {
                showText("职业不能为空");
            }

        }

    }

    public void update(){
        LOG.i("HW",GSON.toJSONString(user)+"             &&null");
        // The edited user goes into the session cache first; then the screen closes and updateUser
        // is called with no arguments from here.
        UserSession.setCacheUser(user);
        finish();
        userViewModel.updateUser();
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        hideKeyboard();
        return false;
    }
}
