/*
 * Shows a book in a WebView and reports reader events to the host activity, which must implement
 * ReaderListener. When the view is created, a book URL handed over through the activity-scoped
 * MainViewModel wins. Without one, the last URL that ReaderViewModel saved is used, and failing
 * that the saved WebView state. Each navigation saves the current URL again. After every page load
 * a script reports scroll direction to the JsBridge, exposed as Android. Bridge reload and refresh
 * events switch fullscreen on and off, in both the page and the host.
 */
package com.lorledex.zlib.ui.reader

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bridge.JsBridge
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import app.ui.binding.ReaderFragmentBinding
import injection.BaseComponent

class ReaderFragment(baseComponent: BaseComponent) : Fragment(R.layout.fragment_reader) {

    /**
     * Built when the fragment is constructed, so the factory is ready before onCreateView asks for
     * view models.
     */
    private val component: ReaderComponent2 = ReaderComponent.ReaderComponentBuilder(0)
        .setBaseComponent(baseComponent).build()

    private lateinit var viewModel: ReaderViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var binding: ReaderFragmentBinding
    private val customWebChromeViewClient = ConsoleWebChromeClient()
    /**
     * Set in onAttach; until then every readerListener?. call does nothing.
     */
    private var readerListener: ReaderListener? = null

    private val webViewClient = object : WebViewClient() {
        // Saves every URL the WebView moves to, reloads included, so a later view with no
        // handed-over URL reopens at the last visited page.
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            url?.let {
                getViewModel(this@ReaderFragment)
                    .saveBookUrl(url)
            }
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        // Runs after each page load and relies on the page having an #idrviewer element, whose
        // scroll events call the Android bridge.
        override fun onPageFinished(view: WebView, url: String) {
            // Reports the viewer's scroll direction to the "Android" JavaScript interface
            view.loadUrl(
                "javascript:(function() {" +
                        "const viewer = document.querySelector('#idrviewer');" +
                        "let oldY = viewer.scrollTop;" +
                        "viewer.addEventListener('scroll', () => {" +
                        "    const newY = viewer.scrollTop;" +
                        "    if (oldY === newY) return;" +
                        "    else if (oldY < newY) Android.onScrollDown(newY);" +
                        "    else Android.onScrollUp(newY);" +
                        "    oldY = newY;" +
                        "})" +
                        "})();"
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Any host activity that does not implement ReaderListener fails here at attach with a
            // ClassCastException.
            readerListener = requireActivity() as ReaderListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ExpandRecommendedLinkListener")
        }
    }

    /**
     * Must run after binding is inflated and while a view lifecycle exists, because it observes
     * through viewLifecycleOwner. onCreateView calls it only in the two branches that show
     * content. It reveals the WebView and hides the empty container and app bar.
     */
    fun setupWebView() {
        val jsBridge = JsBridge(requireContext())
        binding.webViewReader.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.GONE
        binding.appBarLayout.visibility = View.GONE
        binding.webViewReader.settings.javaScriptEnabled = true
        binding.webViewReader.webChromeClient = customWebChromeViewClient
        binding.webViewReader.webViewClient = webViewClient
        // The name Android must match the object the injected scroll script calls.
        binding.webViewReader.addJavascriptInterface(jsBridge, "Android")
        // Reload events turn fullscreen on and refresh events turn it off.
        jsBridge.reloadEvents().observe(viewLifecycleOwner) { reloadWebView(this) }
        jsBridge.refreshEvents().observe(viewLifecycleOwner) { refreshWebView(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it catches back presses only while
        // the fragment is at least started, and hands them to the host.
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                // The activity's onBackPressed goes back through this dispatcher, so the callback
                // steps aside meanwhile instead of being called again without end.
                isEnabled = false
                readerListener?.onBackPressed()
                isEnabled = true
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReaderFragmentBinding.inflate(inflater, container)
        viewModel = ViewModelProvider(
            this@ReaderFragment.viewModelStore, component.viewModelFactory()
        ).get(ReaderViewModel::class.java)
        mainViewModel = ViewModelProvider(
            requireActivity().viewModelStore, component.viewModelFactory()
        ).get(MainViewModel::class.java)

        // For example, an empty handover with a saved URL reopens the saved page, while any
        // handed-over URL replaces it.
        var bookUrl = mainViewModel.bookUrl
        if (bookUrl.isEmpty())
            bookUrl = viewModel.getSavedBookUrl()
        // Cleared so the handed-over URL is used once, and later view recreations fall back to the
        // saved URL.
        mainViewModel.bookUrl = ""
        binding.bookSearchButton.setOnClickListener { handleReaderClose(this) }
        // Only a bundle holding a byte array under SAVE_RESTORE_STATE_KEY counts as restorable
        // state.
        val restorestate = savedInstanceState?.getByteArray(SAVE_RESTORE_STATE_KEY)
        // A book URL takes precedence over saved state. With neither, setupWebView is never called
        // and the layout's default visibility stays.
        when {
            bookUrl.isNotEmpty() -> {
                setupWebView()
                val requestHeaders = viewModel.getRequestHeaders()
                // Saved before loading, so the URL is stored even before any history update fires.
                viewModel.saveBookUrl(bookUrl)
                binding.webViewReader.loadUrl(bookUrl, requestHeaders)
            }

            restorestate != null -> {
                setupWebView()
                binding.webViewReader.restoreState(savedInstanceState)
            }
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the WebView state into the bundle that onCreateView later checks for restoring.
        binding.webViewReader.saveState(outState)
    }

    companion object {
        const val SAVE_RESTORE_STATE_KEY = "WEBVIEW_CHROMIUM_STATE"

        const val BOOK_URL = "book_url"
        /**
         * Tells the page first through a custom DOM event and then the host; handleFullscreenOff
         * mirrors this for the off state.
         */
        private fun handleFullscreenOn(fragment: ReaderFragment) {
            fragment.binding.webViewReader.loadUrl("javascript:document.dispatchEvent(new CustomEvent('android.fullscreen.on'))")
            getReaderListener(fragment)?.onFullscreenOn()
        }

        private fun handleFullscreenOff(fragment: ReaderFragment) {
            fragment.binding.webViewReader.loadUrl("javascript:document.dispatchEvent(new CustomEvent('android.fullscreen.off'))")
            getReaderListener(fragment)?.onFullscreenOff()
        }

        /**
         * Also called from the search button's click listener.
         */
        @JvmStatic
        fun handleReaderClose(fragment: ReaderFragment) {
            getReaderListener(fragment)?.onReaderClose()
        }

        private fun getReaderListener(fragment: ReaderFragment) = fragment.readerListener

        private fun getViewModel(fragment: ReaderFragment) = fragment.viewModel

        /**
         * Posting defers the work to the WebView's message queue, so it runs after the current
         * event has been handled.
         */
        private fun refreshWebView(fragment: ReaderFragment) {
            fragment.binding.webViewReader.post { handleFullscreenOff(fragment) }
        }

        private fun reloadWebView(fragment: ReaderFragment) {
            fragment.binding.webViewReader.post { handleFullscreenOn(fragment) }
        }
    }

    /**
     * Callbacks the host activity implements for closing the reader, fullscreen changes and back
     * presses.
     */
    interface ReaderListener {
        fun onReaderClose()

        fun onFullscreenOn()

        fun onFullscreenOff()

        fun onBackPressed()
    }
}
