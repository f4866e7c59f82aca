/*
 * Lets the user name their spirit during the guide flow, then hands off to the confirmation
 * screen. init wires the text listener, submit button and first printed message; nextPrint reveals
 * the input area at step 2; initData prefills any cached name. Submitting calls setName, which
 * posts the name and, on success, updates SpiritCache and the shared SpiritLiveData before
 * starting ConfirmElfNameActivity and closing this screen.
 */
package com.jalvelix.hope.ui.growElf.openGuide

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.databinding.ActivitySetElfNameBinding
import com.jalvelix.hope.ui.growElf.model.Spirit
import com.jalvelix.hope.ui.growElf.viewModel.SpiritLiveData
import com.jalvelix.hope.ui.userguide.UserGuideBaseActivity
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession

class SetElfNameActivity :UserGuideBaseActivity(), TextWatcher {
    lateinit var mBind: ActivitySetElfNameBinding
    /**
     * Returns 0 because the layout comes from view binding in viewBind rather than a resource id.
     */
    override fun setContentLayout() = 0

    override fun viewBind() {
        super.viewBind()
        mBind = ActivitySetElfNameBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        // Submit starts disabled; onTextChanged is the only place in this class that enables it.
        mBind.ivSubmit.isEnabled = false
        mBind.etContent.addTextChangedListener(this)
        mBind.leftMessage1.bindView(R.drawable.ic_main_elf_task_3, String.format(resources.getString(R.string.tv_elf_grow_set_1)))
        mBind.leftMessage1.startPrint()
        mBind.leftMessage1.printText.setPrinterLinenter {
           addNext()
        }
        mBind.ivSubmit.setOnClickListener {
            // Spaces and newlines are stripped only for this check, so "  " is rejected but " Ab "
            // is sent unchanged.
            if (StringUtils.isEmpty(mBind.etContent.text.toString().replace(" ", "").replace("\n", "")))
                showText("名字不能为空哦~")
            else
                setName(mBind.etContent.text.toString())
        }
    }


    override fun nextPrint() {
        super.nextPrint()
        // Alpha is zeroed first so setViewShow starts the input area from invisible.
        if (step==2){
            mBind.rlInput.alpha=0F
            setViewShow(mBind.rlInput, 400)
            addNext()
        }

    }

    override fun initData() {
        SpiritCache.getSpirit()?.let {
            mBind.etContent.setText(it.name ?: "")
        }
    }

    fun setName(name:String){
        // Without a logged-in user nothing is sent and no message is shown.
        if(UserSession.getUser()==null)
            return
        val map = mutableMapOf<String, Any>()
        map["userId"] = UserSession.getUser()?.id ?: "0"
        // Same step value that is cached on success below.
        map["unlockStep"] = "1-0"
        map["name"] = name
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().interactServers.addSpirit(map),
                object : MySubscriber<Spirit>(mActivity, "") {
                    // Cache, shared LiveData and step are updated before the next screen starts,
                    // and finish() removes this screen from the back stack.
                    override fun onSuccess(t:Spirit) {
                        val intent =
                            Intent(mActivity, ConfirmElfNameActivity::class.java)
                        intent.putExtra(Config.KEY.NAME, name)
                        SpiritCache.setSpirit(t)
                        SpiritLiveData.spirit.value=t
                        SpiritCache.setSpiritStep("1-0")
                        startActivity(intent)
                        finish()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                }
        )
    }


    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Checks the raw text, so whitespace-only input enables submit; the click handler then
        // rejects it.
        if (StringUtils.isNotEmpty(mBind.etContent.text.toString())) {
            mBind.ivSubmit.setImageResource(R.drawable.ic_cp_incantation_submit_orange)
            mBind.ivSubmit.isEnabled=true
        } else {
            mBind.ivSubmit.setImageResource(R.drawable.ic_cp_incantation_submit_gray)
            mBind.ivSubmit.isEnabled=false
        }

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
