/*
 * Shows an empty-state screen whose message comes from the home container's shared model, and
 * keeps a top spacer below the title bar. After inflation the fragment registers with
 * HomeContainerManager and observes its model; each emission sets the icon and text and hides the
 * progress view. Unregistering in onDestroyView comes before the binding is cleared.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentUnavailableBinding

class SFCUnavailableFragment : Fragment(), IHomeContainerListener {

    // Held only while the view exists, so a fragment on the back stack keeps no old view.
    private var mBinding: HhSfcFragmentUnavailableBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = mBinding!!

    companion object {
        fun newInstance(): Fragment {
            return SFCUnavailableFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = HhSfcFragmentUnavailableBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListener()
        initData()
    }

    override fun onDestroyView() {
        // Done before mBinding is nulled so a late title bar callback cannot hit a null binding.
        HomeContainerManager.getInstance().removeListener(this)
        super.onDestroyView()
        mBinding = null
    }

    private fun initListener() {
        HomeContainerManager.getInstance().addListener(this)
    }

    private fun initData() {
        // Tied to the view lifecycle, so observation stops with the view.
        HomeContainerManager.getInstance().getModelLiveData().observe(viewLifecycleOwner) {
            binding.content.icon.setImageResource(R.drawable.hh_sfc_icon_empty)
            // A null model or notice leaves the message empty.
            binding.content.message.text = it?.notice?.text
            binding.content.progress.visibility = View.GONE
        }
    }

    override fun onTitleBarHeightChanged(topMargin: Int) {
        // Non-margin layout params are replaced by null
        binding.topSpace.layoutParams = (binding.topSpace.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = topMargin
        }
    }
}
