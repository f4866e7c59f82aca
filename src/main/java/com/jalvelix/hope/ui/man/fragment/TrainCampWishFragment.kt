/*
 * Hosts the fragment_train_camp_wish layout and gets a TrainCampWishViewModel scoped to this
 * fragment, with newInstance as the factory.
 */
package com.jalvelix.hope.ui.man.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.man.viewModel.TrainCampWishViewModel

class TrainCampWishFragment : Fragment() {

    companion object {
        fun newInstance() = TrainCampWishFragment()
    }

    private lateinit var viewModel: TrainCampWishViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_train_camp_wish, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set in onActivityCreated, after onCreateView, so viewModel must not be read earlier. The
        // provider returns the same instance after a configuration change.
        viewModel = ViewModelProvider(this).get(TrainCampWishViewModel::class.java)
    }

}
