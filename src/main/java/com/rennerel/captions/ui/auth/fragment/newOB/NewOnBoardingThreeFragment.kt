/*
 * Shows one question with a list of options built from the arguments set by newInstance, and
 * tracks the options the user taps. Each tap toggles an index in selected and rebinds the whole
 * list so that rows follow the set. In single-choice mode a new pick replaces the old one. Callers
 * read selected to learn the answer.
 */
package com.rennerel.captions.ui.auth.fragment.newOB

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.databinding.FragmentNewOnBoardingThreeBinding
import com.rennerel.captions.databinding.ItemSelectableOptionBinding

/** One onboarding question: its options (icon and label), one or several chosen. */
class NewOnBoardingThreeFragment : Fragment() {

    private lateinit var binding: FragmentNewOnBoardingThreeBinding

    /** Indexes of the chosen options, in the order of the question's list. */
    val selected = sortedSetOf<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewOnBoardingThreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // These throw when the fragment was made without newInstance, because the arrays must be
        // present.
        val icons = args.getIntArray(KEY_ICONS)!!
        val labels = args.getStringArrayList(KEY_LABELS)!!
        val multiSelect = args.getBoolean(KEY_MULTI_SELECT)
        binding.titleTextView.text = args.getString(KEY_QUESTION)
        binding.optionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.optionsRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = labels.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ItemSelectableOptionBinding.inflate(layoutInflater, parent, false).root
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemSelectableOptionBinding.bind(holder.itemView)
                item.iconImageView.setImageResource(icons[position])
                item.textViewOption.text = labels[position]
                // Reused rows carry old state, so the selected flag is set on every bind.
                item.root.isSelected = position in selected
                item.root.setOnClickListener {
                    // Tapping a chosen option removes it; otherwise single choice clears the set
                    // first. For example, with {1}, tapping 3 gives {3} in single choice and {1,
                    // 3} in multiple choice, and tapping 1 again instead empties the set in either
                    // mode.
                    if (!selected.remove(position)) {
                        if (!multiSelect) selected.clear()
                        selected.add(position)
                    }
                    // Rebinding every row is needed because a single-choice tap can clear another
                    // row.
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        private const val KEY_QUESTION = "question"
        private const val KEY_ICONS = "icons"
        private const val KEY_LABELS = "labels"
        private const val KEY_MULTI_SELECT = "multiSelect"

        /**
         * Options are split into two parallel lists of icon resource ids and labels, so index i in
         * each belongs to option i. The adapter counts the labels.
         */
        fun newInstance(question: String, options: List<Pair<Int, String>>, multiSelect: Boolean) =
            NewOnBoardingThreeFragment().apply {
                arguments = bundleOf(
                    KEY_QUESTION to question,
                    KEY_ICONS to options.map { it.first }.toIntArray(),
                    KEY_LABELS to ArrayList(options.map { it.second }),
                    KEY_MULTI_SELECT to multiSelect
                )
            }
    }
}
