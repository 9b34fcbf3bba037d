package com.rennerel.captions.ui.home.fragment

import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennerel.captions.R
import com.rennerel.captions.data.response.SpeechToTextResponse
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.databinding.AutoCaptionsFragmentBinding
import com.rennerel.captions.databinding.FeedbackDialogBinding
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.utils.FormatCaptions
import com.rennerel.captions.utils.PresetsUtils
import com.rennerel.captions.utils.RatingReviewManager
import com.rennerel.captions.utils.getMediaDuration
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoCaptionsFragment : BaseFragment<AutoCaptionsFragmentBinding>(), View.OnClickListener {

    private var playerListener: Player.Listener? = null
    private var job: Job? = null
    private var lastClickTime: Long = 0
    private var formattedOnce : Boolean = false
    private lateinit var formatCaptions: FormatCaptions
    private var isLandscapeNow: Boolean = false

    private var previousList: ArrayList<Sentences> = arrayListOf()
    lateinit var tempSentenceList: ArrayList<Sentences>

    private fun showFeedBackDialogS2() {
        val binding = FeedbackDialogBinding.inflate(LayoutInflater.from(context))
        val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(requireContext(), R.style.dialog)
        builder.setView(binding.root)

        val dialog = builder.create()
        binding.buttonYes.setOnClickListener {
            // The flag is stored before the rating flow opens.
            appPreferences.putBoolean("RATED_ONCE", true)
            RatingReviewManager.rateApp(this)
            dialog.dismiss()
        }
        binding.buttonNo.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog can only be closed with one of its two buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
    private fun showRatingsS1() {
        if(activity is HomeActivity){
            (activity as HomeActivity).inRatings()
        }
    }


    private fun initListener() {
        binding.imageViewPlayPause.setOnClickListener(this@AutoCaptionsFragment)
        binding.imageViewNext.setOnClickListener(this@AutoCaptionsFragment)
        binding.imageViewBack.setOnClickListener(this@AutoCaptionsFragment)

        // Without data the seek listener is never attached.
        data?.let {
            binding.seekBar.max = File(it.imagePath).getMediaDuration(requireContext()).toInt()
        } ?: return
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek. Progress set from code would otherwise seek the
                // player back to its own position.
                if (fromUser) {
                    // Progress is passed to seekTo as milliseconds, so the bar's max must use the
                    // same unit as getMediaDuration.
                    videoPlayer.seekTo(progress.toLong())
                    // Seeking while paused also resumes playback and starts the task if none is
                    // running.
                    if (!videoPlayer.playWhenReady) {
                        videoPlayer.playWhenReady = true
                       // The job check keeps a second task from starting while one is still
                       // active.
                       if(job?.isActive != true){
                           startTask()
                       }
                    }
                    binding.imageViewPlayPause.setSelected(false)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    internal fun changeVideo(uri: Uri) {
        // Unlike the first setup, this player starts playing as soon as it is prepared and has no
        // listener attached.
        videoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding!!.exoplayerView.player = videoPlayer
        // Content type 3: movie
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(3)
            .build()
        // The true flag lets the player manage audio focus itself.
        videoPlayer.setAudioAttributes(audioAttributes, true)
        val dataSourceFactory = DefaultDataSource.Factory(
            requireContext()
        )
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        videoPlayer.addMediaSource(mediaSource)
        videoPlayer.prepare()
        videoPlayer.playWhenReady = true
        binding.imageViewPlayPause.setSelected(false)
        startTask()
    }

    private fun initPlayer() {
        try {
            videoPlayer = ExoPlayer.Builder(requireContext()).build()
            binding.exoplayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            binding.exoplayerView.player = videoPlayer
            // Content type 3: movie
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(3)
                .build()
            videoPlayer.setAudioAttributes(audioAttributes, true)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun buildMediaSource(mUri: Uri?) {
        try {
            val dataSourceFactory = DefaultDataSource.Factory(
                requireContext()
            )
            val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mUri!!))
            videoPlayer.addMediaSource(mediaSource)
            videoPlayer.prepare()
            // Starts paused with the play icon showing (selected means paused); the STATE_READY
            // handler starts playback.
            videoPlayer.playWhenReady = false

            binding.imageViewPlayPause.setSelected(true)

            playerListener = object :Player.Listener{
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    isLandscapeNow = PresetsUtils.isLandscapeVideo(videoSize.width, videoSize.height)
                    moveTextView()
                }

                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                    if(playWhenReady){
                        startTask()
                    }
                }

                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_IDLE -> Log.d("onPlayerStateChanged:", " STATE_IDLE.")
                        Player.STATE_BUFFERING -> Log.d("onPlayerStateChanged:", " STATE_BUFFERING.")
                        Player.STATE_READY -> {
                            Log.d("onPlayerStateChanged:", " Video STATE_READY.")
                            // The source was prepared paused, and playback is switched on here
                            // once the first frame can be shown.
                            videoPlayer.playWhenReady = true
                            binding.imageViewPlayPause.setSelected(false)
                            // The overlay is sized to the rendered surface, or 0 when there is no
                            // surface view.
                            binding.viewOnTopOfVideo.minimumWidth = binding.exoplayerView.videoSurfaceView?.width ?: 0
                            binding.viewOnTopOfVideo.minimumHeight = binding.exoplayerView.videoSurfaceView?.height ?: 0
                            startTask()
                            Log.d("TAG " + binding.exoplayerView.getWidth() + "::" + binding.exoplayerView.getHeight(), "SurfaceView:" + binding.exoplayerView.videoSurfaceView?.width + "::" + binding.exoplayerView.videoSurfaceView?.height + " ")

                            // STATE_READY fires again after every seek and after the loop restart
                            // below, so the captions are formatted only on the first ready state.
                            if(!formattedOnce){
                                if(!::formatCaptions.isInitialized){
                                    // Built once per fragment. The width falls back to 0 when the
                                    // player has no video format yet.
                                    formatCaptions = FormatCaptions(data!!,videoPlayer.videoSize.height,videoPlayer.videoFormat?.width?:0,requireContext())
                                }

                                // The three-line effect asks for exactly 3 lines per caption;
                                // otherwise null is passed.
                                val numberOfLines: Int? = if (data?.isThreeLineEffect == true) 3 else null
                                tempSentenceList = formatCaptions.createSentenceList(numberOfLines,data?.finalSentenceList)
                                formattedOnce = true

                                // Keep an untouched copy of the first formatted sentences
                                if (previousList.isEmpty()) {
                                    // Each sentence is copied into a new object, so later edits to
                                    // the items of tempSentenceList do not change the saved copies
                                    // in previousList.
                                    for (i in tempSentenceList) {
                                        previousList.add(
                                            SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences(
                                                end = i.end,
                                                start = i.start,
                                                text = i.text,
                                                isSelected = i.isSelected,
                                                lineCount = i.lineCount,
                                                isEdited = i.isEdited
                                            )
                                        )
                                    }
                                }
                            }

                            if (!firstTimeVideoPlayed) {
                                lifecycleScope.launch {
                                    onPlaybackStateChangedTask()
                                }
                            }
                        }
                        // Playback loops: at the end it jumps back to the start and keeps playing.
                        Player.STATE_ENDED -> {
                            videoPlayer.seekTo(0)
                            videoPlayer.playWhenReady = true
                            Log.d("onPlayerStateChanged:", " Video ended.")
                        }
                        else -> Log.d("onPlayerStateChanged:", " Video ELSE.")
                    }
                }
            }
            playerListener?.let { videoPlayer.addListener(it) }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        if (v === binding.imageViewPlayPause) {
            // Player state and icon are flipped together, so they stay in step only while they
            // already match.
            videoPlayer.playWhenReady = !videoPlayer.playWhenReady
            binding.imageViewPlayPause.setSelected(!binding.imageViewPlayPause.isSelected)
            // The job check keeps a second task from starting while one is still active.
            if(job?.isActive != true){
                startTask()
            }
        } else if (v === binding.imageViewBack) {
            placeEvent("Edit_back")
            // Taps within 1000 ms of the last handled tap are ignored.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            openDraftDialog()
        } else if (v === binding.imageViewNext) {
            stopTask()
            videoPlayer.release()
            binding.imageViewPlayPause.setSelected(true)
            placeEvent("Edit_done")
            // Taps within 1000 ms of the last handled tap are ignored.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            onNextClick(false)
        }
    }

}
