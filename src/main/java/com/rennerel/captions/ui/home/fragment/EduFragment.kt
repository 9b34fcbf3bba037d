/*
 * Shows a live list of guide videos from a Firestore query and opens a tapped video outside the
 * app. viewCreated wires the back button, builds the adapter and then starts the snapshot
 * listener. On each snapshot the listener maps the documents into GuideVideo items and hands the
 * whole list to the adapter. The listener registration is shared between loadGuideVideos, which
 * sets it, and onDestroyView, which removes it. A tap goes from the adapter callback to
 * openYoutubePreferApp, which tries a YouTube app intent, then a web URL, then shows a toast.
 */
package com.rennerel.captions.ui.home.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.rennerel.captions.R
import com.rennerel.captions.databinding.EduFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.adapter.GuideVideosAdapter
import com.rennerel.captions.ui.home.data.GuideVideo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class EduFragment : Hilt_EduFragment<EduFragmentBinding>() {

    /**
     * Assigned in setupRecycler, and it must be set before loadGuideVideos because the snapshot
     * callback calls submitList on it.
     */
    private lateinit var adapter: GuideVideosAdapter
    /**
     * Created on first use, which is the query in loadGuideVideos.
     */
    private val db by lazy { FirebaseFirestore.getInstance() }
    /**
     * Holds the live listener so onDestroyView can detach it. It is null before loading and after
     * the view is destroyed.
     */
    private var guideVideosReg: ListenerRegistration? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): EduFragmentBinding {
        return EduFragmentBinding.inflate(inflater, container, attachToRoot)
    }

    override fun viewCreated() {
        placeEvent("edu_view")
        setToolBar()
        // setupRecycler has to run before loadGuideVideos because the listener callback reads
        // adapter, and reading a lateinit before it is assigned throws.
        setupRecycler()
        loadGuideVideos()
    }

    private fun setToolBar() {
        binding.imageViewBack.setOnClickListener {
            navigator.goBack()
        }
    }

    override fun onBackActionPerform(): Boolean {
        placeEvent("edu_back")
        return super.onBackActionPerform()
    }

    private fun setupRecycler() {
        adapter = GuideVideosAdapter { video ->
            placeEvent("edu_${video.youtubeVideoId}_tap")
            openYoutubePreferApp(video.youtubeVideoId, video.youtubeUrl)
        }
        binding.rvGuideVideos.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGuideVideos.adapter = adapter
    }


    /**
     * Loads guide videos from Firestore root collection `GuideVideos` where `isActive == true`.
     * Expected fields per doc: title, description, youtubeUrl, youtubeVideoId, isActive, createdAt, updatedAt
     */

    private fun loadGuideVideos() {
        // Firestore needs a composite index on isActive and createdAt for an equality filter
        // combined with orderBy on another field. Without it the listener gets an error and the
        // list stays empty. The listener lives as long as the view; onDestroyView removes it.
        guideVideosReg = db.collection("GuideVideos")
            .whereEqualTo("isActive", true)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .addSnapshotListener { snap, err ->
                if (err != null || snap == null) return@addSnapshotListener
                // An error or a null snapshot returns early and leaves the adapter's current list
                // as it is. Otherwise each event rebuilds the full list from scratch.
                val list = mutableListOf<GuideVideo>()
                for (doc in snap.documents) {
                    // Documents without a string title are skipped entirely, while every other
                    // field falls back to a default.
                    val title = doc.getString("title") ?: continue
                    val desc = doc.getString("description") ?: ""
                    val url = doc.getString("youtubeUrl") ?: ""
                    val vid = doc.getString("youtubeVideoId") ?: ""
                    val active = doc.getBoolean("isActive") ?: false
                    // A missing createdAt becomes the time of this snapshot, so it changes on each
                    // rebuild, and updatedAt then copies it.
                    val createdAt = doc.getTimestamp("createdAt") ?: Timestamp.now()
                    val updatedAt = doc.getTimestamp("updatedAt") ?: createdAt

                    list.add(
                        GuideVideo(
                            id = doc.id,
                            title = title,
                            description = desc,
                            youtubeUrl = url,
                            youtubeVideoId = vid,
                            isActive = active,
                            createdAt = createdAt,
                            updatedAt = updatedAt
                        )
                    )
                }
                // Items keep the query order, newest createdAt first, and an empty result clears
                // the list.
                adapter.submitList(list)
            }
    }

    override fun onDestroyView() {
        // Removing the listener before super stops snapshot callbacks from reaching the adapter
        // after the view is gone. Nulling the field lets a recreated view register a new listener.
        guideVideosReg?.remove()
        guideVideosReg = null
        super.onDestroyView()
    }

    // Prefer YouTube app (vnd.youtube:VIDEO_ID), fallback to YoutubeUrl
    private fun openYoutubePreferApp(videoId: String, youtubeUrl: String) {
        val ctx = requireContext()

        // A blank id skips the app attempt and goes straight to the web fallback.
        if (videoId.isNotBlank()) {
            // If no installed app handles the vnd.youtube scheme, startActivity throws
            // ActivityNotFoundException, which is caught below.
            val vndYoutube = Intent(Intent.ACTION_VIEW, "vnd.youtube:$videoId".toUri()).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try { startActivity(vndYoutube); return } catch (_: ActivityNotFoundException) { /* fallback */ }
        }

        // The stored youtubeUrl wins over a URL built from the id. For example, a blank url with
        // id "abc" gives the watch URL for "abc", and both blank gives "".
        val fallbackUrl = when {
            youtubeUrl.isNotBlank() -> youtubeUrl
            videoId.isNotBlank()    -> "https://www.youtube.com/watch?v=$videoId"
            else -> ""
        }

        if (fallbackUrl.isNotBlank()) {
            val web = Intent(Intent.ACTION_VIEW, fallbackUrl.toUri()).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try { startActivity(web); return } catch (_: ActivityNotFoundException) { /* nothing else to do */ }
        }

        // Reached only when both intents failed or there was nothing to open.
        Toast.makeText(ctx, getString(R.string.no_app_found_to_open_this_video), Toast.LENGTH_SHORT).show()
    }

}
