/*
 * Lists a fixed set of app languages and lets the user pick one. The current choice is read from
 * the SELECTED_LANGUAGE preference and drawn in the highlight colour. Tapping any row stores that
 * row's code and starts HomeActivity with every other activity finished, so the app starts again
 * from a fresh home screen.
 */
package com.rennerel.captions.ui.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.R
import com.rennerel.captions.databinding.SelectLanguageFragmentBinding
import com.rennerel.captions.databinding.SelectLanguageItemsBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

/** The app's languages; a chosen one is stored as SELECTED_LANGUAGE and home opens again in it. */
@AndroidEntryPoint(BaseFragment::class)
class SelectLanguageFragment : Hilt_SelectLanguageFragment<SelectLanguageFragmentBinding>() {

    /**
     * Pairs of the stored code and the name shown, each name written in its own language. Rows
     * appear in this order.
     */
    private val languages = listOf(
        "en" to "English", "es" to "Español", "fr" to "Français", "de" to "Deutsch", "pt" to "Português", "hi" to "हिन्दी"
    )

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        SelectLanguageFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.textViewTitle.text = getString(R.string.label_change_language)
        binding.imageViewBack.setOnClickListener { navigator.goBack() }
        // A blank stored value counts as "en", so English is highlighted by default.
        val current = appPreferences.getString("SELECTED_LANGUAGE").ifBlank { "en" }
        binding.recyclerViewLanguage.layoutManager = LinearLayoutManager(requireContext())
        // The holder keeps no binding, so each bind binds the item view again.
        binding.recyclerViewLanguage.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = languages.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                SelectLanguageItemsBinding.inflate(layoutInflater, parent, false).root
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val (code, name) = languages[position]
                SelectLanguageItemsBinding.bind(holder.itemView).textViewLanguage.apply {
                    text = name
                    // current is read once when the view is created, and its row is the only one
                    // in the highlight colour.
                    setTextColor(ContextCompat.getColor(context, if (code == current) R.color.C_FDE502 else R.color.colorWhite))
                }
                holder.itemView.setOnClickListener {
                    // Selecting the language that is already chosen still saves it and restarts
                    // home.
                    appPreferences.putString("SELECTED_LANGUAGE", code)
                    navigator.loadActivity(HomeActivity(), isFinishAll = true)
                }
            }
        }
    }
}
