/*
 * Sets its layout through data binding and shows CacheTask rows with cacheAdapter in a vertical
 * RecyclerView.
 */
package com.jalvelix.hope.ui

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityAddCacheBinding

class AddCacheActivity : BaseActivity() {

    lateinit var mBind:ActivityAddCacheBinding;
    lateinit  var mAdapter:cacheAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun init() {
        mBind.addTask.setOnClickListener {

        }
        mBind.addAll.setOnClickListener{

        }
        mAdapter= cacheAdapter()
        mBind.recycler.setLayoutManager(LinearLayoutManager(mActivity))
        mBind.recycler.setAdapter(mAdapter);
    }
    /**
     * Sets the content view directly and returns 0. init reads mBind, which is lateinit, so this
     * must run before init.
     */
    override fun setContentLayout():Int {
        mBind= DataBindingUtil.setContentView(this@AddCacheActivity,R.layout.activity_add_cache) as ActivityAddCacheBinding;
        return 0;
    }

    override fun initData() {

    }

}
