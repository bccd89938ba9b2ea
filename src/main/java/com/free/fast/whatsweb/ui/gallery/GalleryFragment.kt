/*
 * Builds the gallery screen's view by inflating a layout, requiring its text view, and wrapping
 * both in a binding that is kept only while the view lives. The view model's text is observed with
 * the view's lifecycle, and each value is handed to a TextViewObserver built around that text
 * view.
 */
package com.free.fast.whatsweb.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import binding.FragmentGalleryBinding
import com.free.fast.whatsweb.R
import gallerymodel.GalleryViewModel
import app.home.TextViewObserver

class GalleryFragment : Fragment() {

    private var binding: FragmentGalleryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val galleryViewModel =
            ViewModelProvider(this)[GalleryViewModel::class.java]

        // Inflate the layout and bind its views
        val view = inflater.inflate(R.layout.fragment_gallery, container, false)
        // If the layout has no text_gallery child, creation fails here with a NullPointerException
        // that names the resource, rather than failing later on a null view.
        val textGallery = ViewBindings.findChildViewById<TextView>(view, R.id.text_gallery) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.text_gallery)
            )
        binding = FragmentGalleryBinding(view as ConstraintLayout, textGallery)
        val root: View = binding!!.root

        val textView: TextView = binding!!.textGallery
        galleryViewModel.text.observe(viewLifecycleOwner, TextViewObserver(textView))
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is non-null only between onCreateView and onDestroyView, so clearing it here
        // drops references to the destroyed views.
        binding = null
    }
}
