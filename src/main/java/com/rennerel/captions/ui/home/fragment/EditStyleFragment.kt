/*
 * Edits a caption style on a copy of the Media, and every control writes straight into that copy
 * as it changes. The copy gets its own highlightedWords set, so changes to that set stay in the
 * copy. setTabs shows one of three sections at a time. The position cards, font list, size stepper
 * and colour row each take their first state from media. Done passes media to the setOnEditStyle
 * callback and removes the fragment; back removes it without calling anything.
 */
package com.rennerel.captions.ui.home.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.rennerel.captions.R
import com.rennerel.captions.data.FontItems
import com.rennerel.captions.data.Media
import com.rennerel.captions.databinding.CustomTabLayoutBinding
import com.rennerel.captions.databinding.EditStyleColorItemBinding
import com.rennerel.captions.databinding.EditStylesFragmentBinding
import com.rennerel.captions.databinding.ItemAlignmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.adapter.EditStyleAlignmentAdapter
import com.rennerel.captions.ui.home.adapter.EditStyleFontAdapter
import com.rennerel.captions.ui.home.adapter.HighlightWordsAdapter
import com.rennerel.captions.ui.home.data.FontFiles
import com.rennerel.captions.utils.DataUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The captions' style screen: tabs for the position (presets), the text style (font, size, colours,
 * alignment, capitalization, background, contrast, focus) and the AI highlight words. It works on a
 * copy of the Media ("data"), so back leaves the editor as it was; done hands the copy back through
 * setOnEditStyle.
 */
@AndroidEntryPoint(BaseFragment::class)
class EditStyleFragment : Hilt_EditStyleFragment<EditStylesFragmentBinding>() {

    /**
     * Null until setOnEditStyle is called; done then only closes.
     */
    private var onEditStyle: ((Media) -> Unit)? = null
    /**
     * Falls back to a default Media when no "data" argument is given.
     */
    private val media by lazy {
        val given = arguments?.getParcelable<Media>("data") ?: Media()
        given.copy(highlightedWords = given.highlightedWords.toMutableSet())
    }
    /**
     * Every position card in creation order; selectCard and the DataUtils preset lookups search
     * this list.
     */
    private val cardViews = ArrayList<CardView>()
    // Which colour the colour row sets: the text, the active word or the active word's background.
    private var colorTarget = 0
    /**
     * The swatches in the order of DataUtils.fallbackColorList, so index i here matches index i
     * there in showColor.
     */
    private var colorItems = listOf<EditStyleColorItemBinding>()

    fun setOnEditStyle(callback: (Media) -> Unit) {
        onEditStyle = callback
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        EditStylesFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.imageViewBack.setOnClickListener { close() }
        binding.imageViewDone.setOnClickListener {
            onEditStyle?.invoke(media)
            close()
        }
        setTabs()
        setPositionCards()
        setFonts()
        // Passing the stored size through setSize clamps a value outside 8..40 into media before
        // it is shown.
        setSize(media.textSize)
        setColors()
        // The adapter starts on the stored alignment; each pick writes straight to media.
        binding.rvAlignments.adapter = EditStyleAlignmentAdapter(media.textAlignment).apply {
            onClickItem = { media.textAlignment = it }
        }
        // Each view maps to the string stored in media.capitalization. A click stores the string
        // and selects only that view. A stored value that is not one of the four leaves none
        // selected.
        val caps = mapOf(binding.imageViewNone to "CAP_NONE", binding.textViewCapAll to "CAP_ALL",
            binding.textViewCapOne to "CAP_ONE", binding.textViewCapSmall to "CAP_SMALL")
        caps.forEach { (view, cap) ->
            view.isSelected = media.capitalization == cap
            view.setOnClickListener {
                media.capitalization = cap
                caps.keys.forEach { it.isSelected = it == view }
            }
        }
        // Each switch is set before its listener is attached, so the initial state is not written
        // back to media.
        binding.switchBackground.isChecked = media.textBackground
        binding.switchBackground.setOnCheckedChangeListener { _, on -> media.textBackground = on }
        binding.switchContrast.isChecked = media.contrastEnabled
        binding.switchContrast.setOnCheckedChangeListener { _, on -> media.contrastEnabled = on }
        binding.switchFocus.isChecked = media.focusEnabled
        binding.switchFocus.setOnCheckedChangeListener { _, on -> media.focusEnabled = on }
        binding.highlightSwitch.isChecked = media.isAiHighlight
        binding.highlightSwitch.setOnCheckedChangeListener { _, on -> media.isAiHighlight = on }
        // The colour is passed as a function, so each call reads whatever media.aiHighlightColor
        // holds at that moment.
        binding.wordsRecyclerView.adapter =
            HighlightWordsAdapter(media.finalSentenceList, media.highlightedWords) { media.aiHighlightColor }
    }

    /**
     * DataUtils.getTabConfigs gets three show-actions. Tabs are added in the order it returns
     * them, and the listener maps a tab's position back into that same list.
     */
    private fun setTabs() {
        val sections = listOf(binding.cardColumnLayout, binding.textDecoration, binding.aiHighlightContainer)
        // Shows the given section and hides the other two.
        fun show(section: View) = sections.forEach { it.isVisible = it == section }
        val tabs = DataUtils.getTabConfigs({ show(binding.textDecoration) }, { show(binding.cardColumnLayout) },
            { show(binding.aiHighlightContainer) })
        tabs.forEach { tab ->
            val view = CustomTabLayoutBinding.inflate(layoutInflater, binding.tabLayout, false)
            view.imageViewIcon.setImageResource(tab.iconRes)
            view.textViewTitle.setText(tab.titleRes)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view.root))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = tabs[tab.position].onSelected()
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener is attached only after the tabs are added, so the first tab's automatic
        // selection fires nothing; this call shows its section.
        tabs.first().onSelected()
    }

    // The nine position cards of DataUtils.cardList, three to a row.
    private fun setPositionCards() {
        // Each row is a new LinearLayout, horizontal by default; a list whose size is not a
        // multiple of three leaves the last row short.
        DataUtils.cardList.chunked(3).forEach { row ->
            val rowLayout = LinearLayout(requireContext())
            row.forEach { info ->
                val card = ItemAlignmentBinding.inflate(layoutInflater, rowLayout, false).root
                // DataUtils.getPresetForCard receives this generated id to find the preset, so
                // each card needs a distinct one.
                card.id = View.generateViewId()
                card.tag = info.tag
                card.contentDescription = getString(info.titleRes)
                ItemAlignmentBinding.bind(card).ivAlignment.setImageResource(info.imageRes)
                card.setOnClickListener {
                    media.presetOfText = DataUtils.getPresetForCard(card.id, cardViews)
                    selectCard(card)
                }
                cardViews.add(card)
                rowLayout.addView(card)
            }
            binding.cardColumnLayout.addView(rowLayout)
        }
        // A preset that matches no card leaves every card unselected.
        DataUtils.findCardByPreset(media.presetOfText, cardViews)?.let { selectCard(it) }
    }

    /**
     * Selects exactly the given card: it gets R.color.C_FDE502 and every other card gets
     * R.color.C_4A4A4A.
     */
    private fun selectCard(card: CardView) = cardViews.forEach {
        it.isSelected = it == card
        it.setCardBackgroundColor(ResourcesCompat.getColor(resources, if (it == card) R.color.C_FDE502 else R.color.C_4A4A4A, null))
    }

    private fun setFonts() {
        val adapter = EditStyleFontAdapter()
        adapter.isOtherLanguage = media.isOtherLanguage
        // Lists every FontFiles entry in enum order; the stored fontFamily, an asset file name,
        // picks the selected one.
        adapter.addData(ArrayList(FontFiles.values().map { FontItems(it) }))
        adapter.setSelected(media.fontFamily)
        adapter.onClickItem = { item, position ->
            // Another language's captions keep their own font: the list shows the others disabled.
            if (!media.isOtherLanguage) {
                media.fontFamily = item.fontFiles.fontName
                // The selection moves only after media has taken the new font.
                adapter.updateSelected(position)
            }
        }
        binding.thirdLayout.adapter = adapter
    }

    /**
     * Clamps the value into MIN_SIZE..MAX_SIZE, so 41 becomes 40 and 7 becomes 8, then stores and
     * shows it. The plus and minus listeners are set again on each call, each replacing the last,
     * and they step from the clamped value.
     */
    private fun setSize(size: Int) {
        media.textSize = size.coerceIn(MIN_SIZE, MAX_SIZE)
        binding.textViewFontSizeValue.text = media.textSize.toString()
        binding.imageViewMinus.setOnClickListener { setSize(media.textSize - 1) }
        binding.imageViewPlus.setOnClickListener { setSize(media.textSize + 1) }
    }

    /**
     * One swatch row serves three targets. colorTarget chooses which media field a swatch click
     * writes and which field current() reads back: 0 (and any other value) is the text colour, 1
     * is the active word and 2 is its background. These indices match the order of targets.
     */
    private fun setColors() {
        val targets = listOf(binding.tvText, binding.tvActiveText, binding.tvActiveBg)
        fun current() = when (colorTarget) {
            1 -> media.activeTextColor
            2 -> media.activeTextBgColor
            else -> media.textColor
        }
        val items = DataUtils.fallbackColorList.map { color ->
            EditStyleColorItemBinding.inflate(layoutInflater, binding.ringContainer, true).also {
                it.cardView.setCardBackgroundColor(Color.parseColor(color))
                it.root.setOnClickListener {
                    when (colorTarget) {
                        1 -> media.activeTextColor = color
                        2 -> media.activeTextBgColor = color
                        else -> media.textColor = color
                    }
                    showColor(current())
                }
            }
        }
        fun showTarget(index: Int) {
            colorTarget = index
            targets.forEachIndexed { i, view -> view.isSelected = i == index }
            showColor(current())
        }
        targets.forEachIndexed { index, view -> view.setOnClickListener { showTarget(index) } }
        // Must be set before showTarget(0), because showColor walks colorItems.
        colorItems = items
        showTarget(0)
    }

    /**
     * Paints the preview and shows the pointer only on swatches whose string equals the colour,
     * ignoring case. A colour outside the list shows no pointer, and the string must be one that
     * Color.parseColor accepts.
     */
    private fun showColor(color: String) {
        binding.viewInsideRingSeven.setBackgroundColor(Color.parseColor(color))
        colorItems.forEachIndexed { i, item ->
            item.imageViewPointer.isVisible = DataUtils.fallbackColorList[i].equals(color, ignoreCase = true)
        }
    }

    override fun onBackActionPerform(): Boolean {
        close()
        return false
    }

    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * The bounds setSize clamps to.
     */
    private companion object {
        const val MIN_SIZE = 8
        const val MAX_SIZE = 40
    }
}
