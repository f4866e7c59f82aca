/*
 * Full-screen, undimmed menu over a blurred copy of backview for switching a diary among three
 * types: menuDiary is 0, menuThank 1 and menuFind 2. init preselects the menu matching intType
 * through a posted performClick. checkedMenu expands the tapped menu and collapses the previous
 * one; when the animation ends, it either reports the new type to onItemClickListener or
 * dismisses. Switching to type 0 while needShowBottom is true shows bottomView instead, and that
 * choice is reported only when tvChange is tapped.
 */
package com.jalvelix.hope.ui.diary.popup

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.databinding.DialogDiaryUpdateTypeMenuBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.diary.widget.CreateDiaryTypeMenuView
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar
import java.util.Date

/**
 * 类型
 */
class UpdateDiaryTypePopup: BaseBottomDialog() {
    /**
     * Assign before the view is created, because onViewCreated hands it to blurView.
     */
    var backview: View? = null;
    var checkedView:CreateDiaryTypeMenuView?=null;
    var checkedType:Int=0;
    /**
     * The note's current type. The caller sets it before showing, since init and checkedMenu
     * compare taps against it.
     */
    var intType:Int=0;
    lateinit var mBind: DialogDiaryUpdateTypeMenuBinding;
    var needShowBottom=false;
    /**
     * True until the first animation end, which comes from the programmatic preselection, so that
     * first animation reports nothing.
     */
    var first = true;
    var onItemClickListener: OnViewClickListener? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment)
    }

    var note: Note? = null;
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DialogDiaryUpdateTypeMenuBinding.inflate(inflater);
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        // Every child of menuGroup is cast to CreateDiaryTypeMenuView, so any other child type
        // would throw here. Each child gets its own itemWidth as its layout width.
        for(index in 0 until mBind.menuGroup.childCount){
            val tempView = mBind.menuGroup.getChildAt(index) as CreateDiaryTypeMenuView;
            val params=tempView.layoutParams;
            params!!.width=tempView.itemWidth;
            tempView.layoutParams=params;
        };
        return mBind.root;
    };

    override fun onStart() {
        super.onStart()
        setFullScreen();
        setDimAmount(0f);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init()
    };
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.blurView.setBlurredView(backview);
        init();
    }

    fun init(){
        mBind.menuDiary.showChecked = true;
        mBind.menuFind.showChecked = true;
        mBind.menuThank.showChecked = true;
        mBind.menuDiary.bindType(0);
        mBind.menuFind.bindType(2);
        mBind.menuThank.bindType(1);
        needShowBottom=checkedTime()

        mBind.menuDiary.setOnClickListener {
            checkedMenu(it);
        }
        mBind.menuFind.setOnClickListener {
            checkedMenu(it);
        }
        mBind.menuThank.setOnClickListener {
            checkedMenu(it);
        }
        mBind.ivQa.setOnClickListener {
            DiaryRightQaPopup.showPopup(mActivity!!);
        }
        // Posted so the click runs after layout. An intType outside 0..2 preselects nothing, which
        // leaves first true, so the user's first tap reports nothing.
        mBind.menuDiary?.post {
            when(intType){
                0->{mBind.menuDiary.performClick();}
                1->{mBind.menuThank.performClick()}
                2->{mBind.menuFind.performClick()}
            }
        }
        mBind.root.setOnClickListener {
            dismiss();
        }
        mBind.tvChange.setOnClickListener {
            if(onItemClickListener!=null){
                // Confirms the switch offered by bottomView by sending the expanded menu's type,
                // or 0 if no menu is expanded.
                onItemClickListener!!.onViewClick(null,checkedView?.type?:0);
            }
        }
    }
    fun checkedMenu(view:View){
        SoundPoolUtils.getInstance().playAudio(R.raw.task_finish);
        val menu = view as CreateDiaryTypeMenuView;
        menu.checkedType(true);
        checkedType=menu.type;
        // Tapping the menu that is already expanded closes the dialog without reporting anything.
        if(checkedView==view){
            this.dismiss();
            return;
        }else{
            menu.widthAnimate(true,object :Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    if(first){
                        first=false;
                    }else{
                        // Example with intType 1 and needShowBottom true: tapping menuFind reports
                        // 2; tapping menuDiary reports nothing here and waits for tvChange;
                        // tapping menuThank again closes the dialog.
                        if(intType!=checkedType){
                            if(menu.type==0&&needShowBottom){

                            }else{
                                if(onItemClickListener!=null){
                                    onItemClickListener!!.onViewClick(null,menu.type);
                                }
                            }
                        }else{
                            dismiss();
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            if(this.checkedView!=view){
                this.checkedView?.checkedType(false);
                this.checkedView?.widthAnimate(false,null);
            }
        }
        // bottomView is visible only when the tapped type differs from intType, is 0, and
        // needShowBottom is true, which is the case tvChange confirms.
        if(menu.type==intType){
            mBind.bottomView.visibility=View.INVISIBLE;
        }else{
            if(needShowBottom&&menu.type==0){
                mBind.bottomView.visibility=View.VISIBLE;
            }else{
                mBind.bottomView.visibility=View.INVISIBLE;
            }
        }
        this.checkedView=menu;
    };
    fun bindBottom(type:Int){
        if(type==0){
            mBind.tvSure.text="确定切换成胶囊日记吗";
        }else if(type==2){
            mBind.tvSure.text="确定切换发现日记吗";
        }else if(type==1){
            mBind.tvSure.text="确定切换成感恩日记吗";
        }

    }
    /**
     * Returns false only when the note has a createDate and more than five minutes remain before
     * 24 hours after it; with no note or no createDate, it returns true. Example: a note created
     * 23 h 58 min ago leaves 2 minutes, so true; one created 1 hour ago leaves 1380, so false.
     * Past the 24 hours the difference is negative, so the result is true.
     */
    fun checkedTime():Boolean{
        if(note!=null){
            val date = Date();
            if(note!!.createDate!=null){
                //比较创建时间
                val createTime=DateUtils.parseDateTime(note!!.createDate!!).time;
                //加上24小时
                val maxTime=createTime+ 60*60*1000*24;
                //减去当前时间
                val time=maxTime-date.time;
                //相差多少分钟
                val minute=time/60000
                if(minute>5){
                    return false;
                }
            }
        }
        return true;
    }
}
