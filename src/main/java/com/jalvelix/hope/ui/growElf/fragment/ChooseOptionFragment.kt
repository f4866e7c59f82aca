/*
 * Shows a question's answer-option picker. The fragment binds its inflated layout and passes that
 * binding to a ProblemListControl, which it also stores in a field. The chosen option indices are
 * forwarded to the parent fragment.
 */
package com.jalvelix.hope.ui.growElf.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.FragmentChooseOptionBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.growElf.ProblemListControl

class ChooseOptionFragment : BaseFragment() {

    var problemListControl: ProblemListControl? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_choose_option, container, false)
    }

    override fun init() {
        // The binding is null when the view has not been created yet, and ProblemListControl then
        // receives that null binding.
        val mBind = view?.let { FragmentChooseOptionBinding.bind(it) }
        problemListControl =
            ProblemListControl(this, mBind).apply {
                init()
            }
    }

    override fun initData() {
    }

    //获取答案
    fun getAnswer(selectOption: IntArray) {
        (parentFragment as? ShowAnswerFragment)?.apply {
            refreshAnswer(selectOption)
        }
    }

}
