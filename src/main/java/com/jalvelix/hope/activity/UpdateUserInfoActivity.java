/*
 * Edits one field of the cached user profile: nickname, sex, phone, signature or job, chosen by
 * the "upField" intent extra. onCreate reads the cached User, shows only the input section for
 * that field and fills it in. The sex toggles and the signature counter update the screen as the
 * user edits. The save menu item copies the input onto the user object, checks nickname and job
 * lengths, and calls update, which posts the user's update map to the server. On success the
 * server's User replaces the session cache and the screen closes; on failure a message is shown
 * and the screen stays open.
 */
package com.jalvelix.hope.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;

public class UpdateUserInfoActivity extends BaseActivity implements View.OnTouchListener, TextWatcher {
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.ll_sex)
    LinearLayout llsex;
    @BindView(R.id.man)
    TextView man;
    @BindView(R.id.female)
    TextView female;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    @BindView(R.id.et_sign)
    EditText etSign;
    @BindView(R.id.tv_sign_size)
    TextView signSize;
    /**
     * Loaded from the session cache in onCreate. Edits are written onto it and update sends it. It
     * is null when nothing is cached, and then save and the sex toggles leave it alone.
     */
    User user;
    /**
     * Drawable ids drawn to the right of the man and female labels to show which one is selected.
     */
    int checked = R.drawable.circle_checkbox_checked;
    int normal = R.drawable.circle_checkbox_normal;
    /**
     * Key of the field being edited, taken from the "upField" extra. An unmatched value leaves
     * every section as the layout defines it and makes save do nothing.
     */
    String upfield;

    @Override
    public int setContentLayout() {
        return R.layout.activity_update_user_infor;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be set when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // Touching the content area hides the soft keyboard; see onTouch.
        llContent.setOnTouchListener(this);

        user = UserSession.getCacheUser();
        upfield = getIntent().getStringExtra("upField");

        LOG.i("HW", GSON.toJSONString(user));
        // With no cached user nothing is filled in, and this return also skips adding the
        // signature text watcher, so the counter stays as the layout sets it.
        if (user == null) {
            return;
        }
        if ("nickName".equals(upfield)) {
            content.setText(user.getNickName());
            llsex.setVisibility(View.GONE);
            rlSign.setVisibility(View.GONE);
            this.setTitle("修改昵称");
        } else if ("sex".equals(upfield)) {
            this.setTitle("更改性别");
            llsex.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            rlSign.setVisibility(View.GONE);
            // Only "F" selects female; any other value, null included, shows male as selected.
            if ("F".equals(user.getSex())) {
                man.setCompoundDrawablesWithIntrinsicBounds(0, 0, normal, 0);
                female.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked, 0);
            } else {
                man.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked, 0);
                female.setCompoundDrawablesWithIntrinsicBounds(0, 0, normal, 0);
            }

        } else if ("mobile".equals(upfield)) {
            content.setText(user.getPhoneNum());
            llsex.setVisibility(View.GONE);
            rlSign.setVisibility(View.GONE);
            this.setTitle("设置电话");
        } else if ("sign".equals(upfield)) {
            this.setTitle("个性签名");
            etSign.setText(user.getSign());
            llsex.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
            // Starting counter; for example, a stored 12-character signature shows "12/40".
            signSize.setText(etSign.getText().length() + "/40");
        } else if ("jobs".equals(upfield)) {
            this.setTitle("修改职业");
            content.setText(user.getJob());
            llsex.setVisibility(View.GONE);
            rlSign.setVisibility(View.GONE);
        }
        // Runs in every mode, even when content is hidden, and places the cursor after the
        // filled-in text.
        if (content.getText() != null)
            content.setSelection(content.getText().length()); // 设置光标起始位置为最后
        etSign.addTextChangedListener(this);

    }

    @OnClick(R.id.man)
    public void isman() {
        man.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked, 0);
        female.setCompoundDrawablesWithIntrinsicBounds(0, 0, normal, 0);
        if (user != null)
            user.setSex("M");
    }

    @OnClick(R.id.female)
    public void isFemale() {
        man.setCompoundDrawablesWithIntrinsicBounds(0, 0, normal, 0);
        female.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked, 0);
        if (user != null)
            user.setSex("F");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Other menu items, and saving with no cached user, go straight to the superclass.
        if (id == R.id.action_save && user != null) {
            if ("nickName".equals(upfield)) {
                // The value is written onto user before it is checked, so a rejected nickname
                // stays on this object even though nothing is sent.
                user.setNickName(content.getText().toString());
                if (StringUtils.isNotEmpty(content.getText().toString())) {

                    // Counts the string's chars: a 10-character name is sent, while an
                    // 11-character one only shows a toast.
                    if (user.getNickName().length() <= 10)
                        update();
                    else
                        Toast.makeText(UpdateUserInfoActivity.this, "昵称的长度必须在10个汉字以内", Toast.LENGTH_SHORT).show();
                } else {
                    showText("昵称不能为空");
                }
            } else if ("address".equals(upfield)) {
            } else if ("mobile".equals(upfield)) {
                // Phone and signature are sent as typed, with no checks here.
                user.setPhoneNum(content.getText().toString());
                update();
            } else if ("sex".equals(upfield)) {
                // The choice was already written onto user by isman or isFemale.
                update();
            } else if ("sign".equals(upfield)) {
                user.setSign(etSign.getText().toString());
                update();
            } else if ("jobs".equals(upfield)) {
                user.setJob(content.getText().toString());
                if (StringUtils.isNotEmpty(content.getText().toString())) {
                    // Same pattern as the nickname, with a limit of 8: an 8-character job is sent,
                    // a 9-character one is rejected.
                    if (user.getJob().length() <= 8)
                        update();
                    else
                        Toast.makeText(this, "最多8个字哦", Toast.LENGTH_SHORT).show();
                } else {
                    showText("职业不能为空");
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs a non-null user, which every caller checks first. It posts toUpdateMap through the
     * user service, and BaseNetworks handles the subscription.
     */
    public void update() {
        LOG.i("Hw", GSON.toJSONString(user.toUpdateMap()));
        BaseNetworks
                .getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getUserServer().updateUser(user.toUpdateMap()), new MySubscriber<User>(UpdateUserInfoActivity.this, "") {
                    @Override
                    public void onSuccess(final User user) {
                        LOG.i("HW", GSON.toJSONString(user) + "             &&" + null);
                        UserSession.setCacheUser(user);
                        UpdateUserInfoActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass handling runs first, then the retry message. The activity
                        // stays open with the edits still on user.
                        super.onError(e);
                        UpdateUserInfoActivity.this.showText("提交不成功，网络好了再试下~");
                    }
                });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the event is still handled as usual.
        hideKeyboard();
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's whole text rather than s; typing a fifth character shows "5/40". The
        // 40 is only displayed, not enforced here.
        int length = etSign.getText().length();
        signSize.setText(length + "/40");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
