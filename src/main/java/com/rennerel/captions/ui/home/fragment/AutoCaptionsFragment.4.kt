package com.rennerel.captions.ui.home.fragment

import android.view.View
import com.rennerel.captions.colorpicker.data.DraftData
import com.rennerel.captions.data.response.SpeechToTextResponse
import com.rennerel.captions.databinding.AutoCaptionsFragmentBinding
import com.rennerel.captions.ui.base.BaseActivity
import com.rennerel.captions.utils.getCurrentDateTime
import com.rennerel.captions.utils.getFileSizeInMB
import com.rennerel.captions.utils.toString
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoCaptionsFragment : BaseFragment<AutoCaptionsFragmentBinding>(AutoCaptionsFragmentBinding::inflate), View.OnClickListener {

    var clickedOnce : Boolean = false
    lateinit var tempSentenceList: ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences>
    var destFilePath : String?=null

    fun saveDraft() {

        // The old draft file is deleted before its path is replaced, so only the newest file is
        // kept on disk.
        if(getData()!=null && getData()!!.draftPath!=null && getData()!!.draftPath!!.isNotEmpty()){
            // Replace the previous draft file with the new one
            val file = File(getData()?.draftPath ?: "")
            if (file.exists()) {
                file.delete()
            }
            getData()?.draftPath = destFilePath
        }else{
            getData()?.draftPath = destFilePath
        }

        // Ignores repeat taps so a draft is not stored twice. The flag is cleared 2 seconds after
        // every call, including ignored ones.
        if(!clickedOnce){
            clickedOnce = true
            // position is only used when check is true, and then it must be a valid index in the
            // stored draft list.
            val (check,position) = checkIfDraftAlreadyExists()
            if(check){
                // 1. Modify the Item
                getData()?.finalSentenceList = tempSentenceList
                getData()?.editedTime = getCurrentDateTime().toString("yyyy-MM-dd HH:mm:ss")
                getData()?.videoSize =getFileSizeInMB(File(getData()?.imagePath ?: "")).toString() + " MB"
                getData()?.savedToDraft = true
                // Keeps the first save date on later saves. A null savedDate is left null.
                if(getData()?.savedDate?.isEmpty() == true){
                    getData()?.savedDate = getCurrentDateTime().toString("yyyy-MM-dd HH:mm:ss")
                }
                val draftList = session.draftData?.list ?: ArrayList()
                draftList[position] = getData()!!
                // Assigning a new DraftData writes the updated list back to the session.
                session.draftData = DraftData(draftList)
            }else {
                getData()?.finalSentenceList = tempSentenceList
                getData()?.editedTime = getCurrentDateTime().toString("yyyy-MM-dd HH:mm:ss")
                getData()?.videoSize =
                    getFileSizeInMB(File(getData()?.imagePath ?: "")).toString() + " MB"
                getData()?.savedToDraft = true
                if (getData()?.savedDate?.isEmpty() == true) {
                    getData()?.savedDate = getCurrentDateTime().toString("yyyy-MM-dd HH:mm:ss")
                }

                val draftList = session.draftData?.list ?: ArrayList()
                draftList.add(getData()!!)
                session.draftData = DraftData(draftList)
            }

            // The player is paused and released before the fragments are cleared.
            videoPlayer.playWhenReady = false
            videoPlayer.release()
            (activity as? BaseActivity)?.onClearFragment?.invoke()
            navigator.clearFragments()
        }
        // Allow saving again after a short delay
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            clickedOnce = false
        }



    }
    fun centerAlignTextSeparation() : ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences>{

        val listNew = ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences>()
        for(sentence in  tempSentenceList){
            if(sentence.text.contains("\n")){
                // Each line becomes its own entry, and all of them share the start and end of the
                // source sentence.
                val textList = sentence.text.split("\n")
                var count  = 0
                var lineAmount = 0
                for (char in sentence.text) {
                    if (char == '\n') {
                        count++
                    }
                }
                for (char in sentence.text) {
                    if (char == '\n') {
                        lineAmount++
                    }
                }
                for(text in textList){
                    listNew.add(
                        SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences(
                            sentence.end,
                            sentence.start,
                            text,
                            false,
                            count,
                            false, lineAmount
                        )
                    )
                    // Counts down per piece: "a\nb\nc" has 2 newlines, so its three pieces get 2,
                    // 1 and 0, while lineAmount stays 2 for each.
                    count -=1
                }
            }else{
                // A single-line sentence is copied as one entry.
                listNew.add(
                    SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences(
                        sentence.end,
                        sentence.start,
                        sentence.text
                    )
                )
            }
        }
        return listNew
    }



}
