/*
 * Reads the device's phone contacts, uploads them to the server and then loads one page of users
 * found through those contacts into `fansPage`. `LoadContact` runs the contact query on the IO
 * dispatcher and switches to Main before calling `addContacts`. `addContacts` then calls
 * `getUserByContacts` only after a successful upload, so the lookup happens after the server has
 * the list. `beFans` and `delFans` send follow and unfollow requests and ignore the reply. Every
 * server call returns early when there is no session user.
 */
package com.jalvelix.hope.ui.hopeLink.viewModel

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.ContactInfo
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.UserFans
import com.jalvelix.hope.api.service.HopeLinkService
import com.jalvelix.hope.api.service.UserFansServer
import com.jalvelix.hope.ui.hopeLink.HlConst
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HLFindContactsVM : ViewModel() {
    /**
     * Starts at DEFAULT from `init`; nothing in this class changes it afterwards.
     */
    var showStatus =  MutableLiveData<HlConst.FindContactType>()
    /**
     * Null means the request failed, returned a status error or returned an empty page, so
     * observers cannot tell these cases apart.
     */
    var fansPage = MutableLiveData<Page<UserFans>?>()
    /**
     * Sent as the page number; this class never changes it, so every lookup asks for page 1 unless
     * a caller sets it.
     */
    var pageNum = 1

    init {
        showStatus.value = HlConst.FindContactType.DEFAULT
    }

    fun getUserByContacts(){
        UserSession.getUser() ?: return
        val param = mutableMapOf<String, Any>()
        param["userId"] = UserSession.getUser()!!.id
        // A fixed page size of 20 users per request.
        param["pageSize"] = 20
        param["pageNum"] = pageNum
        RetrofitUtils.getInstance().getService(HopeLinkService::class.java)
            .getUserByContacts(param)
            .compose(RxUtils.observableToMain())
            .subscribe(object :MySubscriber<Page<UserFans>>(){
                override fun onSuccess(t: Page<UserFans>?) {
                    fansPage.value = t
                    // A page is kept only if `datas` has at least one entry: with 3 entries
                    // `fansPage` holds `t`, while with 0 entries or null it is set to `t` and then
                    // to null, so active observers get two updates.
                    if((t?.datas?.size?:0)>0){
                    }else{
                        fansPage.value = null
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    fansPage.value = null
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<UserFans>>?) {
                    super.onStatusError(tBaseJsonModel)
                    fansPage.value = null
                }
            })
    }

    fun LoadContact() {
        val startTime = System.currentTimeMillis()
        LOG.i("Hw","开始时间"+startTime)
        // The content resolver query blocks, so it runs on IO; the upload is started from Main
        // once the list is built.
        CoroutineScope(Dispatchers.IO).launch {
            val data = getContacts()
            CoroutineScope(Dispatchers.Main).launch {
                LOG.i("Hw","获取时间"+(System.currentTimeMillis()-startTime)+"   datasize"+data.size)
                addContacts(data)
            }
        }
    }

    /**
     * The whole list goes up in one request.
     */
    fun addContacts(contactsList: List<ContactInfo>){
        UserSession.getUser() ?: return
        val param = mutableMapOf<String, Any>()
        param["userId"] = UserSession.getUser()!!.id
        param["contactsList"] = contactsList
        RetrofitUtils.getInstance().getService(HopeLinkService::class.java)
            .addContacts(param)
            .compose(RxUtils.observableToMain())
            .subscribe(object :MySubscriber<Any>(){
                override fun onSuccess(t: Any?) {
                    getUserByContacts()
                }
            })
    }

    /**
     * Lint flags `getColumnIndex` because it can return -1; every column read below is in the
     * projection.
     */
    @SuppressLint("Range")
    // retrieving contact information
    private fun getContacts(): List<ContactInfo> {
        val data: ArrayList<ContactInfo> = ArrayList()
        val cotactsResolver: ContentResolver = BaseApplication.baseApplication.contentResolver
        // selecting Column
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,  // Person Name
            ContactsContract.CommonDataKinds.Phone.NUMBER,  // Phone Number
            ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER
        )
        val phones: Cursor? = cotactsResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection, null, null, null
        )
        phones?.let {
            // Each row of the phone table is one number, so a contact with two numbers adds two
            // entries.
            while (phones.moveToNext()) {
                // A missing display name becomes an empty string.
                val name: String = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) ?: ""
                val phoneNumber: String = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // The raw string length is checked, including spaces, dashes or a plus sign:
                // "123-456-7890" (12 characters) is kept, while "12345678901234" (14) is skipped.
                if (phoneNumber.length in 9..12) {
                    data.add(ContactInfo(name, phoneNumber))
                }
            }
        }
        // The cursor is closed after the loop has read every row.
        phones?.close()
        return data
    }
    /**
     * Sends the chosen user's id ("" when null) with the session user's id; a successful reply
     * changes no state here.
     */
    fun beFans(chooseUser: User) {
        UserSession.getUser() ?: return

        RetrofitUtils.getInstance().getService(UserFansServer::class.java)
            .beFans(chooseUser.id ?: "", UserSession.getUser()!!.id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<UserFans>() {
                override fun onSuccess(userFans: UserFans?) {
                }
            })
    }

    /**
     * Same request shape as `beFans`, sent to the delete endpoint; the reply is ignored.
     */
    fun delFans(chooseUser: User) {
        UserSession.getUser() ?: return

        RetrofitUtils.getInstance().getService(UserFansServer::class.java)
            .delFans(chooseUser.id ?: "", UserSession.getUser()!!.id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<UserFans>(null, null) {
                override fun onSuccess(aVoid: UserFans?) {
                }
            })
    }
}
