/*
 * A feedback screen with a text field and a pull-to-refresh list backed by FeedBackAdapter. The
 * layout is inflated through view binding instead of a layout id. Submitting goes on only when the
 * typed text is non-empty, and refreshing just shows a message and stops the spinner.
 */
package com.jalvelix.hope.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalvelix.hope.adapter.FeedBackAdapter
import com.jalvelix.hope.databinding.ActivityElfMessageBinding

class ElfMessageActivity() : com.jalvelix.hope.ui.BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener {


    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, ElfMessageActivity::class.java))
        }

    }

    /**
     * Assigned in viewBind, so init and every other use of it must come after viewBind, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: ActivityElfMessageBinding
    lateinit var feedBackAdapter: FeedBackAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun viewBind() {
        super.viewBind()
        mBind =
            ActivityElfMessageBinding.inflate(layoutInflater);
        setContentView(mBind.root);
    }


    /**
     * Returns 0 because the content view is set from the binding root in viewBind, not from a
     * layout resource.
     */
    override fun setContentLayout(): Int {
        return 0

    }


    /**
     * Registers this activity as the refresh listener and gives the list a vertical linear layout
     * and a new FeedBackAdapter.
     */
    override fun init() {
        mBind.swipeRefresh.setOnRefreshListener(this)
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        feedBackAdapter = FeedBackAdapter(this)
        mBind.recycler.adapter = feedBackAdapter
    }



    /**
     * 下拉刷新
     */
    override fun onRefresh() {

        mActivity.showText("刷新")
        // The spinner is cleared at once, so each pull shows the message and ends with no wait.
        mBind.swipeRefresh.isRefreshing = false


    }

    fun commit() {
        val content: String = mBind.feedbackContent.text.toString()
        // Text made only of spaces still counts as non-empty and passes.
        if (content.isNotEmpty()) {
            addUserFeedback()
        } else {
            mActivity.showText("内容不能为空哦！")
        }
    }

    /**
     * 提交反馈
     */
    private fun addUserFeedback() {
        mActivity.showText("发送")


    }


    override fun initData() {


    }


}
