package com.rennerel.captions.ui.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennerel.captions.data.Media
import com.rennerel.captions.databinding.EditStylesFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The captions' style screen: done hands the styled Media ("data") back through setOnEditStyle. */
@AndroidEntryPoint(BaseFragment::class)
class EditStyleFragment : Hilt_EditStyleFragment<EditStylesFragmentBinding>() {

    private var onEditStyle: ((Media) -> Unit)? = null

    fun setOnEditStyle(callback: (Media) -> Unit) {
        onEditStyle = callback
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        EditStylesFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.imageViewBack.setOnClickListener { close() }
        binding.imageViewDone.setOnClickListener {
            arguments?.getParcelable<Media>("data")?.let { onEditStyle?.invoke(it) }
            close()
        }
    }

    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
