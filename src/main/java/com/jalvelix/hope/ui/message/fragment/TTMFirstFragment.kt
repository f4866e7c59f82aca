/*
 * Collects recipient phone numbers for the shared ThroughTimeVM, typed into one EditText or picked
 * from the contacts app. The filter from getInputFilter strips comma, full-width comma and newline
 * separators and calls SpanUtil.rebuildSpan. It also refuses single-character input once the
 * RadiusDeleteSpan count reaches residueCount. The text watcher groups a lone plain number as
 * 3-4-4 and rebuilds viewModel.mobileList from the span and plain segments on every change. A
 * picked contact goes from getPermissions through onActivityResult to getContacts, which writes it
 * into the field for the watcher to parse. The next button validates the list and posts
 * fragmentIndex 2.
 */
package com.jalvelix.hope.ui.message.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.FragmentTTMFirstBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.hope.SendUser
import com.jalvelix.hope.ui.message.viewmodel.ThroughTimeVM
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.edittextspan.ClickableMovementMethod
import com.jalvelix.hope.widght.edittextspan.RadiusDeleteSpan
import com.jalvelix.hope.widght.edittextspan.SpanUtil

class TTMFirstFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws, so init and all
     * listeners depend on the view already being inflated.
     */
    lateinit var mBind: FragmentTTMFirstBinding

    /**
     * Maximum number of span entries; 5 is only a starting value that init replaces with
     * viewModel.canSendCount, and both the input filter and getContacts compare counts against it.
     */
    var residueCount = 5
    var radiusColor = ContextCompat.getColor(BaseApplication.context, R.color.white)
    var textColor = ContextCompat.getColor(BaseApplication.context, R.color.white)
    /**
     * Built from residueCount at construction, so init must rebuild it after changing residueCount
     * or the tip would keep showing 5.
     */
    private var MAX_PHONE_TIP = "最多填写" + residueCount + "个号码"

    lateinit var inputFilters: Array<InputFilter>

    companion object {
        fun newInstance(): TTMFirstFragment {
            val fragment = TTMFirstFragment()
            return fragment
        }
    }

    /**
     * Scoped to the host activity by activityViewModels, so mobileList, canSendCount and
     * fragmentIndex are shared with anything else using that activity's ThroughTimeVM.
     */
    val viewModel: ThroughTimeVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = FragmentTTMFirstBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun initData() {
    }

    /**
     * canSendCount is read before the filter is built because getInputFilter captures residueCount
     * as a parameter value; later changes to the field never reach the filter.
     */
    override fun init() {
        residueCount = viewModel.canSendCount
        MAX_PHONE_TIP = "最多填写" + residueCount + "个号码"
        inputFilters = getInputFilter(mActivity, mBind.tvNumber, radiusColor, textColor,residueCount)
        mBind.tvNumber.filters = inputFilters
        mBind.tvNumber.addTextChangedListener(
            object:TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if(mBind.tvNumber.text.toString().isEmpty()){
                        mBind.tvHint.visibility = View.VISIBLE
                    }else{
                        mBind.tvHint.visibility = View.GONE
                    }
                    // An empty field means no recipients, so the list is cleared and parsing
                    // skipped.
                    if (s.isEmpty()) {
                        viewModel.mobileList.clear()
                        return
                    }

                    val ssb = mBind.tvNumber.text
                    val tds = ssb.getSpans(0, ssb.length, RadiusDeleteSpan::class.java)
                    // Any span present switches the field to 14dp text; plain text stays at 16dp.
                    mBind.tvNumber.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        if (tds.isNotEmpty()) 14.0f else 16.0f
                    )

                    // a single plain number is shown as "xxx xxxx xxxx"
                    if (s.length <= 11 && tds.size == 0) {
                        // Spaces are kept only at index 3 and 8, other spaces are dropped, and
                        // when the builder reaches length 4 or 9 without a trailing space one is
                        // inserted before the last char. Example: "1381" becomes "138 1"; the
                        // rerun after setText keeps that space, builds the same string and stops.
                        val tempStrings = StringBuilder()
                        for (i in s.indices) { //循环输入的字符
                            if (i == 3 || i == 8 || s[i] != ' ') {
                                tempStrings.append(s[i])

                                if (tempStrings.length == 4 || tempStrings.length == 9) {
                                    if (tempStrings[tempStrings.length - 1] != ' ') {
                                        tempStrings.insert(tempStrings.length - 1, ' ')
                                    }
                                }
                            }
                        }
                        // Only differing text is written back; setText re-enters this watcher, so
                        // writing unconditionally would recurse without end.
                        if (tempStrings.toString() != s.toString()) {
                            mBind.tvNumber.setText(tempStrings.toString())
                            mBind.tvNumber.setSelection(mBind.tvNumber.text.length)
                        }
                        mBind.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                    }

                    val sendUserList = ArrayList<SendUser>()

                    val indexList = ArrayList<Int>()

                    // Boundaries are 0, every span start and end, and the length, sorted; the size
                    // is 2 plus twice the span count, so i + 1 stays in range. Example: a span
                    // "13800001111-Tom" at 0..15 followed by plain "139" gives [0, 0, 15, 18],
                    // yielding span segment 0..15 and plain segment 15..18.
                    indexList.add(0)
                    tds.forEach {
                        indexList.add(ssb.getSpanStart(it))
                        indexList.add(ssb.getSpanEnd(it))
                    }
                    indexList.add(ssb.length)
                    indexList.sort()
                    // odd gaps are span contents, even gaps are the plain text around them
                    for (i in indexList.indices step 2) {
                        var sc: CharSequence
                        if (i > 0) {
                            sc = ssb.subSequence(indexList[i - 1], indexList[i])
                            // Text holding a '-' and at least 3 chars is split on '-': the second
                            // piece is passed as SendUser's first argument and the first piece as
                            // the second, matching the "number-name" form that getContacts and
                            // addSpan write.
                            if (sc.toString().contains("-") && sc.length >= 3) {
                                val ss = sc.toString().split("-")
                                if (ss.isNullOrEmpty() || ss.size < 2)
                                    sendUserList.add(SendUser(null, ss[0], false))
                                else sendUserList.add(SendUser(ss[1], ss[0], false))
                            } else {
                                // Span content without that form is the only case passed with
                                // true.
                                sendUserList.add(SendUser("", sc.toString(), true))
                            }

                        }
                        sc = ssb.subSequence(indexList[i], indexList[i + 1])
                        // Empty plain gaps, such as before a span starting at 0 or between
                        // adjacent spans, add nothing.
                        if (!TextUtils.isEmpty(sc)) {
                            if (sc.toString().contains("-") && sc.length >= 3) {
                                val ss = sc.toString().split("-")
                                if (ss.isNullOrEmpty() || ss.size < 2)
                                    sendUserList.add(SendUser(null, ss[0], false))
                                else
                                    sendUserList.add(SendUser(ss[1], ss[0], false))
                            } else {
                                sendUserList.add(SendUser("", sc.toString(), false))
                            }
                        }
                    }
                    // The shared list is replaced wholesale, so after each edit it mirrors the
                    // field.
                    viewModel.mobileList = sendUserList
                    val phone = getRealMobile()

                    if (phone.length < 11) {
                        if (tds.size != 0) {
                        } else {
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }
            })
        mBind.tvNumber.movementMethod = ClickableMovementMethod.getInstance()
        mBind.tvNumber.setLineSpacing(0f, 1.5f)

        mBind.btnNext.setOnClickListener {
            if (mBind.tvNumber.text.toString().isEmpty()) {
                mActivity.showText("对方手机号不能为空")
                return@setOnClickListener
            } else {
                // A single entry may still carry the 3-4-4 spaces or a '-', so both are stripped
                // before StringUtils.checkedMobile; with several entries each mobile is checked as
                // stored and the first invalid one is named in the message.
                if (viewModel.mobileList.size == 1) {
                    val phone =
                        viewModel.mobileList[0].mobile.replace(" ", "").replace("-", "")
                    LOG.i("HW", phone)
                    if (!StringUtils.checkedMobile(phone)) {

                        mActivity.showText("请填写11位数有效手机号")
                        return@setOnClickListener
                    }
                } else {
                    viewModel.mobileList.forEach {
                        LOG.i("HW", it.mobile)
                        if (!StringUtils.checkedMobile(it.mobile)) {
                            mActivity.showText("${it.mobile} 不是有效手机号 ")
                            return@setOnClickListener
                        }
                    }
                }
            }
            // Posting 2 on the shared fragmentIndex is how this screen reports that validation
            // passed.
            viewModel.fragmentIndex.postValue(2)
        }


        mBind.viewAdd.setOnClickListener {
            getPermissions()
        }

    }

    fun getPermissions(){
        val permissions = arrayOf("android.permission.READ_CONTACTS")
        PermissionExplainUtils(mActivity).checkPermission(
            mActivity,
            PermissionType.TYPE_CONTACTS,
            permissions,
            object : PermissionCallback {
                override fun permissionAccept(isAccept: Boolean) {
                    if (isAccept) {
                        // ACTION_PICK with the phone_v2 directory type lets the user choose one
                        // phone-number row, whose URI returns to onActivityResult under
                        // REQUEST_READ_CONTACT.
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "vnd.android.cursor.dir/phone_v2"
                        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_READ_CONTACT)
                    } else {
                        mActivity.showText("授权联系人后才能选择")
                    }
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks are ignored; only REQUEST_READ_CONTACT is handled.
        if (resultCode == Activity.RESULT_OK) {
            LOG.i("HW", "$$$${requestCode}")
            when(requestCode){
                Config.REQUEST_CODE.REQUEST_READ_CONTACT->{
                    getContacts(data)
                }
            }
        }
    }


    fun getRealMobile(): String {
        return mBind.tvNumber.text.toString().replace("-", "").replace(" ", "")
    }

    fun getInputFilter(
        context: Context,
        editText: EditText,
        radiusColor: Int,
        textColor: Int,
        residueCount: Int
    ): Array<InputFilter> {
        return arrayOf(
            InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
                var replace = false
                var dataSource = source
                for (i in start until end) {

                    val co = dataSource[i]
                    // Codes 48 to 57 are the ASCII digits; digits, '+' and '-' pass unchanged.
                    if ((co.code >= 48 && co.code <= 57)
                        || co == '+'
                        || co == '-'
                    ) {

                    } else if (co == '，' || ',' == co || '\n' == co) {
                        replace = true
                    } else {
                        // Scanning stops at the first other character, so a separator after it
                        // leaves replace false; the text itself is still returned.
                        break
                    }
                }
                // a separator turns the typed number into a span
                if (replace) {
                    dataSource = dataSource.replace(",".toRegex(), "")
                    dataSource = dataSource.replace("，".toRegex(), "")
                    dataSource = dataSource.replace("\n".toRegex(), "")
                    // rebuildSpan runs only when a single character was typed. Example: typing ","
                    // after "13800001111" strips the comma to an empty string and calls
                    // rebuildSpan.
                    if (end == 1) {
                        SpanUtil.rebuildSpan(editText, context, this.radiusColor, this.textColor, residueCount)
                    }
                }

                val tds = editText.text.getSpans(0, editText.text.length, RadiusDeleteSpan::class.java)
                // Once the span count reaches residueCount, any single typed character is refused
                // by returning an empty string; longer inserted text, such as from setText or
                // addSpan, is not limited here.
                if (end == 1 && tds.size >= residueCount) {
                    mActivity.showText(MAX_PHONE_TIP)
                    return@InputFilter ""
                }
                // Returning the separator-stripped text replaces the inserted source; without
                // separators it equals the original.
                dataSource
            })
    }

    /**
     * 获取联系人
     */
    private fun getContacts(data: Intent?) {
        if (data == null) return
        if (data.data == null) return
        val contactData = data.data
        if (contactData == null) return
        // Queries the picked URI for name, number and the has-number flag; only the first row is
        // used.
        val cursor = mActivity.contentResolver.query(
            contactData, arrayOf(
                Phone.DISPLAY_NAME,
                Phone.NUMBER,
                Phone.HAS_PHONE_NUMBER
            ), null, null, null
        )
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                //联系人名字
                val name: String = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME)) ?: ""
                //联系人电话
                var phone: String = cursor.getString(cursor.getColumnIndex(Phone.NUMBER))

                if (phone != null) {
                    // Dashes, spaces, parentheses and both comma forms are removed so the number
                    // compares against stored entries and parses as one segment.
                    phone = phone.replace("-".toRegex(), "")
                    phone = phone.replace(" ".toRegex(), "")
                    phone = phone.replace("\\(".toRegex(), "")
                    phone = phone.replace("\\)".toRegex(), "")
                    phone = phone.replace("-".toRegex(), "")
                    phone = phone.replace(",".toRegex(), "")
                    phone = phone.replace("，".toRegex(), "")
                }

                // Builds "number-name", or the bare number when there is no name, which the
                // watcher later splits at '-'.
                val nPhone = String.format("%s%s", phone, if(StringUtils.isNotEmpty(name)) "-" + name else "")
                // Stored entries are compared with spaces removed, so a 3-4-4 formatted number
                // matches and the duplicate is not added.
                for(send in viewModel.mobileList){
                    if(send.mobile.replace(" ", "") == phone){
                        mActivity.showText("重复号码已移除")
                        cursor.close()
                        return
                    }
                }
                LOG.i("HW", "$name  $phone")
                // Under 11 chars the field is treated as holding no complete number: the list is
                // cleared and the text replaced by this contact, which the watcher reparses.
                if (mBind.tvNumber.text.toString().length < 11) {
                    viewModel.mobileList.clear()
                    mBind.tvNumber.setText(nPhone)
                    mBind.tvNumber.setSelection(mBind.tvNumber.text.toString().length)
                    mBind.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                } else {
                    // Otherwise the contact becomes a span entry, refused when the list already
                    // holds residueCount entries.
                    if(viewModel.mobileList.size >= residueCount){
                        mActivity.showText(MAX_PHONE_TIP)
                        cursor.close()
                        return
                    }
                    addSpan(name, phone)
                    mBind.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }

            }

        }
        // Closes the cursor on the paths that did not return early; those close it themselves.
        cursor?.close()
    }

    fun addSpan(name: String, mobile: String?) {
        // rebuildSpan runs on the existing text first; then "mobile-name" is appended to the
        // field's Editable, set back, and passed through rebuildSpan again. Both the append and
        // setText insert more than one character, so the filter's residueCount check does not
        // block them; getContacts checks the count beforehand.
        val ssb = mBind.tvNumber.text
        SpanUtil.rebuildSpan(
            mBind.tvNumber,
            mActivity,
            radiusColor,
            textColor,
            residueCount
        )
        val sms = String.format("%s%s", mobile, if (StringUtils.isNotEmpty(name)) "-" + name else "")
        ssb.append(sms)
        mBind.tvNumber.setText(ssb)
        SpanUtil.rebuildSpan(
            mBind.tvNumber,
            mActivity,
            radiusColor,
            textColor,
            residueCount
        )
    }

}
