/*
 * A screen with two tabbed pages for choosing a note's skin or texture, each page a
 * DiarySkinFragment kept in list and served by PageAdapter. init reads the note from the intent,
 * builds both pages and links the tabs to the ViewPager2. setCache stores a chosen WritePaper on
 * that note, writes it to DiaryCache and sets isUpdate. The submit button returns the note as the
 * result only when isUpdate is set and a note was received; otherwise the screen just finishes.
 */
package com.jalvelix.hope.ui.diary

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.api.model.WritePaper
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.databinding.ActivityDiaryChooseSkinBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.diary.fragment.DiarySkinFragment
import com.google.android.material.tabs.TabLayoutMediator

class DiaryChooseSkinActivity : BaseActivity() {
    /**
     * Stays null when the intent has no Note extra; setCache then still writes DiaryCache, but
     * nothing is returned.
     */
    var note :Note?=null
    lateinit var mBind : ActivityDiaryChooseSkinBinding
    var list:MutableList<Fragment> = mutableListOf()
    /**
     * Set only by setCache and read by the submit button to decide whether to return a result.
     */
    var isUpdate = false
    override fun viewBind() {
        super.viewBind()
        mBind = ActivityDiaryChooseSkinBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun setContentLayout(): Int {
        // viewBind inflates and sets the layout through the binding, so no layout id is given
        // here.
        return 0
    }

    override fun init() {
        setTitle("")
        val activeColor = ContextCompat.getColor(mActivity,R.color.color_22)
        val normalColor = ContextCompat.getColor(mActivity,R.color.color_888)
        // Tab titles indexed by page position; their order must match the fragments added to list
        // below.
        val ss = arrayOf("皮肤","纹理")
        val serializableExtra = intent?.getSerializableExtra(Config.KEY.NOTE)
        note = if(serializableExtra is Note) serializableExtra else null
        // The pages are built with 1 and 2, the same type values that setCache distinguishes.
        list.add(DiarySkinFragment(1))
        list.add(DiarySkinFragment(2))
        // A limit of 2 keeps both pages alive while the user switches tabs.
        mBind.viewPager.offscreenPageLimit = 2
        mBind.viewPager.adapter = PageAdapter(supportFragmentManager,lifecycle)
        mBind.ivSubmit.setOnClickListener{
            if(isUpdate && note != null){
                val intent = Intent()
                intent.putExtra(Config.KEY.NOTE,note!!)
                setResult(Activity.RESULT_OK,intent)
            }
            finish()
        }
        TabLayoutMediator(mBind.tabLayout, mBind.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.setCustomView(R.layout.tab_layout_skin_text)
            val textView = tab.customView?.findViewById<TextView>(R.id.text)
            textView?.text = ss[position]
        }).attach()
        // Styles the selected tab at 18dp in color_22 and the others at 14dp in color_888. A
        // missing tab ends the loop early, and the cast needs the custom layout's root to be a
        // TextView.
        mBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for(index in 0 until mBind.tabLayout.tabCount){
                    val tabAt = mBind.tabLayout.getTabAt(index)
                    tabAt?:return
                    val view = tabAt.customView as TextView
                    if(tabAt.position == position){
                        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18F)
                        view.setTextColor(activeColor)
                    }else{
                        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14F)
                        view.setTextColor(normalColor)
                    }
                }
            }
        })
    }

    override fun initData() {

    }

    /**
     * Type 1 sets letterPaper and clears shading, and type 2 does the reverse. Any other type
     * leaves the note unchanged but still caches writePaper and sets isUpdate.
     */
    fun setCache(writePaper : WritePaper?,type:Int){
        note?.apply {
            if(type==1){
                this.letterPaper = writePaper
                shading = null
            }
            if(type ==2)  {
                shading = writePaper
                this.letterPaper = null
            }
        }
        DiaryCache.setCacheWritePaper(writePaper)
        isUpdate = true
    }
    inner class PageAdapter(fragmentManager: FragmentManager,lifecycle: Lifecycle):FragmentStateAdapter(fragmentManager,lifecycle){
        override fun getItemCount(): Int {
            return list.size
        }
        override fun createFragment(position: Int): Fragment {
            // Returns the pre-built instance from list rather than creating a new fragment, so
            // each position always maps to the same object.
            return list[position]
        }

    }
}
