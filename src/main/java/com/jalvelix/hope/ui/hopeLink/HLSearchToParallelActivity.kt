/*
 * Lets the signed-in user look up another user by phone number or hope ID, show that person on a
 * result card and drive the 同行 (walk-together) match with them through HLSearchToParallelVM. The
 * search button calls searChUserFans, and the observer on searchUserLiveData passes the result to
 * bindView, which picks the card's heart and text from parallelMatchStatus. Tapping the heart
 * opens lightRemind, whose dialog calls createMatch, light or deleteUser. The contacts icon asks
 * for READ_CONTACTS, opens the system picker and copies a phone number into the input through
 * getContacts. If the view model's parallelChangeType has moved away from -100, onDestroy posts it
 * as a ParallelMatchEvent.
 */
package com.jalvelix.hope.ui.hopeLink

import android.Manifest
import android.database.Cursor
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.ParallelUser
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.UserFans
import com.jalvelix.hope.databinding.ActivityHLSearchToParallelBinding
import com.jalvelix.hope.eventbus.ParallelMatchEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hopeLink.viewModel.HLSearchToParallelVM
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.HopeDialog
import org.greenrobot.eventbus.EventBus

class HLSearchToParallelActivity : BaseActivity(){
    lateinit var mViewModel: HLSearchToParallelVM
    lateinit var mBind: ActivityHLSearchToParallelBinding
    /**
     * Holds the user last shown on the card; when the LiveData emits null it is passed to bindView
     * with type 0, which ignores it.
     */
    var searchUser: User?=null

     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)

     }

    override fun viewBind() {
        super.viewBind()
        // Every other method reaches views through mBind, so the binding is created from the
        // data-binding inflation here.
        mBind=DataBindingUtil.setContentView(this,R.layout.activity_h_l_search_to_parallel)
    }

    override fun init() {

        mViewModel= ViewModelProvider(this).get(HLSearchToParallelVM::class.java)
        mViewModel.setLifecycle(this)

        mViewModel.searchUserLiveData.observe(this, Observer {
            if (it==null) {
                bindView(0, searchUser);
            } else {
                // A record with id 0 that carries a user is shown as that user directly.
                if (it.id == 0L && it.user != null) {
                    searchUser=it.user
                    bindView(1, searchUser);
                } else {
                    // Otherwise the card shows whichever side of the record is not the current
                    // session user, e.g. if user.id equals the session id, fans is shown.
                    searchUser=if (it.user.id == UserSession.getUser().id) {
                        it.fans
                    } else {
                        it.user
                    }
                    //给匹配人赋值
                    bindView(1, searchUser)
                }
            }

        })

        // Opens HLListActivity with TYPE set to 1.
        mBind.tvFindAll.setOnClickListener {
            startActivity(Intent(mActivity,HLListActivity::class.java).apply {
                putExtra(Config.KEY.TYPE,1)
            })
        }

        mBind.nextFind.setOnClickListener {
            // Both checks are exact string matches against the session user, so the user cannot
            // search their own mobile or hope ID as typed.
            if (UserSession.getUser().mobile==mBind.etContent.text.toString()){
                showText("不能输入自己的手机号哦")
                return@setOnClickListener
            }
            if (UserSession.getUser().hoperID==mBind.etContent.text.toString()){
                showText("不能输入自己的hope ID哦")
                return@setOnClickListener
            }
            mViewModel.searChUserFans(mBind.etContent.text.toString())
            KeyBoard(mBind.etContent,true)
        }

        mBind.ivContacts.setOnClickListener {
            getContactsPermission()
        }
        mBind.ivClose.setOnClickListener {
            // Fades the result card out over 500 ms with no delay.
            hideUserInfo(500, 0)
        }
        mBind.ivPopup.setOnClickListener {
            lightRemind()
        }
        heardAnimate()
    }

    /**
     * 启动联系人
     * 获取到选取的联系⼈的 URI 之后，我们就可以通过返回的URI得到该联系⼈的姓名、电话号码等信息
     */
    private val lunch = registerForActivityResult(ActivityResultContracts.PickContact()) { contactUri ->
            // Handle the returned Uri
        getContacts(contactUri)
        }
    /**
     * The picker is launched only when the permission callback reports acceptance; otherwise a
     * hint is shown.
     */
    fun getContactsPermission() {
        val permission = arrayOf(Manifest.permission.READ_CONTACTS)
        val permissionExplainUtils = PermissionExplainUtils(mActivity)
        permissionExplainUtils.checkPermission(
            mActivity, PermissionType.TYPE_CONTACTS,
            permission, object : PermissionCallback{
                override fun permissionAccept(boole: Boolean) {
                    if (boole) {
                        lunch.launch(null)
                    } else {
                        showText("授权后才能选择联系人")
                    }
                }
            })
    }
    fun hideUserInfo(hideTime:Long,delay:Long){
        mBind.clFind.animate().alpha(0f).setDuration(hideTime).setStartDelay(delay).
        withEndAction {
            mBind.clFind.visibility=View.INVISIBLE
            mBind.clFind.alpha=1f
        }.start()
    }

    /**
     * @param type 0 是未搜索成功/1 搜索成功
     */
    fun bindView(type:Int,user: User?){
        mBind.clFind.visibility=View.VISIBLE
        if (type==0) {
            mBind.llUserInfo.visibility=View.INVISIBLE
            mBind.viewNoData.clNoDataElf.visibility=View.VISIBLE
        }else{
            if (user==null){
                mBind.llUserInfo.visibility=View.INVISIBLE
                mBind.viewNoData.clNoDataElf.visibility=View.VISIBLE
            }else{
                mBind.llUserInfo.visibility=View.VISIBLE
                mBind.viewNoData.clNoDataElf.visibility=View.INVISIBLE

                ImageLoaderUtil.loadCircle(mActivity,user.headImgUrl,mBind.ivAvatar)
                mBind.tvName.text=user.nickName
                mBind.ivSex.isSelected= user.isFemale
                // Pronoun for the %s in the "点亮爱心" text, chosen by isFemale.
                val he=if (user.isFemale) "她" else "他"

                // The match status is read from the LiveData's current value, not from the user
                // argument, and falls back to MATCH_STATUS_DEFAULT when there is no matchedUser.
                val fansStest: UserFans? =mViewModel.searchUserLiveData.value
                val parallelStatus:Int=fansStest?.matchedUser?.parallelMatchStatus?:ParallelUser.MATCH_STATUS_DEFAULT

                // SELF shows the left heart as "invited, awaiting reply", OTHER the right heart as
                // an invitation to light it, EACH the full heart as already matched, and any other
                // status the empty heart.
                if (parallelStatus==ParallelUser.MATCH_STATUS_SELF) {
                    //已邀请
                    mBind.ivFans.setImageResource(R.drawable.ic_hl_left_heart)
                    mBind.tvFansType.text=String.format("已邀请\n等待回应")
                } else if (parallelStatus == ParallelUser.MATCH_STATUS_OTHER) {
                    //点亮同行
                    mBind.ivFans.setImageResource(R.drawable.ic_hl_right_heart)
                    mBind.tvFansType.text=String.format("点亮爱心\n与%s同行",he)
                } else if (parallelStatus == ParallelUser.MATCH_STATUS_EACH) {
                    //已经同行
                    mBind.tvFansType.text=String.format("已经同行")
                    mBind.ivFans.setImageResource(R.drawable.ic_hl_full_heart)
                } else {
                    //点亮同行
                    mBind.ivFans.setImageResource(R.drawable.ic_hl_space_heart)
                    mBind.tvFansType.text=String.format("点亮爱心\n与%s同行",he)
                }

            }
        }

    }

    fun heardAnimate(){
        // Scales the heart between 1 and 0.8 around its centre; with 800 ms per leg and REVERSE,
        // one full pulse takes 1.6 s and repeats forever.
        val anim=ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration=800
            repeatCount=Animation.INFINITE
            repeatMode= Animation.REVERSE
        }
        mBind.ivFans.animation=anim
        mBind.ivFans.animation.start()
    }
    fun removeContent(){
        // Clears the search input, then calls KeyBoard on the activity for that field.
        mBind.etContent.setText("")
        mActivity.KeyBoard(mBind.etContent,true)
    }

    /**
     * 点亮同行
     * 取消同行
     */
    fun lightRemind(){
        val fansStest=mViewModel.searchUserLiveData.value
        val user=fansStest?.matchedUser
        // A missing matchedUser makes the status 0; if no branch below matches, title and content
        // stay empty.
        val status= fansStest?.matchedUser?.parallelMatchStatus?:0
        var title=""
        var content=""
        if (status==ParallelUser.MATCH_STATUS_DEFAULT) {
            //点亮同行
            title="确认同行吗？"
            content="若在24小时内，对方也点亮的话，就正式成为同行者哟~ "

        } else if (status == ParallelUser.MATCH_STATUS_OTHER) {
            //对方点亮我未点亮
            title="确认同行吗？"
            content="确定后，双方正式成为同行者。谢谢你，来到我的世界！"
        } else if (status == ParallelUser.MATCH_STATUS_EACH) {
            //双方互点亮
            title="取消与对方同行吗？"
            content="取消与对方同行吗？24小时内需点亮爱心，否则对方就随风飘走，永不再见~"
        } else if (status == ParallelUser.MATCH_STATUS_SELF) {
            //我点亮对方未点亮
            title="取消与对方同行吗？"
            content="取消与对方同行吗？24小时内需点亮爱心，否则对方就随风飘走，永不再见~"
        }
        // Dialog text and action follow the same status: confirm lighting for DEFAULT and OTHER,
        // confirm cancelling for EACH and SELF.
        val dialog= HopeDialog(mActivity)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setOnclickListener(object : HopeDialog.OnclickListener {
            override fun OnClickExit() {
            }

            override fun OnClickSure() {
                // With no matchedUser a new match is created; with one, EACH cancels it through
                // deleteUser and every other status calls light.
                if (user!=null) {
                    if (status==ParallelUser.MATCH_STATUS_EACH) {
                        mViewModel.deleteUser()
                    } else {
                        mViewModel.light()
                    }
                }else{
                    mViewModel.createMatch()
                }

            }
        })
        dialog.show()

    }

    override fun initData() {
    }

    override fun setContentLayout(): Int {
       return 0
    }

    override fun onDestroy() {
        // -100 stands for no change, so the event is posted only after a match action has altered
        // parallelChangeType.
        if (mViewModel.parallelChangeType!=-100) {
            EventBus.getDefault().post(ParallelMatchEvent(mViewModel.parallelChangeType))
        }
        super.onDestroy()
    }

    /**
     * Reads the picked contact's display name and _ID, then queries the Phone table for rows with
     * that CONTACT_ID.
     */
    private fun getContacts(data: Uri?) {
        if (data == null) {
            return
        }
        var phoneNum:String?=null
        try {
            val cursor: Cursor? =
                contentResolver.query(data, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val name=cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val contactId =  cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val phone: Cursor? = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                    null,
                    null
                )
                // Each row overwrites phoneNum, so a contact with two numbers leaves the second
                // one in the input.
                while (phone?.moveToNext() == true) {
                    phoneNum=phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
                phone?.close()

                LOG.i("HW",name+"  "+phoneNum)
                // With no number found the input is left unchanged; otherwise the number is
                // written and the caret moved to its end.
                phoneNum?.let {
                    mBind.etContent.setText(it)
                    mBind.etContent.setSelection(it.length)
                }
            }
            cursor?.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
